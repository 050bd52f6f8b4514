package app.instance;

/** The instance CommonUtils may share, none until set. */
public interface SharedInstance {
}
