/*
 * Drives the BLE plugin from the Dart side of a real FlutterEngine under Robolectric. Each test
 * sends Pigeon messages on NATIVE plus method channels through call. The handlers that attach
 * registers on EVENTS plus event channels record every native callback in heard and heardArgs, and
 * last reads them back. A BlePeripheral has to advertise before a scan or connect finds it, and
 * tests check both the direct replies and the events each call sets off.
 */
package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import bledevice.BlePeripheral;
import com.fenvevia.base.util.ContextUtil;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import plugin.flutter.BaseFlutterPlugin;

/**
 * Dart calls NativeBleCenterApi on the engine's messenger and hears FlutterBleCenterApi's events,
 * with the BLE center and event API that BaseFlutterPlugin's attach (the engine's plugin registrant) sets; the peripheral
 * is the stand-in device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the BLE plugin alone, without the app's start
public class BleCenterTest {
    /**
     * Pigeon channel names are this prefix followed by the method name, e.g. NATIVE + "startScan";
     * EVENTS prefixes the callbacks native code sends back to Dart.
     */
    private static final String NATIVE = "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeBleCenterApi.";
    private static final String EVENTS = "dev.flutter.pigeon.dilink_flutter_base_plugin.FlutterBleCenterApi.";
    private static final String MAC = "C4:7C:8D:6A:12:34";
    /**
     * The service UUID as text, the form in which these calls carry UUIDs to and from Dart.
     */
    private static final String SERVICE = BlePeripheral.SERVICE.toString();

    private Application app;
    private BinaryMessenger dart;
    /**
     * heard and heardArgs grow together, so one index gives both an event's name and its argument
     * list.
     */
    private final List<String> heard = new ArrayList<>();
    private final List<List<?>> heardArgs = new ArrayList<>();

    @Before
    public void attach() {
        app = RuntimeEnvironment.getApplication();
        ContextUtil.application = app;
        // Each test starts with scan and connect permissions granted, BLE present and the adapter
        // on; the third test withdraws the adapter and the scan permission to read the values
        // reported for each.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        FlutterEngine engine = new FlutterEngine(app);
        // The Dart-side messenger: sends on it reach native handlers, and native sends reach the
        // handlers set on it below.
        dart = engine.getDartExecutor().dartMessenger();
        for (String event : Arrays.asList("centralManagerDidUpdateState", "didDiscoverPeripheral", "didConnectPeripheral",
                "didDisconnect", "didDiscoverServices", "didDiscoverCharacteristics", "didUpdateValueForCharacteristic",
                "didWriteValueForCharacteristic", "didUpdateNotificationState", "didRequestMtu")) {
            // Each handler records the event and replies null, so the native sender's reply
            // callback completes.
            new BasicMessageChannel<>(dart, EVENTS + event, StandardMessageCodec.INSTANCE).setMessageHandler((args, reply) -> {
                heard.add(event);
                heardArgs.add((List<?>) args);
                reply.reply(null);
            });
        }
    }

    private List<?> call(String method, Object... args) {
        List<Object> replies = new ArrayList<>();
        // Pigeon takes the arguments as one list; the reply, also a list, is collected through the
        // callback.
        new BasicMessageChannel<>(dart, NATIVE + method, NativeBleCenterApiCodec.INSTANCE)
                .send(new ArrayList<>(Arrays.asList(args)), replies::add);
        // Idling the main looper runs the native handler and any work it posts, so the reply and
        // the events it causes are recorded before this returns; with no reply, get(0) throws.
        shadowOf(Looper.getMainLooper()).idle();
        return (List<?>) replies.get(0);
    }

    private static long connectResult(List<?> reply, long code) {
        // A successful reply holds the BleResponse at element 0; connectResult is read as a Number
        // so both Integer and Long pass.
        BleResponse response = (BleResponse) reply.get(0);
        assertEquals(code, (long) response.code);
        return ((Number) ((Map<?, ?>) response.data).get("connectResult")).longValue();
    }

    private List<?> last(String event) {
        // lastIndexOf finds the newest occurrence; an event never heard gives -1 and the get
        // throws.
        return heardArgs.get(heard.lastIndexOf(event));
    }

    @Test
    public void scanReportsTheAdvertisedPeripheralAndRoutesToSettings() {
        // Manufacturer id 0x0131 with payload {7, 8}, advertised at RSSI -52.
        new BlePeripheral(MAC, "Band", 0x0131, new byte[] {7, 8}).advertise(-52);

        assertEquals(0, connectResult(call("getBleState"), 1));
        assertEquals(0, connectResult(call("startScan"), 1));

        // The event carries the name, the address twice, the manufacturer bytes and the RSSI as a
        // Long; the bytes are the id low byte first, then the payload: 0x0131 with {7, 8} gives
        // 0x31, 0x01, 7, 8.
        List<?> found = last("didDiscoverPeripheral");
        assertEquals(Arrays.asList("Band", MAC, MAC), found.subList(0, 3));
        assertArrayEquals(new byte[] {0x31, 0x01, 7, 8}, (byte[]) found.get(3));
        assertEquals(-52L, found.get(4));
        // A void method replies a one-element list holding null.
        assertEquals(Collections.singletonList(null), call("stopScan"));
        // A record that its manufacturer block fills to the last byte (the name and 52 bytes of data take all 62).
        // The scanner hands on the results it holds in no set order, so the record is found by its address.
        String full = "C4:7C:8D:6A:12:35";
        new BlePeripheral(full, "Band", 0x0131, new byte[52]).advertise(-60);
        call("startScan");
        byte[] data = null;
        // The last matching event wins; if none matches, data stays null and the length check
        // throws.
        for (int i = 0; i < heard.size(); i++) {
            if (heard.get(i).equals("didDiscoverPeripheral") && heardArgs.get(i).get(1).equals(full)) {
                data = (byte[]) heardArgs.get(i).get(3);
            }
        }
        // 54 = 2 bytes of manufacturer id + 52 bytes of payload.
        assertEquals(54, data.length);
        call("stopScan");

        // Argument 0 opens this app's details page in system settings, read back as the next
        // started activity.
        call("routeToSetPage", 0);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
        assertEquals("package:" + app.getPackageName(), page.getDataString());
    }

    @Test
    public void connectDiscoverNotifyWriteReadAndDisconnect() {
        new BlePeripheral(MAC, "Band", 0x0131, new byte[] {7}).advertise(-60);
        call("startScan");

        // The arguments are 0, the address, an empty string and true; since the peripheral
        // advertised, didConnectPeripheral is already recorded when call returns.
        assertEquals(0, connectResult(call("startConnect", 0, MAC, "", true), 1));
        assertEquals(Arrays.asList(MAC, MAC), last("didConnectPeripheral"));
        // The map answers for every address asked: 1 for the connected one, 0 for one never seen;
        // values compare as Integer.
        Map<?, ?> states = (Map<?, ?>) ((BleResponse) call("getPeripheralConnectState",
                Arrays.asList(MAC, "00:11:22:33:44:55"), null).get(0)).data;
        assertEquals(1, states.get(MAC));
        assertEquals(0, states.get("00:11:22:33:44:55"));

        String name = BlePeripheral.NAME.toString();
        String write = BlePeripheral.WRITE.toString();
        String notify = BlePeripheral.NOTIFY.toString();
        List<String> characteristics = Arrays.asList(name, write, notify);
        // Dart asks for the characteristics while the services are still being discovered, as on a device.
        call("discoverServices", MAC, MAC, Collections.singletonList(SERVICE));
        call("discoverCharacteristics", MAC, MAC, SERVICE, characteristics);
        // idleFor moves the looper clock 100 ms and runs anything posted with a delay up to then,
        // which the plain idle inside call does not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Arrays.asList(MAC, MAC, Collections.singletonList(SERVICE)), last("didDiscoverServices"));
        assertEquals(Arrays.asList(MAC, MAC, SERVICE, characteristics), last("didDiscoverCharacteristics"));

        // Naming the client configuration descriptor writes the notify characteristic's
        // subscription; the event then ends with 1L.
        call("setNotifyValue", MAC, MAC, SERVICE, notify, BlePeripheral.CLIENT_CONFIG.toString(), true);
        assertEquals(Arrays.asList(MAC, MAC, SERVICE, notify, 1L), last("didUpdateNotificationState"));

        assertEquals(Collections.singletonList(null),
                call("writeValueForCharacteristic", MAC, MAC, SERVICE, write, new byte[] {1, 2, 3}, true));
        // The write event omits the service: the address twice, the characteristic, then 1L. The
        // peripheral then sends the written bytes back on the notify characteristic as a value
        // update.
        assertEquals(Arrays.asList(MAC, MAC, write, 1L), last("didWriteValueForCharacteristic"));
        List<?> value = last("didUpdateValueForCharacteristic");
        assertEquals(Arrays.asList(MAC, MAC, notify), value.subList(0, 3));
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) value.get(3));
        // notifications turned off: a value written is no longer sent back
        call("setNotifyValue", MAC, MAC, SERVICE, notify, BlePeripheral.CLIENT_CONFIG.toString(), false);
        // Counting before and after the write shows no new update arrived, which last() alone
        // cannot, since it would still find the earlier one.
        int updates = Collections.frequency(heard, "didUpdateValueForCharacteristic");
        call("writeValueForCharacteristic", MAC, MAC, SERVICE, write, new byte[] {4}, true);
        assertEquals(updates, Collections.frequency(heard, "didUpdateValueForCharacteristic"));

        // Reading the name characteristic returns the advertised name as bytes.
        call("readCharacteristicValue", MAC, MAC, SERVICE, name);
        value = last("didUpdateValueForCharacteristic");
        assertEquals(name, value.get(2));
        assertArrayEquals("Band".getBytes(), (byte[]) value.get(3));

        call("requestMtu", MAC, MAC, 185);
        assertEquals(Arrays.asList(MAC, MAC, 185L), last("didRequestMtu"));

        call("disConnect", MAC, MAC);
        assertEquals(Arrays.asList(MAC, MAC), last("didDisconnect"));
        states = (Map<?, ?>) ((BleResponse) call("getPeripheralConnectState",
                Collections.singletonList(MAC), null).get(0)).data;
        assertEquals(0, states.get(MAC));
    }

    @Test
    public void adapterOffAndMissingPermissionAreReportedUntilDisposed() {
        // startScan registers the adapter-state receiver, so the OFF broadcast that follows is
        // reported as [3L].
        call("startScan");
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(3L), last("centralManagerDidUpdateState"));

        // With the adapter off, startScan answers code -1 and connectResult 3.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        assertEquals(3, connectResult(call("startScan"), -1));
        // Scan permission denied while the adapter is still off gives 2, so a missing permission
        // is reported ahead of the adapter state; getBleState still answers code 1 and
        // startConnect -1.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
        assertEquals(2, connectResult(call("getBleState"), 1));
        assertEquals(2, connectResult(call("startConnect", 0, MAC, "", true), -1));

        // dispose unregisters the state receiver that startScan registered.
        BaseFlutterPlugin.sessionState.dispose();
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        shadowOf(Looper.getMainLooper()).idle();
        // The only event of the whole test is the first state change: no peripheral advertised,
        // and the STATE_ON broadcast after dispose goes unheard.
        assertEquals(1, heard.size());
    }

    @Test
    public void unknownPeripheralIsNotConnectedAndAFailedCallRepliesTheError() {
        // An address nothing advertised is still accepted with code 1 and result 0, but no event
        // follows and its state stays 0.
        assertEquals(0, connectResult(call("startConnect", 0, MAC, "", true), 1));
        assertEquals(Collections.singletonList(null),
                call("discoverServices", MAC, MAC, Collections.singletonList(SERVICE)));
        assertTrue(heard.isEmpty());
        assertEquals(0, ((Map<?, ?>) ((BleResponse) call("getPeripheralConnectState",
                Collections.singletonList(MAC), null).get(0)).data).get(MAC));

        // A null MTU makes the native side throw; Pigeon's error reply is a list whose element 1
        // is the exception's simple class name.
        List<?> error = call("requestMtu", MAC, MAC, null);
        assertEquals("NullPointerException", error.get(1));
    }
}
