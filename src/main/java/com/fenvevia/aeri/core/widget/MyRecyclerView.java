/*
 * RecyclerView that lays out all its items at full content height so it can sit inside an outer
 * scrolling parent. Each constructor installs a non-scrolling layout manager and turns off nested
 * scrolling.
 */
package com.fenvevia.aeri.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import web.view.NoScrollLayoutManager;

/**
 * 在scrollview中使rv可以正常显示
 */
public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new NoScrollLayoutManager(context));
        // Scroll gestures are left to the outer scrolling parent.
        setNestedScrollingEnabled(false);
        setHasFixedSize(true);
        setFocusable(false);
        setVerticalScrollBarEnabled(true);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new NoScrollLayoutManager(context));
        setNestedScrollingEnabled(false);
        setHasFixedSize(true);
        setFocusable(false);
        setVerticalScrollBarEnabled(true);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * 按内容完全展开高度
     */
    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // The top two bits of a MeasureSpec hold the mode, so the size must fit in 30 bits;
        // MAX_VALUE >> 2 is 536870911, and with AT_MOST every child is measured. The width spec is
        // passed on unchanged.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
