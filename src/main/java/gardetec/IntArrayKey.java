/*
 * Wraps an int array so it can act as a map or set key that is compared by its contents.
 */
package gardetec;

import java.util.Arrays;

/**
 * 包装 int[] 的对象。
 * 重写了 equals 和 hashCode，按数组内容进行比较。
 */
public final class IntArrayKey {
    public final int[] words;

    public IntArrayKey(int[] words) {
        this.words = words.clone(); // 防止外部修改
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntArrayKey)) return false;
        IntArrayKey other = (IntArrayKey) o;
        return Arrays.equals(this.words, other.words);
    }

    @Override
    public int hashCode() {
        // The hash is computed from the array contents, so any two keys that are equal under
        // Arrays.equals also get the same hash.
        return org.bouncycastle.util.Arrays.hashCode(words);
    }
}
