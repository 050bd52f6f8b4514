package app.drawable;

/** A point read from a view's attributes (CommonUtils.parsePoint): x and y as fractions, its alpha, and whether it is on. */
public final class AlphaDrawableHelper {
    public final float x;
    public final float y;
    public final float alpha;
    public final boolean enabled;

    public AlphaDrawableHelper(float x, float y, float alpha, boolean enabled) {
        this.x = x;
        this.y = y;
        this.alpha = alpha;
        this.enabled = enabled;
    }
}
