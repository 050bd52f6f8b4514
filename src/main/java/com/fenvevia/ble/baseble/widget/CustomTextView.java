/*
 * Text view that recolours its text while pressed. A touch down, or a move that stays inside its
 * bounds, applies pressedColorRes; any other action, or a move outside, applies normalColorRes.
 * Colours change only while the view is enabled, and each event is still handed to TextView, so
 * its normal click handling keeps working.
 */
package com.fenvevia.ble.baseble.widget;

import compat.ColorCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class CustomTextView
        extends TextView {


    /**
     * 常态颜色资源
     */
    public int normalColorRes =
            2131034445;

    /**
     * 按下颜色资源
     */
    public int pressedColorRes =
            2131034526;

    public final Context context;

    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Bounds are in view-local coordinates, which matches MotionEvent getX and getY, since
        // both are relative to this view.
        Rect mRect = new Rect(0, 0, this.getWidth(), this.getHeight());
        Context  appContext = context;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isEnabled()) {
                    try {
                        // If resolving the resource throws, the same int is passed straight to
                        // setTextColor as a colour value.
                        setTextColor(ColorCompat.getColor(appContext, this.pressedColorRes));
                    } catch (Exception e) {
                        setTextColor(this.pressedColorRes);
                    }

                    invalidate();
                }
                break;
            // Covers ACTION_UP, ACTION_CANCEL and every other action except down and move, so the
            // normal colour comes back when the gesture ends.
            default:
                if (isEnabled()) {
                    try {
                        setTextColor(ColorCompat.getColor(appContext, this.normalColorRes));
                    } catch (Exception e) {
                        setTextColor(this.normalColorRes);
                    }

                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // On a 200 by 80 view, a move at (250, 40) falls outside and restores the normal
                // colour, while one at (100, 40) keeps the pressed colour; the int casts truncate,
                // so -0.5 becomes 0 and still counts as inside.
                if (mRect.contains((int)event.getX(), (int)event.getY())) {
                    if (isEnabled()) {
                        try {
                            setTextColor(ColorCompat.getColor(appContext, this.pressedColorRes));
                        } catch (Exception e) {
                            setTextColor(this.pressedColorRes);
                        }

                        invalidate();
                    }
                } else if (isEnabled()) {
                    try {
                        setTextColor(ColorCompat.getColor(appContext, this.normalColorRes));
                    } catch (Exception e) {
                        setTextColor(this.normalColorRes);
                    }

                    invalidate();
                }
                break;
        }
        // The colour changes never decide the return value; the superclass result is returned for
        // every action.
        return super.onTouchEvent(event);
    }
}
