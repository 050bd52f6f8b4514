package permissionplugin;

/** A permission request of the plugin's permission API: where its result goes (a PermissionLongCallback). */
public final class PermissionRequestContext {
    public final Object resultCallback;

    public PermissionRequestContext(Object resultCallback) {
        this.resultCallback = resultCallback;
    }
}
