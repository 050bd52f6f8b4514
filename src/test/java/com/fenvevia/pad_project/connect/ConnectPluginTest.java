/*
 * Drives the app's connect plugin on the Flutter method channel dilink_connect against a simulated
 * car head unit that supplies Wi-Fi, an MQTT broker and BLE pairing. The setup clears the connect
 * singletons and starts the app through its splash activity into the activity that the splash
 * launches. On that engine's Dart messenger it installs handlers that record every method call and
 * stream event into the shared toDart list and answer each call with a success. Tests invoke
 * methods as Dart, then use await to pump the main looper until a reply or a recorded message
 * appears. They assert on the reply JSON, on the car's event log and messages, and on the stored
 * link session state; the teardown ends any live link and stops the car.
 */
package com.fenvevia.pad_project.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.ble.constants.LinkSessionState;
import car.CarHeadUnit;
import com.fenvevia.dilink.magspace.connect.bean.PhoneLinkData;
import connect.helper.ConnectApi;
import connect.helper.ConnectHelper;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pad.link.ConnectManager;
import pad.link.DetachablePadLink;
import start.StartDriver;

/** The phone-to-car connect jobs through dilink_connect as the app's start registers it. */
@RunWith(RobolectricTestRunner.class)
public class ConnectPluginTest {
    private Application app;
    /**
     * Dart's end of the started engine's messenger: handlers set on it play the Dart side, and
     * MethodChannels built on it send as Dart.
     */
    private BinaryMessenger dart;
    /** What the app sent to Dart: method calls on dilink_connect and events on dilink_connect_stream. */
    private final List<String> toDart = Collections.synchronizedList(new ArrayList<>());
    /**
     * The head unit a test created, or null; stopCar shuts down only a non-null car.
     */
    private CarHeadUnit car;

    @Before
    public void startApp() throws Exception {
        // The connect singletons of an earlier test hold its application; this start makes its own.
        ConnectApi.Companion.setInstance(null);
        ConnectHelper.instance = null;
        app = RuntimeEnvironment.getApplication();
        StartDriver.radiosOn(app);
        // Makes the shadow application report these Bluetooth, location and media permissions as
        // granted before the app starts.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_ADVERTISE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO");
        StartDriver.createProviders(app);
        // Each test is a new process: no link that an earlier test's car left is up.
        ConnectManager.instance.currentLink = null;
        // The splash activity is built first only to obtain the intent it starts; the class named
        // in that intent is then built with the same intent, so the second activity sees what the
        // splash passed.
        Activity activity = Robolectric.buildActivity(Class.forName("com.fenvevia.magspace.SplashActivity")
                .asSubclass(Activity.class)).setup().get();
        Intent main = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(Class.forName(main.getComponent().getClassName())
                .asSubclass(Activity.class), main).setup().get();
        // The cast requires the launched activity to be a FlutterFragmentActivity; dartMessenger
        // gives the side of the engine that Dart would hold.
        dart = ((FlutterFragmentActivity) activity).getFlutterEngine().getDartExecutor().dartMessenger();
        // Records each call as "method arguments" and replies with a success whose confirmResult
        // is 0; during pairing this reply is Dart's yes to firstConnectConfirm.
        dart.setMessageHandler("dilink_connect", (message, reply) -> {
            MethodCall asked = StandardMethodCodec.INSTANCE.decodeMethodCall(message);
            toDart.add(asked.method + " " + asked.arguments);
            reply.reply(StandardMethodCodec.INSTANCE.encodeSuccessEnvelope(
                    "{\"code\":1,\"msg\":\"success\",\"data\":{\"confirmResult\":0}}"));
        });
        dart.setMessageHandler("dilink_connect_stream", (message, reply) -> {
            // A null message carries no envelope and is not recorded, but every message still gets
            // an empty reply.
            if (message != null) {
                toDart.add("event " + StandardMethodCodec.INSTANCE.decodeEnvelope(message));
            }
            reply.reply(null);
        });
        // Subscribes to the event stream as a Dart listener would; events are only sent on
        // dilink_connect_stream after listen.
        call("dilink_connect_stream", "listen", null);
    }

