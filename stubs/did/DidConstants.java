// Stand-in for the constants of a phone maker's OAID service (vendor MSA service, not served; did.DidConstants is the
// name the app's merged classes give it): the version of its interface.
package did;

public final class DidConstants {
    public static final int version = 1;

    private DidConstants() {
    }
}
