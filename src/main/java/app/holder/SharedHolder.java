package app.holder;

/** CommonUtils' shared holder. */
public final class SharedHolder {
}
