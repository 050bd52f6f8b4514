/*
 * Pairs a BinaryField with an IntArrayKey of coordinate words to form a CurvePoint value. Two
 * points are equal when their fields and coordinates both match. The hash combines the field's
 * characteristic with a hash of the words rotated by 16 bits.
 */
package gardetec;

import java.math.BigInteger;

public final class FieldPoint
    implements CurvePoint
{
    public final BinaryField field;
    public final IntArrayKey coords;

    public FieldPoint(BinaryField field, IntArrayKey coords)
    {
        this.field = field;
        this.coords = coords;
    }

    @Override
    public int getLastWord()
    {
        // Expects at least one word, because an empty array makes this read index -1 and throw.
        int[] words = coords.words;
        return words[words.length - 1];
    }

    @Override
    public BigInteger getCharacteristic() {
        return field.characteristic;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof FieldPoint))
            return false;
        FieldPoint other = (FieldPoint)o;
        // The coordinates are compared through IntArrayKey.equals, so matching array contents
        // count as equal even when the arrays are different objects.
        return field.equals(other.field)
                && coords.equals(other.coords);
    }

    @Override
    public int hashCode()
    {
        return field.characteristic.hashCode()
                ^ Integer.rotateLeft(org.bouncycastle.util.c_2.m(coords.words), 16);
    }
}
