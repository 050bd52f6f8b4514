package permission.model;

/** One permission's result: granted, or denied with or without the rationale to show (false: denied for good). */
public final class PermissionStatus {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public PermissionStatus(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }
}
