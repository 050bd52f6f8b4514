// Stand-in for a BLE peripheral, the device that the app's BLE central (NativeBleCenterApi) scans for and talks to,
// played over Robolectric's Bluetooth shadows. It advertises a scan result (its name and manufacturer data) and
// serves one GATT service: a readable characteristic holding its name, a writable one, and a notifying one that
// sends back each value written once the central has enabled its notifications (descriptor 0x2902). Like a radio,
// it answers later, not inside the call: every callback to the central is posted to the main looper (service
// discovery 100 ms later).
package bledevice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

public final class BlePeripheral {
    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID NAME = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb");
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final BluetoothDevice device;
    private final String name;
    private final int manufacturerId;
    private final byte[] manufacturerData;
    private final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic notify;
    private final Handler radio = new Handler(Looper.getMainLooper());
    private boolean notifying;

    public BlePeripheral(String address, String name, int manufacturerId, byte[] manufacturerData) {
        this.name = name;
        this.manufacturerId = manufacturerId;
        this.manufacturerData = manufacturerData;
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(name);
        BluetoothGattCharacteristic nameCharacteristic = new BluetoothGattCharacteristic(NAME,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        nameCharacteristic.setValue(name.getBytes(StandardCharsets.UTF_8));
        service.addCharacteristic(nameCharacteristic);
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        notify = new BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        shadowDevice.setGattConnectionInterceptor(this::accept);
    }

    /** Starts advertising: scans running now and scans started later see it. */
    public void advertise(int rssi) {
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        byte[] localName = name.getBytes(StandardCharsets.UTF_8);
        ad.write(localName.length + 1);
        ad.write(0x09); // complete local name
        ad.write(localName, 0, localName.length);
        ad.write(manufacturerData.length + 3);
        ad.write(0xFF); // manufacturer specific data: company id (little endian), then the data
        ad.write(manufacturerId & 0xFF);
        ad.write(manufacturerId >> 8 & 0xFF);
        ad.write(manufacturerData, 0, manufacturerData.length);
        // As the stack hands it on: advertising data and scan response, 31 bytes each, zero-padded.
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(Arrays.copyOf(ad.toByteArray(), 62)), rssi,
                SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = Shadow.extract(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        scanner.addScanResult(result);
        for (ScanCallback callback : scanner.getScanCallbacks()) {
            radio.post(() -> callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result));
        }
    }

    /** A central connects: the device shows its service and comes up linked. */
    private void accept(BluetoothGatt gatt) {
        ShadowBluetoothGatt link = Shadow.extract(gatt);
        link.setGattCallback(new Link(link.getGattCallback()));
        link.addDiscoverableService(service);
        link.allowCharacteristicNotification(notify);
        gatt.connect();
    }

    /** What the central's GATT calls reach, handed on to the central's callback later, as over the air. */
    private final class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback central;

        Link(BluetoothGattCallback central) {
            this.central = central;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            radio.post(() -> central.onConnectionStateChange(gatt, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Discovery takes some round trips: the central's next requests come in before it ends.
            radio.postDelayed(() -> central.onServicesDiscovered(gatt, status), 100);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            radio.post(() -> central.onCharacteristicRead(gatt, characteristic, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            byte[] written = characteristic.getValue();
            radio.post(() -> central.onCharacteristicWrite(gatt, characteristic, status));
            if (notifying && characteristic.getUuid().equals(WRITE)) {
                radio.post(() -> {
                    notify.setValue(Arrays.copyOf(written, written.length));
                    central.onCharacteristicChanged(gatt, notify);
                });
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (descriptor.getUuid().equals(CLIENT_CONFIG)) {
                notifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            }
            radio.post(() -> central.onDescriptorWrite(gatt, descriptor, status));
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            radio.post(() -> central.onMtuChanged(gatt, mtu, status));
        }
    }
}
