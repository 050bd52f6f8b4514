/*
 * Starts the app, attaches MainActivity's Flutter engine and acts as Dart on the pigeon channels
 * the plugin registers for messages, network requests, logging, permissions, core and status. send
 * posts one message and idles the main looper once, which suits handlers that answer on the main
 * thread; await polls instead for work done off it. A successful reply is a list holding the
 * result, with null for a void call. An error reply lists message, exception class name and
 * details. The NO_REPLY sentinel tells a missing reply apart from a null one.
 */
package plugin.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import app.logging.LogXManager;
import cloudserver.CloudServer;
import com.fenvevia.base.network.unsafe.BydCryptor;
import com.fenvevia.base.util.di.app.DiGlobalModule;
import com.fenvevia.dilink_flutter_base_plugin.dio.Dio$DioMethod;
import com.fenvevia.dilink_flutter_base_plugin.dio.DioErrorInfo;
import com.fenvevia.dilink_flutter_base_plugin.dio.DioMessageCodec;
import com.fenvevia.dilink_flutter_base_plugin.dio.DioRequest;
import com.fenvevia.dilink_flutter_base_plugin.logger.LoggerApi2;
import com.fenvevia.dilink_flutter_base_plugin.message.MessageData;
import com.fenvevia.dilink_flutter_base_plugin.message.MessageDataCodec;
import com.fenvevia.dilink_flutter_base_plugin.message.NativeMessageCodec;
import com.fenvevia.magspace.MainActivity;
import com.fenvevia.magspace.R;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import start.StartDriver;

/** After the app's start, Dart sends on the channels BaseFlutterPlugin registers and reads the replies. */
@RunWith(RobolectricTestRunner.class)
public class BaseFlutterPluginTest {
    private static final String P = "dev.flutter.pigeon.dilink_flutter_base_plugin.";
    /**
     * A null reply is possible (see 487), so a distinct object marks that no reply has arrived
     * yet.
     */
    private static final Object NO_REPLY = new Object();

    private Application app;
    private BinaryMessenger dart;

    @Before
    public void attach() throws Exception {
        app = RuntimeEnvironment.getApplication();
        dart = startAndAttach(app);
    }

