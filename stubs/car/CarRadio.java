// Stand-in for the air between the car (a BLE central) and the phone's GATT server: a Robolectric shadow of
// BluetoothGattServer that keeps Robolectric's own server shadow and adds what it lacks: the stack's report that a
// service was added (later, on the main looper), delivery of the server's notifications to the central listening
// (the car stand-in, CarHeadUnit), and the last server opened, for the car to connect to. Registered in
// src/test/resources/robolectric.properties.
package car;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGattServer;

@Implements(BluetoothGattServer.class)
public class CarRadio extends ShadowBluetoothGattServer {
    /** The central that hears the server's notifications. */
    public interface Central {
        void onNotify(BluetoothDevice device, UUID characteristic, byte[] value);
    }

    static volatile BluetoothGattServer lastServer;
    static volatile Central central;

    @RealObject
    private BluetoothGattServer server;

    @Implementation
    @Override
    protected boolean addService(BluetoothGattService service) {
        lastServer = server;
        boolean added = super.addService(service);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getGattServerCallback() != null) {
                getGattServerCallback().onServiceAdded(BluetoothGatt.GATT_SUCCESS, service);
            }
        });
        return added;
    }

    @Implementation
    protected boolean notifyCharacteristicChanged(BluetoothDevice device, BluetoothGattCharacteristic characteristic,
            boolean confirm) {
        Central listener = central;
        byte[] value = characteristic.getValue();
        if (listener == null || value == null || isConnectionCancelled(device)) {
            return false;
        }
        listener.onNotify(device, characteristic.getUuid(), value.clone());
        return true;
    }
}
