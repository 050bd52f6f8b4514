/*
 * Animates up to six balls bouncing inside the view, drawn as bitmaps given through setData. The
 * constructor gives each ball a paint and a random speed per axis. onMeasure sizes the view and,
 * on each initialization pass, sets every ball's radius and random start. onDraw draws the
 * bitmaps, reverses a speed at an edge, moves the balls and schedules the next frame while
 * visible. setData sets the ball count and clears the initialized flag, so the next measure pass
 * places the balls again.
 */
package com.fenvevia.aeri.customview.ballView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import textpaint.PaintState;

public class BallView extends View {
    public boolean initialized;//是否初始化
    public List bitmaps = new ArrayList<>();
    public int ballCount = 6;//小球的个数
    // 负责小球移动
    public boolean visible = true;
    /**
     * Fixed at six slots when built; later ballCount changes never resize it.
     */
    public final PaintState balls[] = new PaintState[ballCount];
    public final ArrayList<PaintState> mBalls = new ArrayList<PaintState>();
    public final Random mRandom = new Random();
    public int mWidth;
    public int mHeight;

    public BallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 设置小球移动速率和画笔
        for (int i = 0; i < ballCount; i++) {
            balls[i] = new PaintState();
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLUE);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);

            // nextInt(11) gives 0..10, so speeds are 0.5..1.5 px per frame; here radius holds the
            // x speed, scale the y speed, and state the radius.
            float vx = (float) (mRandom.nextInt(11) + 5) / 10f;
            float vy = (float) (mRandom.nextInt(11) + 5) / 10f;

            balls[i].paint = paint;
            balls[i].radius = vx;
            balls[i].scale = vy;
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        long timeMillis = System.currentTimeMillis();

        // 绘制小球
        if (bitmaps != null && bitmaps.size() > 0) {
            for (int i = 0; i < ballCount; i++) {
                PaintState ball = balls[i];
                if (ball != null) {
                    // setData keeps ballCount no larger than the list size, so index i stays in
                    // range.
                    Bitmap bitmap = (Bitmap) bitmaps.get(i);
                    // Offsets are the ball centre, so subtracting the radius gives the bitmap's
                    // top-left corner.
                    canvas.drawBitmap(bitmap, ball.offsetX - ball.state, ball.offsetY - ball.state, ball.paint);
                }
            }
        }
        if (visible) {
            for (int i = 0; i < ballCount; i++) {
                final PaintState state = balls[i];
                // 先从小球集合中拿出小球
                // 主要针对上下左右这四个边进行边缘检测，与左右边框相碰刚好相反，在上下边框相碰也是一样
                float offsetX = state.offsetX;
                float offsetY = state.offsetY;
                int width = this.mWidth;
                int height = this.mHeight;
                float vx = state.radius;
                float vy = state.scale;
                int radius = state.state;
                // Speed is reversed only when moving toward the wall, so a ball still overlapping
                // it does not flip back. Example: offsetX 10, radius 20, vx -0.8 gives -10 ≤ 0,
                // and vx becomes 0.8. The else-if chain reverses at most one axis per frame.
                if ((int) (offsetX - radius) <= 0 && vx < 0) {
                    state.radius = -vx;
                } else if ((int) (offsetY - radius) <= 0 && vy < 0) {
                    state.scale = -vy;
                } else if ((int) (offsetX + radius) >= width && vx > 0) {
                    state.radius = -vx;
                } else if ((int) (offsetY + radius) >= height && vy > 0) {
                    state.scale = -vy;
                }
                // 移动小球
                state.offsetX = state.offsetX + state.radius;
                state.offsetY = state.offsetY + state.scale;
            }

            // Aims at about 16 ms per frame; a 4 ms draw gives |4 - 16| = 12 ms delay.
            postInvalidateDelayed(Math.abs(System.currentTimeMillis() - timeMillis - 16));
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // resolveSize takes the previous mWidth (0 at first) as the wanted size; an EXACTLY spec
        // gives the spec size instead.
        mWidth = resolveSize(mWidth, widthMeasureSpec);
        mHeight = resolveSize(mHeight, heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);

        for (int i = 0; i < ballCount; i++) {
            // 初始化小球，获取小球半径
            if (!initialized) {
                if (bitmaps != null && bitmaps.size() > 0) {
                    int maxWidth = Math.max(((Bitmap) bitmaps.get(i)).getWidth(), ((Bitmap) bitmaps.get(i)).getHeight());
                    // Radius is half the larger bitmap side, or an eighth of the width without
                    // bitmaps.
                    balls[i].state = maxWidth / 2;
                } else {
                    balls[i].state = mWidth / 8;
                }
                // 获取小球的随机位置 (at the radius when the ball does not fit, e.g. a zero size)
                balls[i].offsetX = mRandom.nextInt(Math.max(1, mWidth - balls[i].state * 2)) + balls[i].state;
                balls[i].offsetY = mRandom.nextInt(Math.max(1, mHeight - balls[i].state * 2)) + balls[i].state;
                mBalls.add(balls[i]);
                // Cleared only after the last ball, so all balls are set up in a single pass.
                if (i == ballCount - 1) {
                    initialized = true;
                }
            }
        }
    }

    // view的显示，透明和隐藏之间监听
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // onDraw checks this flag to decide whether to move balls and post the next frame.
        visible = visibility == View.VISIBLE;
    }

    /**
     * 设置数据并更新
     */
    public void setData(List<Bitmap> bitmaps) {
        // Eight bitmaps give 6 balls and three give 3; an empty list gives 0, so nothing is drawn
        // or moved.
        this.ballCount = Math.min(bitmaps.size(), balls.length);
        this.bitmaps = bitmaps;
        initialized = false;
        // invalidate must run on the main thread; postInvalidate queues the redraw from any other
        // thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }
}