    /** The app starts and its Flutter activity attaches the plugin; Dart's side of the engine's messenger. */
    static BinaryMessenger startAndAttach(Application app) throws Exception {
        StartDriver.createProviders(app);
        StartDriver.radiosOn(app);
        // Waits up to about 10 s for the logger module to be installed; if it never is, the start
        // goes on anyway.
        for (int i = 0; i < 1000 && DiGlobalModule.get(LoggerApi2.class) == null; i++) {
            Thread.sleep(10); // the start-up's modules are installed in the background
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor().dartMessenger();
    }

    @Test
    public void flutter2NativeAnswersAndPushesNative2Flutter() {
        List<Object> pushed = new ArrayList<>();
        // Registered before the call, so the push that flutter2Native makes back to Dart lands in
        // pushed.
        new BasicMessageChannel<>(dart, P + "FlutterMessageApi.native2Flutter", MessageDataCodec.INSTANCE)
                .setMessageHandler((message, reply) -> { pushed.add(message); reply.reply(new MessageData()); });
        List<?> reply = (List<?>) send(P + "NativeMessageApi.flutter2Native", NativeMessageCodec.INSTANCE, Arrays.asList("hi", 3));
        assertEquals("hhhhhhh", ((MessageData) reply.get(0)).stringValue);
        assertEquals(Arrays.asList("111", 1L), pushed.get(0));
        // A missing argument list fails before the handler's try: the channel answers with no reply.
        assertNull(send(P + "NativeMessageApi.flutter2Native", NativeMessageCodec.INSTANCE, new ArrayList<>()));
    }

    @Test
    public void dioRequestTakesPostOnlyAndAnswersWithTheErrorList() throws Exception {
        DioRequest get = new DioRequest();
        get.method = Dio$DioMethod.GET;
        // The error list puts the message at index 0 and the exception class name at index 1.
        List<?> error = (List<?>) send(P + "NativeDioApi.request", DioMessageCodec.INSTANCE, Arrays.asList("app/x", get, null, null));
        assertEquals("IllegalArgumentException", error.get(1));
        assertTrue(((String) error.get(0)).contains("Unsupported HttpMethod 'GET'"));
        // A POST goes signed and encrypted to the cloud server stand-in; its reply leads the list.
        CloudServer cloud = new CloudServer(app, new BydCryptor(app)).start(Uri.parse(app.getString(R.string.cloud_base_url)).getPort());
        try {
            // The POST completes off the main thread, so send's single idle would not see its
            // reply; await polls for it.
            Object reply = await(dart, P + "NativeDioApi.request", DioMessageCodec.INSTANCE, Arrays.asList(
                    "app/vehicle/list", new DioRequest(), null, Collections.singletonMap("vin", "TESTVIN0000000001")));
            DioErrorInfo info = (DioErrorInfo) ((List<?>) reply).get(0);
            assertEquals(Long.valueOf(0), info.status);
            // The details echo what the server got: the path with its prefix and the params
            // carrying the VIN.
            assertEquals("neo_cloud/app/vehicle/list", ((Map<?, ?>) info.details).get("path"));
            assertEquals("TESTVIN0000000001", ((Map<?, ?>) ((Map<?, ?>) info.details).get("params")).get("vin"));
        } finally {
            // Stops the server even when an assertion fails, so the port is free for later tests.
            cloud.stop();
        }
    }

    @Test
    public void initLogOpensTheLogFilesAndWriteLogWritesThem() throws Exception {
        // [null] is the success reply of a void call; initLog has to run before writeLog can write
        // the files.
        assertEquals(Arrays.asList((Object) null), send(P + "NativeLoggerApi.initLog", new StandardMessageCodec(), Arrays.asList(false)));
        assertEquals(Arrays.asList((Object) null), send(P + "NativeLoggerApi.writeLog", new StandardMessageCodec(), Arrays.asList(2, "Tag", "hello log")));
        File[] files = new File(LogXManager.getDocumentsPath()).listFiles();
        // Reads the first file listed in the log directory.
        String log = new String(Files.readAllBytes(files[0].toPath()));
        assertTrue(log, log.contains("[I]") && log.contains("[Tag] hello log"));
        // A missing flag is the error reply: message, class name, cause.
        assertEquals("NullPointerException", ((List<?>) send(P + "NativeLoggerApi.initLog", new StandardMessageCodec(), Arrays.asList((Object) null))).get(1));
    }

    @Test
    public void permissionsAreCheckedAndTheSettingsPageOpened() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // With fine location granted and coarse location denied, type 1 answers true and type 0
        // false.
        assertEquals(Arrays.asList(true), send(P + "NativePermissionApi.checkPermission", new StandardMessageCodec(), Arrays.asList(1)));
        assertEquals(Arrays.asList(false), send(P + "NativePermissionApi.checkPermission", new StandardMessageCodec(), Arrays.asList(0)));
        // A type with no permission to request (4, the local network) is answered denied.
        assertEquals(Arrays.asList(1L), send(P + "NativePermissionApi.getPermission", new StandardMessageCodec(), Arrays.asList(4)));
        assertEquals(Arrays.asList((Object) null), send(P + "NativePermissionApi.routeToWifiPage", new StandardMessageCodec(), new ArrayList<>()));
    }

    @Test
    public void coreAndStatusApisAnswerFromTheirHandlers() {
        List<?> deviceId = (List<?>) send(P + "NativeCoreApi.getDeviceId", new StandardMessageCodec(), new ArrayList<>());
        // Only the id's length is pinned.
        assertEquals(36, ((String) deviceId.get(0)).length());
        assertEquals(Arrays.asList(0L), send(P + "NativeCoreApi.getUserId", new StandardMessageCodec(), new ArrayList<>()));
        assertEquals(Arrays.asList(false), send(P + "NativeStatusApi.isMetricEnabled", new StandardMessageCodec(), Arrays.asList("cpu")));
    }

    /** Sends from Dart and waits for the reply of a call that runs off the main thread. */
    static Object await(BinaryMessenger dart, String channel, MessageCodec<Object> codec, Object message) throws InterruptedException {
        Object[] reply = {NO_REPLY};
        new BasicMessageChannel<>(dart, channel, codec).send(message, r -> reply[0] = r);
        // Gives up after about 1000 rounds and returns NO_REPLY, which the caller's cast or
        // assertion then rejects.
        for (int i = 0; i < 1000 && reply[0] == NO_REPLY; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply[0];
    }

    private Object send(String channel, MessageCodec<Object> codec, Object message) {
        Object[] reply = {NO_REPLY};
        new BasicMessageChannel<>(dart, channel, codec).send(message, r -> reply[0] = r);
        // A single idle runs only the main-thread work queued so far; a reply produced later would
        // trip the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no reply on " + channel, reply[0] != NO_REPLY);
        return reply[0];
    }
}
