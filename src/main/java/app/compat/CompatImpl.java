package app.compat;

/** The reply target of the native2Flutter send (DeviceInfo2.sendToFlutter); kind tells who sent it. */
public final class CompatImpl {
    public final int kind;

    public CompatImpl(int kind) {
        this.kind = kind;
    }
}
