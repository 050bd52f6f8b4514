package com.fenvevia.base.commonui.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.sign

/**
 * Layout to wrap a scrollable component inside a scrolling parent RecyclerView (such as the one
 * inside a ViewPager2), where the nested scrollable element scrolls in the same direction as the
 * parent. The scrollable element needs to be the immediate and only child of this host layout.
 */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private var initialX = 0f
    private var initialY = 0f
    private val touchSlop: Int by lazy {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Only the first child is checked for scrollability, and it is null when the host is empty.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    // Nearest RecyclerView ancestor
    private val parentViewPager: View?
        get() {
            // Walks up through non-RecyclerView ancestors and yields null if none is found.
            var v: View? = parent as? View
            while (v != null && v !is RecyclerView) {
                v = v.parent as? View
            }
            return v
        }

    /**
     * Null when there is no RecyclerView ancestor or its layout manager is not a
     * LinearLayoutManager; touch handling is then skipped.
     */
    private val parentOrientation: Int?
        get() = (parentViewPager as? RecyclerView)?.let {
            (it.layoutManager as? LinearLayoutManager)?.orientation
        }

    fun canChildScroll(delta: Float, orientation: Int): Boolean {
        // A finger moving right or down scrolls content back toward the start, so the sign is
        // flipped; delta 12f checks direction -1.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            RecyclerView.HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            RecyclerView.VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        val orientation = parentOrientation ?: return
        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(-1f, orientation) && !canChildScroll(1f, orientation)) {
            return
        }

        if (ev.action == MotionEvent.ACTION_DOWN) {
            initialX = ev.x
            initialY = ev.y
            // Claims the gesture on down so the parent cannot take it before the drag direction is
            // known.
            parent.requestDisallowInterceptTouchEvent(true)
            return
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - initialX
            val dy = ev.y - initialY

            val isVpHorizontal = (orientation == RecyclerView.HORIZONTAL)

            // assuming ViewPager2 touch-slop is 2x touch-slop of child
            var scaleDx = 1f
            var scaleDy = 1f
            if (isVpHorizontal) {
                // Halving the distance along the parent's axis means that, with slop 8, a 12px
                // horizontal drag counts as 6 and has not yet passed slop.
                scaleDx *= .5f
            } else {
                scaleDy *= .5f
            }

            val dXAbs = abs(dx) * scaleDx
            val dYAbs = abs(dy) * scaleDy

            val devMove = if (isVpHorizontal) dx else dy

            /**
             * 在触摸滑动的时候，先判断用户还是vp，还是子list去滚动
             * 1 两个方向不同，直接给父vp
             * 2 两个方向相同，继续判断是否子list可以滚动，能滚动，则给子list，
             * 否则则给父容器
             *
             */
            if (dXAbs > touchSlop || dYAbs > touchSlop) {
                // True when the dominant axis differs from the parent's; for a horizontal parent,
                // dx 30 scales to 15 and dy 20 wins, so the parent gets the drag.
                val orientDireDiff = isVpHorizontal == (dYAbs > dXAbs)
                //两个direction 不同
                if (orientDireDiff) {
                    //拦截
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    //如果同向,判断子list是否可以滚动
                    if (canChildScroll(devMove, orientation)) {
                        //可以给予子view吃
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        //否则给予父拦截
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        // This host never intercepts itself; it only toggles the parent's disallow flag.
        return super.onInterceptTouchEvent(ev)
    }
}