    @After
    public void stopCar() {
        ConnectManager manager = ConnectManager.instance;
        // The cast assumes the live link is a DetachablePadLink; the 600 ms idle gives the
        // disconnect's delayed main-thread work time to run.
        if (manager != null && manager.currentLink != null) {
            ((DetachablePadLink) manager.currentLink).disconnect();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        if (car != null) {
            // Stops the broker and BLE side, then idles the looper so callbacks queued by the
            // shutdown run before the next test.
            car.stop();
            car.disconnectBle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The car's Wi-Fi and broker come up, and the phone holds its data as a pairing stores it (with this token). */
    private void storedCar(String token) throws Exception {
        car = new CarHeadUnit(app, 18884);
        car.startMqtt();
        car.startAccessPoint();
        // Every field except the token comes from the car, so only the token decides whether the
        // car accepts the login ("stale-token" makes it refuse).
        LinkSessionState.INSTANCE.setPhoneLinkData(new PhoneLinkData(car.ssid, car.bssid, car.passphrase, "WPA2", token,
                "127.0.0.1", "18884", car.bindFunc, car.aes256Key, car.vkey256));
        LinkSessionState.INSTANCE.setVin(car.vin);
        LinkSessionState.INSTANCE.setCarType(car.carType);
        LinkSessionState.INSTANCE.setVehicleType(car.vehicleType);
        LinkSessionState.INSTANCE.setBrand(car.brand);
        // Reads ConnectHelper.instance, which the app start recreated after setup cleared it; the
        // session state must be set first, because these two calls store what it holds.
        ConnectHelper.instance.initPhoneLinkStorage();
        ConnectHelper.instance.saveVehicleInfo();
    }

    private boolean toDartHas(String text) {
        // Streaming a synchronizedList is not covered by its own locking, so the list is locked by
        // hand while handlers on other threads may add to it.
        synchronized (toDart) {
            return toDart.stream().anyMatch(m -> m.contains(text));
        }
    }

    /** A stored car: the phone joins its Wi-Fi, logs in, messages go both ways, the car's error ends the link. */
    @Test
    public void storedCarJoinsWifiLogsInExchangesMessagesAndLosesTheLink() throws Exception {
        storedCar("car-token-1");
        // connectType 0 connects to the stored car; connectResult 10 is the success value this
        // test and the new-car test expect.
        String[] reply = invoke("dilink_connect", "startConnect", "{\"connectType\":0}");
        await(() -> reply[0] != null);
        assertTrue(reply[0], reply[0].contains("\"connectResult\":10"));
        // Checks both the order and that nothing else happened: the Wi-Fi join strictly before the
        // login.
        assertEquals(List.of("wifi joined", "login"), car.events);
        // The car publishes under this funid; the test only requires that the id shows up in some
        // call or event sent to Dart.
        car.send("0x00300001", "{\"speed\":42}");
        await(() -> toDartHas("0x00300001"));
        assertTrue(toDart.toString(), toDartHas("0x00300001"));
        // The message argument is a JSON string nested inside JSON, hence the escaped quotes; the
        // reply carries no data, only code and msg.
        assertEquals("{\"code\":1,\"msg\":\"success\"}", call("sendMqttMessage",
                "{\"topic\":\"PV/CONTROL/NFVC/DATA\",\"message\":\"{\\\"header\\\":{\\\"funid\\\":\\\"0x00300002\\\"},\\\"body\\\":\\\"hi\\\"}\"}"));
        await(() -> !car.messages.isEmpty());
        // The car records each message as topic, a space, then the payload, so this checks both
        // the topic and the body it received.
        assertTrue(car.messages.toString(), car.messages.get(0).startsWith("PV/CONTROL/NFVC/DATA {\"body\":\"hi\""));
        // The car ends the link with error 3; the wait needs both Dart's disconnect event and the
        // phone's exit on the car's side.
        car.dropLink(3);
        await(() -> toDartHas("mqtt disconnect") && car.events.contains("exit"));
        assertTrue(toDart.toString(), toDartHas("\"code\":200,\"msg\":\"mqtt disconnect\""));
        assertTrue(car.events.toString(), car.events.contains("exit"));
        // Once the link is down, sendMqttMessage answers with a not-connected message instead of
        // publishing.
        assertTrue(call("sendMqttMessage", "{\"topic\":\"t\",\"message\":\"{}\"}").contains("mqtt not connected"));
    }

    /** The car's broker goes away under the logged-in link: Dart gets the disconnect event. */
    @Test
    public void lostConnectionEndsTheLink() throws Exception {
        storedCar("car-token-1");
        String[] reply = invoke("dilink_connect", "startConnect", "{\"connectType\":0}");
        await(() -> reply[0] != null);
        car.stop();
        // The car is already stopped, so clearing the field keeps stopCar from stopping it a
        // second time.
        car = null;
        await(() -> toDartHas("mqtt disconnect"));
        assertTrue(toDart.toString(), toDartHas("\"code\":200,\"msg\":\"mqtt disconnect\""));
    }

    /** The car refuses the login: startConnect ends with FailMQ, the phone sends its exit and Dart gets the disconnect. */
    @Test
    public void refusedLoginEndsTheConnectWithTheExitAndTheDisconnectEvent() throws Exception {
        storedCar("stale-token");
        String[] reply = invoke("dilink_connect", "startConnect", "{\"connectType\":2}");
        // The wait includes the exit because the exit's arrival is asserted below, not just the
        // reply.
        await(() -> reply[0] != null && car.events.contains("exit"));
        assertTrue(reply[0], reply[0].contains("\"connectResult\":9"));
        assertTrue(car.events.toString(), car.events.containsAll(List.of("login refused", "exit")));
        assertTrue(toDart.toString(), toDartHas("mqtt disconnect"));
    }

    /** startConnect for a new car, once the phone advertises its GATT server (the car can connect). */
    private String[] startNewCar(int advertisingTimeout) {
        // Clearing the log means the wait at 168 can only be satisfied by this start's own
        // advertising message.
        toDart.clear();
        String[] reply = invoke("dilink_connect", "startConnect",
                "{\"connectType\":1,\"advertisingTimeout\":" + advertisingTimeout + "}");
        await(() -> toDart.stream().anyMatch(m -> m.contains("LE Advertising Started Successfully")));
        // The reply slot is still empty here; callers await it after the car has paired.
        return reply;
    }

    /**
     * A new car pairs over BLE: the code the car shows goes to Dart, Dart's yes agrees the key, the car's info and
     * phone-link data are stored, Dart follows the states, and the reply carries the car's data.
     */
    @Test
    public void newCarPairsOverBleAndTheReplyCarriesItsData() throws Exception {
        int port;
        // Port 0 lets the system pick a free port; the socket is closed before the car binds it.
        // The assertion at 195 then shows the stored port came from pairing, not from a fixed
        // value.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
        }
        car = new CarHeadUnit(app, port);
        car.startMqtt();
        car.startAccessPoint();
        String[] reply = startNewCar(120);
        // Pairs only once the phone advertises, since the car can only connect after that.
        car.pair();
        await(() -> reply[0] != null);
        // The confirm code sent to Dart must equal the code the car shows, as the JSON string
        // "confirmCode".
        assertTrue(toDart.toString(), toDart.contains("firstConnectConfirm {\"confirmCode\":\"" + car.code + "\"}"));
        assertTrue(toDart.contains("connectStateUpdate {\"connectState\":1}"));
        assertTrue(toDart.contains("connectStateUpdate {\"connectState\":2}"));
        assertTrue(car.events.toString(), car.events.contains("key agreed"));
        assertEquals(car.vin, LinkSessionState.INSTANCE.getVin());
        assertEquals(car.brand, LinkSessionState.INSTANCE.getBrand());
        assertEquals(car.token, LinkSessionState.INSTANCE.getPhoneLinkData().getToken());
        assertEquals(String.valueOf(port), LinkSessionState.INSTANCE.getPhoneLinkData().getPort());
        assertTrue(reply[0], reply[0].contains("\"connectResult\":10"));
        // No field of the reply may be null, so every piece of car data must have been filled
        // during pairing.
        assertFalse(reply[0], reply[0].contains("null"));
        assertTrue(reply[0], reply[0].contains("\"vin\":\"" + car.vin + "\"") && reply[0].contains("\"wifiName\":\"" + car.ssid + "\""));
    }

    /**
     * Pairing's failure paths: a car that never connects ends the connect when the advertising times out; a car that
     * agrees the key on another code is asked to disconnect and the connect ends in a key-agreement failure.
     */
    @Test
    public void advertiseTimeoutAndWrongCodeEndTheConnect() throws Exception {
        // No car exists yet, so an advertising timeout of 1 runs out and the connect ends with
        // result 14.
        String[] timedOut = startNewCar(1);
        await(() -> timedOut[0] != null);
        assertTrue(timedOut[0], timedOut[0].contains("\"connectResult\":14"));
        // Port 0 and no broker or access point: only the car's BLE side is used in this part.
        car = new CarHeadUnit(app, 0);
        String[] reply = startNewCar(120);
        // Confirms a code one higher than the one shown, wrapping so it stays six digits: 123456
        // becomes 123457 and 999999 becomes 100000.
        car.confirmedCode = car.code == 999999 ? 100000 : car.code + 1;
        car.pair();
        await(() -> reply[0] != null);
        assertTrue(reply[0], reply[0].contains("\"connectResult\":15"));
        // On the mismatch the phone asks the car to disconnect, ends with 15 and never reaches key
        // agreement.
        assertTrue(car.events.toString(), car.events.contains("disconnect requested"));
        assertFalse(car.events.contains("key agreed"));
    }

    private String call(String channel, String method, Object arguments) {
        // Blocks through await; if no reply comes in time it returns null and the caller's
        // assertion fails.
        String[] reply = invoke(channel, method, arguments);
        await(() -> reply[0] != null);
        return reply[0];
    }

    private String[] invoke(String channel, String method, Object arguments) {
        // A one-element array lets the callback set the reply from inside the anonymous class;
        // null means no answer yet.
        String[] reply = {null};
        new MethodChannel(dart, channel).invokeMethod(method, arguments, new MethodChannel.Result() {
            public void success(Object result) {
                // String.valueOf turns a null success result into the text "null", which still
                // counts as a reply.
                reply[0] = String.valueOf(result);
            }

            public void error(String code, String message, Object details) {
                // Error and not-implemented answers are turned into text so that tests can compare
                // them like successes (see 276).
                reply[0] = "error " + message;
            }

            public void notImplemented() {
                reply[0] = "not implemented";
            }
        });
        return reply;
    }

    private String call(String method, String json) {
        return call("dilink_connect", method, json);
    }

    /**
     * Returns silently after about 1000 rounds if the condition never holds, leaving the caller's
     * assertion to fail.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            try {
                // The real sleep gives background threads (broker, BLE) time to run; the paused
                // main looper is then advanced by the same 10 ms, so delayed posts fire too.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** The receiver that ConnectApi.init registers turns a failed key agreement into the startConnect result. */
    @Test
    public void keyAgreementFailureBroadcastEndsTheConnect() {
        // Does not wait for advertising: the broadcast alone must end the connect.
        String[] reply = invoke("dilink_connect", "startConnect", "{\"connectType\":1,\"advertisingTimeout\":120}");
        // Limiting the broadcast to the app's package still reaches the app's own receiver; 15 is
        // the same result the wrong-code pairing gives.
        app.sendBroadcast(new Intent("com.broadcast.notify_FAIL_KEY_AGREEMENT").setPackage(app.getPackageName()));
        await(() -> reply[0] != null);
        assertTrue(reply[0], reply[0].contains("\"connectResult\":15"));
    }

    /** Each call answers Dart; deviceInfo needs its argument. */
    @Test
    public void deviceInfoCarInfoAndTheCallsWithoutDataReply() throws Exception {
        storedCar("car-token-1");
        assertEquals("{\"code\":1,\"msg\":\"success\",\"data\":{\"name\":\"Sedan\",\"brand\":\"Acme\",\"modelType\":\"EV\"}}",
                call("carInfo", "{}"));
        assertEquals("{\"code\":1,\"msg\":\"success\",\"data\":{\"name\":\"DefaultBluetoothDeviceName\"}}",
                call("deviceInfo", "{}"));
        // A null argument makes the plugin report deviceInfo as not implemented instead of
        // answering.
        assertEquals("not implemented", call("deviceInfo", null));
        String success = "{\"code\":1,\"msg\":\"success\"}";
        assertEquals(success, call("textToCopy", "{}"));
        assertEquals(success, call("cancelConnect", "{}"));
        assertEquals(success, call("clearConnectInfo", "{}"));
        // After clearConnectInfo the stored car is gone, so carInfo answers with empty data; this
        // order is what the assertion depends on.
        assertEquals("{\"code\":1,\"msg\":\"success\",\"data\":{}}", call("carInfo", "{}"));
        assertEquals(success, call("routeToSetPage", "{\"settingType\":3}"));
    }
}
