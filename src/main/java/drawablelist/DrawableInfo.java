package drawablelist;

/** One entry of the drawable gallery: a drawable or mipmap resource id and its name. */
public final class DrawableInfo {
    public final int resId;
    public final String name;

    public DrawableInfo(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }
}
