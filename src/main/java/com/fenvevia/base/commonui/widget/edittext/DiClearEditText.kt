/*
 * Edit text that shows a clear icon at its end while it is focused and non-empty, and empties
 * itself when that icon is tapped. Focus and text callbacks, registered on itself in init, both
 * route to setClearIconVisible, which replaces only the right compound drawable; isShow can
 * suppress the icon in any state.
 */
package com.fenvevia.base.commonui.widget.edittext

import com.fenvevia.base.commonui.R

import listeners.ClearIconVisibleListener
import listeners.ConnectAction

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * @Description 带清除按钮的编辑框
 */
open class DiClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 2130903513
) : DiEditText(context, attrs, defStyleAttr), View.OnFocusChangeListener, TextWatcher {

    /*** 是否含有焦点 */
    var hasFocus = false

    /*** 是否显示清除按钮 */
    private var isShow = true

    /*** 清除键图片 */
    var mClearDrawable: Drawable? = null

    init {
        // 优先使用属性中的清除图标,没有则使用EditText的DrawableRight
        context.obtainStyledAttributes(
            attrs,
            R.styleable.DiClearEditText,
            defStyleAttr,
            2131820857
        ).run {
            try {
                // The styled attribute wins; otherwise the XML's right compound drawable becomes
                // the icon. Bounds are set here because setCompoundDrawables draws with the
                // drawable's existing bounds.
                mClearDrawable = getDrawable(0) ?: compoundDrawables[2]
                mClearDrawable?.run {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
            } finally {
                recycle()
            }
        }
        // Starts hidden; the icon appears only once focus arrives while there is text.
        setClearIconVisible(false)
        // 设置焦点变化的监听
        onFocusChangeListener = this
        // 设置输入框里面内容发生变化的监听
        addTextChangedListener(this)
    }

    var clearIconVisibleListener: ClearIconVisibleListener?
        get() = null
        set(listener) {}

    var listener: ConnectAction?
        get() = null
        set(listener) {}

    final override fun onFocusChange(v: View, hasFocus: Boolean) {
        this.hasFocus = hasFocus
        if (hasFocus) {
            setClearIconVisible(text!!.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }
    }

    final override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Without focus, text edits, such as setText from code, leave the icon hidden.
     */
    final override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (hasFocus) {
            setClearIconVisible(s.isNotEmpty())
        }
    }

    final override fun afterTextChanged(s: Editable) {}
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        // 抬起位置落在右侧清除图标区域内时清空文本
        if (event.action == MotionEvent.ACTION_UP) {
            if (compoundDrawables[2] != null) {
                // Hit test on the drawable column, between width - totalPaddingRight and width -
                // paddingRight. With width 300, totalPaddingRight 60 and paddingRight 12, an up
                // event at x 250 clears the text and one at x 230 does not.
                val touchable = event.x > width - totalPaddingRight && event.x < width - paddingRight
                if (touchable) {
                    setText("")
                }
            }
        }
        // super still runs, so normal touch handling continues after a clear.
        return super.onTouchEvent(event)
    }

    /**
     * 设置清除图标的显示与隐藏
     */
    fun setClearIconVisible(visible: Boolean) {
        val drawable = if (visible && isShow) mClearDrawable else null
        setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1],
            drawable,
            compoundDrawables[3]
        )
    }

    fun setEndClearIconVisibleListener(listener: ClearIconVisibleListener?) {}

    fun setIsShow(isShow: Boolean) {
        this.isShow = isShow
    }

    fun setTextWatcherListener(listener: ConnectAction?) {}
}
