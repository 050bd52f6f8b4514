package styles

import android.content.res.TypedArray
import android.graphics.PorterDuff
import tint.TintHelper

object StyleUtils {
    /**
     * The drawables' tint: the colour at [tintIndex], else the one at [fallbackIndex], in the mode at [modeIndex]
     * (the attribute's enum values: 3 src_over, 5 src_in, 9 src_atop, 14 multiply; src_in when unset). Null without a
     * colour.
     */
    @JvmStatic
    fun readTintHelper(array: TypedArray, tintIndex: Int, modeIndex: Int, fallbackIndex: Int): TintHelper? {
        val tint = array.getColorStateList(tintIndex) ?: array.getColorStateList(fallbackIndex) ?: return null
        val mode = when (array.getInt(modeIndex, 5)) {
            3 -> PorterDuff.Mode.SRC_OVER
            9 -> PorterDuff.Mode.SRC_ATOP
            14 -> PorterDuff.Mode.MULTIPLY
            else -> PorterDuff.Mode.SRC_IN
        }
        return TintHelper(tint, mode)
    }
}
