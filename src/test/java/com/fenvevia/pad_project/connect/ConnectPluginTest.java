package com.fenvevia.pad_project.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import start.StartDriver;

/** The phone-to-car connect jobs (C4, C5) through dilink_connect as the app's start registers it. */
@RunWith(RobolectricTestRunner.class)
public class ConnectPluginTest {
    private Application app;
    private BinaryMessenger dart;
    /** What the app sent to Dart: method calls on dilink_connect and events on dilink_connect_stream. */
    private final List<String> toDart = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StartDriver.radiosOn(app);
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_ADVERTISE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
        StartDriver.createProviders(app);
        Activity activity = Robolectric.buildActivity(Class.forName("com.fenvevia.magspace.SplashActivity")
                .asSubclass(Activity.class)).setup().get();
        Intent main = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(Class.forName(main.getComponent().getClassName())
                .asSubclass(Activity.class), main).setup().get();
        dart = ((FlutterFragmentActivity) activity).getFlutterEngine().getDartExecutor().dartMessenger();
        dart.setMessageHandler("dilink_connect", (message, reply) -> {
            MethodCall asked = StandardMethodCodec.INSTANCE.decodeMethodCall(message);
            toDart.add(asked.method + " " + asked.arguments);
            reply.reply(StandardMethodCodec.INSTANCE.encodeSuccessEnvelope(
                    "{\"code\":1,\"msg\":\"success\",\"data\":{\"confirmResult\":0}}"));
        });
        dart.setMessageHandler("dilink_connect_stream", (message, reply) -> {
            if (message != null) {
                toDart.add("event " + StandardMethodCodec.INSTANCE.decodeEnvelope(message));
            }
            reply.reply(null);
        });
        call("dilink_connect_stream", "listen", null);
    }

    private String call(String channel, String method, Object arguments) {
        String[] reply = invoke(channel, method, arguments);
        await(() -> reply[0] != null);
        return reply[0];
    }

    private String[] invoke(String channel, String method, Object arguments) {
        String[] reply = {null};
        new MethodChannel(dart, channel).invokeMethod(method, arguments, new MethodChannel.Result() {
            public void success(Object result) {
                reply[0] = String.valueOf(result);
            }

            public void error(String code, String message, Object details) {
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

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** C5: the receiver that ConnectApi.init registers turns a failed key agreement into the startConnect result. */
    @Test
    public void keyAgreementFailureBroadcastEndsTheConnect() {
        String[] reply = invoke("dilink_connect", "startConnect", "{\"connectType\":1,\"advertisingTimeout\":120}");
        app.sendBroadcast(new Intent("com.broadcast.notify_FAIL_KEY_AGREEMENT").setPackage(app.getPackageName()));
        await(() -> reply[0] != null);
        assertTrue(reply[0], reply[0].contains("\"connectResult\":15"));
    }

    /** C4: each call answers Dart; deviceInfo needs its argument. */
    @Test
    public void deviceInfoCarInfoAndTheCallsWithoutDataReply() {
        assertEquals("{\"code\":1,\"msg\":\"success\",\"data\":{\"name\":\"DefaultBluetoothDeviceName\"}}",
                call("deviceInfo", "{}"));
        assertEquals("not implemented", call("deviceInfo", null));
        String success = "{\"code\":1,\"msg\":\"success\"}";
        assertEquals(success, call("textToCopy", "{}"));
        assertEquals(success, call("cancelConnect", "{}"));
        assertEquals(success, call("clearConnectInfo", "{}"));
        assertEquals(success, call("routeToSetPage", "{\"settingType\":3}"));
    }
}
