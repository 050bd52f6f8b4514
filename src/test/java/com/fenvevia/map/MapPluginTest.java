/*
 * Exercises the map plugin from the Dart side of a FlutterEngine. call and send encode method
 * calls on the dilink_map, dilink_map_stream and per-view channels, and replies come back as JSON
 * text that json() reads for code and result. Location fixes come from the shadow LocationManager,
 * searches from a local PlaceSearchServer, and the map view from a platform view created through
 * flutter/platform_views and driven with synthetic taps. Because replies may come on other threads
 * or through posted work, call keeps idling the main looper until one arrives.
 */
package com.fenvevia.map;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import com.fenvevia.magspace.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import mapserver.PlaceSearchServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The dilink_map channels and the map view, played from the Dart side of the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the map plugin alone, without the app's start
public class MapPluginTest {
    /**
     * Marks a null or notImplemented reply, since a BlockingQueue takes no null and poll's null
     * already means nothing arrived.
     */
    private static final Object NO_REPLY = new Object();

    @Test
    public void startedLocationSendsEachFixToTheStreamUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        BinaryMessenger dart = new FlutterEngine(app).getDartExecutor().dartMessenger();
        List<Object> events = new ArrayList<>();
        // Stream sends arrive as success envelopes; decodeEnvelope unwraps each to its JSON text.
        dart.setMessageHandler("dilink_map_stream", (message, reply) -> events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message)));
        // listen subscribes Dart to the stream, so later fixes are forwarded to the handler above.
        call(dart, "dilink_map_stream", "listen", null);
        call(dart, "dilink_map", "updatePrivacyStatement", Map.of("hasAgree", true));
        // A Dart int arrives as Integer, so the Long interval is reported missing while the other options apply.
        JsonObject option = json(call(dart, "dilink_map", "setLocationOption",
                Map.of("locationInterval", 1000, "needAddress", false, "locationMode", 2, "onceLocation", false)));
        // The top-level code is -10 while result holds a code per option, -3 for locationInterval.
        assertEquals("-10", option.get("code").getAsString());
        assertEquals("-3", option.getAsJsonObject("result").getAsJsonObject("locationInterval").get("code").getAsString());

        assertEquals("0", json(call(dart, "dilink_map", "startLocation", null)).get("code").getAsString());
        // fix delivers the location inside its looper idle, so the event can be counted right
        // after.
        fix(app, 22.5431, 114.0579);
        assertEquals(1, events.size());
        JsonObject event = json(events.get(0));
        assertEquals("0", event.get("code").getAsString());
        // The event's result is itself JSON text, parsed a second time for the coordinates.
        JsonObject location = json(event.get("result").getAsString());
        assertEquals(22.5431, location.get("latitude").getAsDouble(), 1e-9);
        assertEquals(114.0579, location.get("longitude").getAsDouble(), 1e-9);

        assertEquals("0", json(call(dart, "dilink_map", "stopLocation", null)).get("code").getAsString());
        // A fix after stopLocation adds no event; the count stays 1.
        fix(app, 22.6, 114.1);
        assertEquals(1, events.size());
    }

    @Test
    public void searchesAnswerFromThePlaceServersData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BinaryMessenger dart = new FlutterEngine(app).getDartExecutor().dartMessenger();
        Map<String, Object> futian = latLng(22.5431, 114.0579);
        // The server listens at the address the map_search_url resource names, which the plugin's
        // searches use; finally stops it even when an assertion fails.
        PlaceSearchServer server = PlaceSearchServer.start(app.getString(R.string.map_search_url));
        try {
            JsonObject keyWords = json(call(dart, "dilink_map", "keyWordsSearch", Map.of("keyWord", "coffee",
                    "region", "Shenzhen", "latLng", futian, "pageNum", 1, "pageSize", 10)));
            // Names come back in the server's order.
            assertEquals(List.of("Lotus Hill Coffee", "Science Park Coffee"), names(keyWords.getAsJsonArray("result")));

            JsonObject nearby = json(call(dart, "dilink_map", "nearbyPoiSearch", Map.of("keyWord", "charging",
                    "latLng", futian, "radius", 1000, "pageNum", 1, "pageSize", 10)));
            JsonArray nearbyItems = nearby.getAsJsonArray("result");
            assertEquals(List.of("Civic Center Charging Station"), names(nearbyItems));
            assertEquals("Shenzhen", nearbyItems.get(0).getAsJsonObject().get("cityname").getAsString());
            assertEquals("Futian", nearbyItems.get(0).getAsJsonObject().get("adname").getAsString());

            JsonObject regeocode = json(call(dart, "dilink_map", "regeocodeSearch", Map.of("latLng", futian, "radius", 500)));
            JsonObject address = json(regeocode.get("result").getAsString());
            // The address is province, city and district joined with no separator.
            assertEquals("GuangdongShenzhenFutian", address.get("address").getAsString());
            assertEquals("Futian Central Park", address.get("poiName").getAsString());
        } finally {
            server.stop();
        }
        // The same request after the server stopped is answered with code -5 rather than an
        // exception.
        JsonObject unreachable = json(call(dart, "dilink_map", "nearbyPoiSearch", Map.of("keyWord", "charging",
                "latLng", futian, "radius", 1000, "pageNum", 1, "pageSize", 10)));
        assertEquals("-5", unreachable.get("code").getAsString());
    }

    @Test
    public void distanceKeyAndPrivacyCalls() {
        BinaryMessenger dart = new FlutterEngine(RuntimeEnvironment.getApplication()).getDartExecutor().dartMessenger();
        // start is sent as a map and end as JSON text, and both are read as coordinates; Futian to
        // (23.1190, 113.3245) is about 98.7 km, checked within 500 m.
        JsonObject distance = json(call(dart, "dilink_map", "calculateLineDistance",
                Map.of("start", latLng(22.5431, 114.0579), "end", "{\"latitude\":23.1190,\"longitude\":113.3245}")));
        assertEquals(98_740, distance.get("result").getAsDouble(), 500);
        // Without end the call answers -2.
        JsonObject noEnd = json(call(dart, "dilink_map", "calculateLineDistance", Map.of("start", latLng(22.5, 114.0))));
        assertEquals("-2", noEnd.get("code").getAsString());

        assertEquals("0", json(call(dart, "dilink_map", "setApiKey", Map.of("android", "key"))).get("code").getAsString());
        // A key that is not a string answers -3.
        assertEquals("-3", json(call(dart, "dilink_map", "setApiKey", Map.of("android", 7))).get("code").getAsString());
        assertEquals("0", json(call(dart, "dilink_map", "updatePrivacyStatement",
                Map.of("hasContains", true, "hasShow", true, "hasAgree", true))).get("code").getAsString());
    }

    @Test
    public void mapViewMarkersCameraAndClicksReachDart() {
        FlutterFragmentActivity activity = Robolectric.buildActivity(FlutterFragmentActivity.class).setup().get();
        FlutterEngine engine = activity.getFlutterEngine();
        BinaryMessenger dart = engine.getDartExecutor().dartMessenger();
        // Creating platform view 0 of this type builds the map view; its method channel is the
        // view type followed by the id, hence mapview0.
        call(dart, "flutter/platform_views", "create", Map.of("id", 0, "viewType", "com.fenvevia.map/mapview"));
        View view = engine.getPlatformViewsController().getPlatformViewById(0).getView();
        // A 400 by 400 layout puts the camera centre at (200, 200), where every tap below lands.
        view.layout(0, 0, 400, 400);
        List<MethodCall> events = new ArrayList<>();
        // Replying null answers each native invokeMethod; events keeps the calls in order.
        dart.setMessageHandler("com.fenvevia.map/mapview0", (message, reply) -> {
            events.add(StandardMethodCodec.INSTANCE.decodeMethodCall(message));
            reply.reply(null);
        });

        Map<String, Object> marker = Map.of("latLng", latLng(30.0, 120.0), "alpha", 1.0, "visible", 1);
        // addMarker returns the new marker's id as result, later matched in the click event and
        // used for removal.
        String markerId = json(call(dart, "com.fenvevia.map/mapview0", "addMarker", Map.of("options", marker)))
                .get("result").getAsString();
        call(dart, "com.fenvevia.map/mapview0", "moveCamera",
                Map.of("method", "newLatLngZoom", "data", Map.of("latLng", latLng(30.0, 120.0), "zoom", 16.0)));
        assertEquals("map#onCameraChange", events.get(0).method);
        assertEquals(16.0, json(events.get(0).arguments).get("zoom").getAsDouble(), 0);

        // The marker sits at the camera centre, so the tap hits it.
        tap(view, 200, 200);
        assertEquals("map#onMarkerClick", events.get(1).method);
        assertEquals(markerId, json(events.get(1).arguments).get("markerId").getAsString());

        assertEquals("0", json(call(dart, "com.fenvevia.map/mapview0", "removeOverlay", Map.of("markerId", markerId)))
                .get("code").getAsString());
        // The clock moves 60 ms so anything posted with a delay by the removal has run before the
        // next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        tap(view, 200, 200);
        // With the marker gone, the same tap is a plain map click at the centre, latitude 30.
        assertEquals("map#onClick", events.get(2).method);
        assertEquals(30.0, json(events.get(2).arguments).getAsJsonObject("latLng").get("latitude").getAsDouble(), 1e-9);

        call(dart, "com.fenvevia.map/mapview0", "moveCamera", Map.of("method", "newLatLng", "data", Map.of("latLng", latLng(22.5431, 114.0579))));
        tap(view, 200, 200);
        // One more event comes between the map click and the POI click, so the latter is read at
        // index 4; over Futian the tap finds the POI named Futian Central Park.
        assertEquals("map#onPOIClick", events.get(4).method);
        assertEquals("Futian Central Park", json(events.get(4).arguments).get("name").getAsString());
    }

    @Test
    public void locationPermissionRequestAnswersGrantedDeniedOrOpensSettings() {
        FlutterFragmentActivity activity = Robolectric.buildActivity(FlutterFragmentActivity.class).setup().get();
        BinaryMessenger dart = activity.getFlutterEngine().getDartExecutor().dartMessenger();
        String[] permissions = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // 0 before any permission is granted.
        assertEquals(0, json(call(dart, "dilink_map", "checkPermissions", null)).get("result").getAsInt());

        // Denied and not to be asked again: a dialog leads to the app's settings page, and Dart gets no answer.
        BlockingQueue<Object> replies = send(dart, "dilink_map", "requestPermissions", null);
        // The request goes out with request code 10203.
        assertEquals(10203, shadowOf(activity).getLastRequestedPermission().requestCode);
        answerPermissionPrompt(activity, permissions, denied);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's message is checked for the text the plugin shows.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("未开启"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Still no reply, even after the settings page opened.
        assertNull(replies.poll());

        // Denied but may be asked again: the answer is 0.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION, true);
        replies = send(dart, "dilink_map", "requestPermissions", null);
        answerPermissionPrompt(activity, permissions, denied);
        assertEquals(0, json(replies.poll()).get("result").getAsInt());

        // Granted: answered at once, without asking.
        shadowOf(activity.getApplication()).grantPermissions(permissions);
        assertEquals(1, json(call(dart, "dilink_map", "requestPermissions", null)).get("result").getAsInt());
        assertEquals(1, json(call(dart, "dilink_map", "checkPermissions", null)).get("result").getAsInt());
    }

    private static Map<String, Object> latLng(double latitude, double longitude) {
        Map<String, Object> latLng = new HashMap<>();
        latLng.put("latitude", latitude);
        latLng.put("longitude", longitude);
        return latLng;
    }

    /** The system's permission prompt answers, as the platform does, through the activity result. */
    private static void answerPermissionPrompt(Activity activity, String[] permissions, int[] results) {
        // The prompt is the activity the request started; the results array lines up with
        // permissions by index.
        Intent prompt = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /**
     * A GPS fix stamped now goes through the shadow LocationManager; idling the main looper
     * delivers it to registered listeners.
     */
    private static void fix(Application app, double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view, float x, float y) {
        // Down and up at one point 50 ms apart make a single tap.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static List<String> names(JsonArray items) {
        List<String> names = new ArrayList<>();
        items.forEach(item -> names.add(item.getAsJsonObject().get("name").getAsString()));
        return names;
    }

    /**
     * Every reply here is JSON text; a null reply from a timed-out call fails here.
     */
    private static JsonObject json(Object jsonText) {
        return JsonParser.parseString((String) jsonText).getAsJsonObject();
    }

    /** Sends a method call as Dart does; replies (NO_REPLY for notImplemented) land in the returned queue. */
    private static BlockingQueue<Object> send(BinaryMessenger dart, String channel, String method, Object arguments) {
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        new MethodChannel(dart, channel).invokeMethod(method, arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                // null becomes NO_REPLY because the queue refuses null.
                replies.add(result == null ? NO_REPLY : result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                // An error becomes one string: the code, then the message.
                replies.add(errorCode + ": " + errorMessage);
            }

            @Override
            public void notImplemented() {
                replies.add(NO_REPLY);
            }
        });
        return replies;
    }

    /** A method call and its reply, which may come later from another thread or the main looper. */
    private static Object call(BinaryMessenger dart, String channel, String method, Object arguments) {
        BlockingQueue<Object> replies = send(dart, channel, method, arguments);
        // Polls for up to 10 s, idling the main looper every 10 ms so posted replies run while
        // background threads finish; after that it returns null.
        long end = System.currentTimeMillis() + 10_000;
        Object reply;
        while ((reply = replies.poll()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return reply;
    }
}
