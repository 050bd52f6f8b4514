// Stand-in for a phone maker's OAID service interface (vendor MSA service, not served; did.IDidAidlInterface is the name
// the app's merged classes give it): the binder interface the app reads the device's OAID through.
package did;

import android.os.IInterface;

public interface IDidAidlInterface extends IInterface {
}
