package helpers

import android.content.res.TypedArray
import com.fenvevia.base.commonui.helper.AlphaDrawableHelper

object AlphaHelperFactory {
    /**
     * The helper from the pressed and disabled alpha at [pressedIndex] and [disabledIndex] of a widget's attributes;
     * [imageOnly] 1 puts the alpha on an image view's image. Null when neither alpha is set.
     */
    @JvmStatic
    fun create(array: TypedArray, pressedIndex: Int, disabledIndex: Int, imageOnly: Int): AlphaDrawableHelper? {
        if (!array.hasValue(pressedIndex) && !array.hasValue(disabledIndex)) return null
        return AlphaDrawableHelper(array.getFloat(pressedIndex, 1f), array.getFloat(disabledIndex, 1f), imageOnly == 1)
    }
}
