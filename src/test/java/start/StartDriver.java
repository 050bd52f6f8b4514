package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.net.Uri;
import bledevice.BlePeripheral;
import car.CarHeadUnit;
import cloudserver.CloudServer;
import com.fenvevia.base.network.unsafe.BydCryptor;
import com.fenvevia.aeri.core.util.MyLifecycleHandler;
import com.fenvevia.base.util.CommonUtilsModule;
import com.fenvevia.base.util.ContextUtil;
import com.fenvevia.magspace.R;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mapserver.PlaceSearchServer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (README), not a test: the host's part. Robolectric starts the app as Android does (the
 * Application and content providers of the manifest); this starts the LAUNCHER activity and each activity it starts,
 * then plays the Dart side of the hosted Flutter engine from the script file named by -Dscript, one command a line:
 * <pre>
 *   codec CHANNEL CLASS          the message codec of a basic/pigeon channel (default: StandardMessageCodec)
 *   send CHANNEL JSON            a message on a basic/pigeon channel
 *   call CHANNEL METHOD [JSON]   a method call on a method channel
 *   listen CHANNEL [JSON]        listen on an event channel
 *   broadcast ACTION [K=V ...]   a broadcast intent within the app
 *   wait MS                      let the app run for MS milliseconds
 *   grant PERMISSION ...         the user grants the app these permissions
 *   location LAT LNG             the device's GPS reports a fix
 *   tap VIEW_ID X Y              the user taps platform view VIEW_ID (laid out 400x400) at X,Y
 *   answer CHANNEL METHOD JSON   Dart answers the app's calls of METHOD on CHANNEL with JSON
 *   car on PORT                  the car stand-in (stubs/car) comes up: its Wi-Fi and its MQTT broker at PORT
 *   car pair [CODE]              the car connects over BLE and asks to pair (its side confirms CODE if given)
 *   car send FUNID JSON          the car sends the phone an MQTT message; car drop CODE ends the link with CODE
 *   car events                   what the car saw (pairing steps, login, the messages the phone published)
 *   bluetooth on|off             the device's Bluetooth LE adapter is switched on or off; apps hear the state change
 *   peripheral ADDRESS NAME RSSI a BLE peripheral stand-in (stubs/bledevice) advertises at ADDRESS as NAME
 * </pre>
 * The place-search server stand-in (stubs/mapserver) runs at the app's map_search_url meanwhile, the cloud server
 * stand-in (stubs/cloudserver) at its cloud_base_url.
 * A JSON object {"@class": "a.B", "list": [...]} stands for the pigeon class a.B made by its fromList, and
 * {"@class": "a.B", "fields": {...}} for one with those public fields set; {"@bytes": "text"} for the bytes of text
 * (a Dart Uint8List). It prints the
 * app's log, every reply, and every message the app sends to Dart.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDriver {
    private final Map<String, MessageCodec<Object>> codecs = new HashMap<>();
    private final Map<String, Object> answers = new HashMap<>();
    private CarHeadUnit car;

    /**
     * What Android does at a process start and Robolectric leaves to the first content URI: the manifest's content
     * providers are created (CommonUtilsInitializer starts the app's modules in the background, which set the
     * activity control the first activity registers with; the host waits for it as a device's slower start would).
     */
    public static void createProviders(Application app) throws Exception {
        // a new process: the start-up's once-only flags and its activity control start fresh
        MyLifecycleHandler.Companion.getInitialized().set(false);
        java.lang.reflect.Field started = CommonUtilsModule.class.getDeclaredField("initStarted");
        started.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicBoolean) started.get(CommonUtilsModule.INSTANCE)).set(false);
        ContextUtil.aeriConfig = null;
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        for (int i = 0; i < 500 && ContextUtil.aeriConfig == null; i++) {
            Thread.sleep(10);
        }
    }

    /** The phone has BLE, and its Bluetooth and location are on (Wi-Fi is on already), as the user left them. */
    public static void radiosOn(Application app) {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperatorName("Test Mobile");
    }

    @Test
    public void start() throws Exception {
        ShadowLog.getLogs().forEach(l -> System.out.println(l.tag + ": " + l.msg));
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[host] application " + app.getClass().getName());
        // a debug build, as a developer installs it: the package manager marks the app debuggable
        app.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        // the cloud server is up before the app starts (its start-up fetches a token and the server time)
        CloudServer cloud = new CloudServer(app, new BydCryptor(app))
                .start(Uri.parse(app.getString(R.string.cloud_base_url)).getPort());
        createProviders(app);
        radiosOn(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        ActivityController<? extends Activity> finishing = null;
        while (intent != null) {
            String name = intent.getComponent().getClassName();
            System.out.println("[host] start " + name);
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("[host] " + name + " is not in the build yet");
                break;
            }
            if (finishing != null) {
                finishing.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            if (finishing != null) {
                finishing.stop().destroy();
            }
            activity = controller.get();
            intent = shadowOf(app).getNextStartedActivity();
            finishing = activity.isFinishing() ? controller : null;
        }
        if (!(activity instanceof FlutterFragmentActivity)) {
            System.out.println("[host] no Flutter activity started");
            return;
        }
        DartExecutor executor = ((FlutterFragmentActivity) activity).getFlutterEngine().getDartExecutor();
        System.out.println("[host] channels registered: " + executor.platformChannels());
        executor.setDartFallbackHandler((channel, message) -> {
            System.out.println("[app->dart] " + channel + " " + show(decode(channel, message)));
            return null;
        });
        BinaryMessenger dart = executor.dartMessenger();
        PlaceSearchServer places = PlaceSearchServer.start(app.getString(R.string.map_search_url));
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            String[] word = line.trim().split("\\s+", 3);
            if (word[0].isEmpty() || word[0].startsWith("#")) {
                continue;
            }
            System.out.println("[dart] " + line.trim());
            try {
                play(word, dart, app, activity);
            } catch (Exception e) {
                System.out.println("[host] " + e);
            }
            idleMain(Duration.ZERO);
            // an activity the app starts meanwhile (e.g. a debug screen) comes up as Android starts it
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                System.out.println("[host] start " + next.getComponent() + " " + next.getExtras());
                try {
                    if (next.getComponent() != null) {
                        Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
                    }
                } catch (Exception e) {
                    System.out.println("[host] " + e);
                }
            }
        }
        places.stop();
        cloud.stop();
        if (car != null) {
            car.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private void play(String[] word, BinaryMessenger dart, Application app, Activity activity) throws Exception {
        String rest = word.length > 2 ? word[2] : "";
        switch (word[0]) {
            case "codec":
                Class<?> type = Class.forName(rest);
                codecs.put(word[1], (MessageCodec<Object>) (hasInstance(type)
                        ? type.getField("INSTANCE").get(null) : type.getDeclaredConstructor().newInstance()));
                break;
            case "send":
                new BasicMessageChannel<>(dart, word[1], codecOf(word[1])).send(value(rest),
                        reply -> System.out.println("[reply] " + word[1] + " " + show(reply)));
                break;
            case "call":
                String[] call = rest.split("\\s+", 2);
                new MethodChannel(dart, word[1]).invokeMethod(call[0], value(call.length > 1 ? call[1] : ""),
                        printer(word[1]));
                break;
            case "listen":
                dart.setMessageHandler(word[1], (message, reply) -> {
                    System.out.println("[event] " + word[1] + " " + (message == null ? "end of stream"
                            : show(envelope(message))));
                    reply.reply(null);
                });
                new MethodChannel(dart, word[1]).invokeMethod("listen", value(rest), printer(word[1]));
                break;
            case "broadcast":
                Intent intent = new Intent(word[1]).setPackage(app.getPackageName());
                for (String extra : rest.isEmpty() ? new String[0] : rest.split("\\s+")) {
                    String[] kv = extra.split("=", 2);
                    intent.putExtra(kv[0], kv[1]);
                }
                app.sendBroadcast(intent);
                break;
            case "wait":
                for (long end = System.currentTimeMillis() + Long.parseLong(word[1]); System.currentTimeMillis() < end; ) {
                    Thread.sleep(10);
                    idleMain(Duration.ofMillis(10));
                }
                break;
            case "grant":
                shadowOf(app).grantPermissions((word[1] + " " + rest).trim().split("\\s+"));
                break;
            case "bluetooth":
                shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
                boolean on = word[1].equals("on");
                if (BluetoothAdapter.getDefaultAdapter().isEnabled() != on) { // the system tells the apps
                    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
                    app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE,
                            on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
                }
                break;
            case "peripheral":
                String[] seen = rest.split("\\s+");
                new BlePeripheral(word[1], seen[0], 0x0131, new byte[0]).advertise(Integer.parseInt(seen[1]));
                break;
            case "location":
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(word[1]));
                fix.setLongitude(Double.parseDouble(rest));
                fix.setTime(System.currentTimeMillis());
                shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
                break;
            case "tap":
                View view = ((FlutterFragmentActivity) activity).getFlutterEngine().getPlatformViewsController()
                        .getPlatformViewById(Integer.parseInt(word[1])).getView();
                view.layout(0, 0, 400, 400);
                float[] xy = {Float.parseFloat(rest.split("\\s+")[0]), Float.parseFloat(rest.split("\\s+")[1])};
                long now = SystemClock.uptimeMillis();
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
                view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, xy[0], xy[1], 0));
                break;
            case "answer":
                String[] answer = rest.split("\\s+", 2);
                answers.put(word[1] + " " + answer[0], value(answer.length > 1 ? answer[1] : ""));
                dart.setMessageHandler(word[1], (message, reply) -> {
                    MethodCall asked = StandardMethodCodec.INSTANCE.decodeMethodCall(message);
                    System.out.println("[app->dart] " + word[1] + " " + asked.method + "(" + show(asked.arguments) + ")");
                    String key = word[1] + " " + asked.method;
                    reply.reply(answers.containsKey(key) ? StandardMethodCodec.INSTANCE.encodeSuccessEnvelope(answers.get(key)) : null);
                });
                break;
            case "car":
                String[] arg = rest.split("\\s+", 2);
                switch (word[1]) {
                    case "on":
                        car = new CarHeadUnit(app, Integer.parseInt(arg[0]));
                        car.startMqtt();
                        car.startAccessPoint();
                        break;
                    case "pair":
                        car.confirmedCode = rest.isEmpty() ? -1 : Integer.parseInt(rest);
                        car.pair();
                        break;
                    case "send":
                        car.send(arg[0], arg[1]);
                        break;
                    case "drop":
                        car.dropLink(Integer.parseInt(arg[0]));
                        break;
                    default:
                        System.out.println("[car] " + car.events + " " + car.messages);
                }
                break;
            default:
                System.out.println("[host] unknown command " + word[0]);
        }
    }

    /** A crash on the main thread goes to the process's uncaught-exception handler, as Android's looper hands it on. */
    private static void idleMain(Duration time) {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(time);
        } catch (RuntimeException crash) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(), crash);
        }
    }

    private static boolean hasInstance(Class<?> type) {
        try {
            type.getField("INSTANCE");
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    private MessageCodec<Object> codecOf(String channel) {
        return codecs.getOrDefault(channel, StandardMessageCodec.INSTANCE);
    }

    private static MethodChannel.Result printer(String channel) {
        return new MethodChannel.Result() {
            public void success(Object result) {
                System.out.println("[reply] " + channel + " " + show(result));
            }

            public void error(String code, String message, Object details) {
                System.out.println("[reply] " + channel + " error " + code + ": " + message + " " + show(details));
            }

            public void notImplemented() {
                System.out.println("[reply] " + channel + " not implemented");
            }
        };
    }

    /** A message the app sent to a channel the script has no handler on: a basic message or a method call. */
    private Object decode(String channel, ByteBuffer message) {
        try {
            return codecOf(channel).decodeMessage(message.duplicate());
        } catch (RuntimeException notAMessage) {
            try {
                MethodCall call = StandardMethodCodec.INSTANCE.decodeMethodCall(message.duplicate());
                return call.method + "(" + show(call.arguments) + ")";
            } catch (RuntimeException notACall) {
                return message.remaining() + " bytes";
            }
        }
    }

    private static Object envelope(ByteBuffer message) {
        try {
            return StandardMethodCodec.INSTANCE.decodeEnvelope(message);
        } catch (RuntimeException error) {
            return "error " + error;
        }
    }

    /** A JSON text as the Dart side sends it: lists, maps, int (32 bits when it fits), double, String, bool, null. */
    private static Object value(String json) throws Exception {
        return json.isEmpty() ? null : fromJson(new JSONTokener(json).nextValue());
    }

    private static Object fromJson(Object json) throws Exception {
        if (json instanceof JSONArray) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(fromJson(((JSONArray) json).get(i)));
            }
            return list;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            if (object.has("@bytes")) {
                return object.getString("@bytes").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            }
            if (object.has("fields")) {
                Object pigeon = Class.forName(object.getString("@class")).getDeclaredConstructor().newInstance();
                JSONObject fields = object.getJSONObject("fields");
                for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    pigeon.getClass().getField(key).set(pigeon, fromJson(fields.get(key)));
                }
                return pigeon;
            }
            if (object.has("@class")) {
                return Class.forName(object.getString("@class")).getMethod("fromList", ArrayList.class)
                        .invoke(null, fromJson(object.getJSONArray("list")));
            }
            Map<Object, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (json instanceof Long && (Long) json == ((Long) json).intValue()) {
            return ((Long) json).intValue();
        }
        return json == JSONObject.NULL ? null : json;
    }

    /** A value as text; a pigeon object shows its class and its toList() fields. */
    private static String show(Object value) {
        if (value instanceof List) {
            List<String> items = new ArrayList<>();
            ((List<?>) value).forEach(v -> items.add(show(v)));
            return items.toString();
        }
        if (value instanceof byte[]) {
            return java.util.Arrays.toString((byte[]) value);
        }
        try {
            return value.getClass().getSimpleName() + show(value.getClass().getMethod("toList").invoke(value));
        } catch (ReflectiveOperationException | NullPointerException plain) {
            if (value != null && value.getClass().getName().startsWith("com.fenvevia.") && value.getClass().getFields().length > 0) {
                Map<String, String> fields = new LinkedHashMap<>();
                for (java.lang.reflect.Field field : value.getClass().getFields()) {
                    try {
                        fields.put(field.getName(), show(field.get(value)));
                    } catch (IllegalAccessException e) {
                        fields.put(field.getName(), e.toString());
                    }
                }
                return value.getClass().getSimpleName() + fields;
            }
            return String.valueOf(value);
        }
    }
}
