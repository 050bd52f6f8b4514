/*
 * A mutable holder that groups a Paint with its state, scale, x and y offsets and radius.
 */
package textpaint;

import android.graphics.Paint;

public final class PaintState {

    /** 画笔对象 */
    public Paint paint;

    public int state;

    public float scale;

    public float offsetX;

    public float offsetY;

    public float radius;
}
