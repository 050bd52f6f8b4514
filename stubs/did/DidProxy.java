// Stand-in for the proxy of a phone maker's OAID service in another process (vendor MSA service, not served;
// did.DidProxy is the name the app's merged classes give it): the service's binder, which the app transacts with.
package did;

import android.os.IBinder;

public final class DidProxy implements IDidAidlInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
