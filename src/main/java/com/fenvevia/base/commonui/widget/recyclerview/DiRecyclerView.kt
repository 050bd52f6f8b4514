/*
 * Declares DiRecyclerView, an open RecyclerView subclass that adds no behavior, so other views can
 * extend it.
 */
package com.fenvevia.base.commonui.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class DiRecyclerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
        RecyclerView(context, attrs, defStyleAttr)
