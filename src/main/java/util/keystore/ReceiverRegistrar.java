/*
 * Registers a broadcast receiver on the application context.
 */
package util.keystore;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import com.fenvevia.dilink.magspace.connect.api.ConnectHelperReceiver;

public abstract class ReceiverRegistrar {
    public static void registerReceiver(final Application application, final ConnectHelperReceiver receiver, final IntentFilter intentFilter) {
        // RECEIVER_EXPORTED lets the receiver accept broadcasts sent from other apps.
        application.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }
}
