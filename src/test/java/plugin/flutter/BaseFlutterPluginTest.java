package plugin.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import com.fenvevia.base.util.ContextUtil;
import com.fenvevia.base.util.di.app.DiGlobalModule;
import com.fenvevia.base.util.di.core.DiModuleKt;
import com.fenvevia.dilink_flutter_base_plugin.message.MessageData;
import com.fenvevia.dilink_flutter_base_plugin.message.MessageDataCodec;
import com.fenvevia.dilink_flutter_base_plugin.message.NativeMessageCodec;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs P1, P5 and P6: Dart sends on the channels BaseFlutterPlugin registers and reads the replies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plugin alone, on the DI modules it reads
public class BaseFlutterPluginTest {
    private static final String P = "dev.flutter.pigeon.dilink_flutter_base_plugin.";
    private static final Object NO_REPLY = new Object();

    private Application app;
    private BinaryMessenger dart;

    @Before
    public void attach() {
        app = RuntimeEnvironment.getApplication();
        ContextUtil.application = app;
        DiGlobalModule.configure(builder -> {
            DiModuleKt.installServiceModules(builder);
            return Unit.INSTANCE;
        });
        dart = new FlutterEngine(app).getDartExecutor().dartMessenger();
    }

    @Test
    public void flutter2NativeAnswersAndPushesNative2Flutter() {
        List<Object> pushed = new ArrayList<>();
        new BasicMessageChannel<>(dart, P + "FlutterMessageApi.native2Flutter", MessageDataCodec.INSTANCE)
                .setMessageHandler((message, reply) -> { pushed.add(message); reply.reply(new MessageData()); });
        List<?> reply = (List<?>) send(P + "NativeMessageApi.flutter2Native", NativeMessageCodec.INSTANCE, Arrays.asList("hi", 3));
        assertEquals("hhhhhhh", ((MessageData) reply.get(0)).stringValue);
        assertEquals(Arrays.asList("111", 1L), pushed.get(0));
        // A missing argument list fails before the handler's try: the channel answers with no reply.
        assertNull(send(P + "NativeMessageApi.flutter2Native", NativeMessageCodec.INSTANCE, new ArrayList<>()));
    }

    @Test
    public void permissionsAreCheckedAndRequested() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertEquals(Arrays.asList(true), send(P + "NativePermissionApi.checkPermission", new StandardMessageCodec(), Arrays.asList(1)));
        assertEquals(Arrays.asList(false), send(P + "NativePermissionApi.checkPermission", new StandardMessageCodec(), Arrays.asList(0)));
        // With no app start (no activity control), a request fails before the handler's try: no reply.
        assertNull(send(P + "NativePermissionApi.getPermission", new StandardMessageCodec(), Arrays.asList(0)));
    }

    @Test
    public void coreAndStatusApisAnswerFromTheirHandlers() {
        List<?> deviceId = (List<?>) send(P + "NativeCoreApi.getDeviceId", new StandardMessageCodec(), new ArrayList<>());
        assertEquals(36, ((String) deviceId.get(0)).length());
        assertEquals(Arrays.asList(0L), send(P + "NativeCoreApi.getUserId", new StandardMessageCodec(), new ArrayList<>()));
        assertEquals(Arrays.asList(false), send(P + "NativeStatusApi.isMetricEnabled", new StandardMessageCodec(), Arrays.asList("cpu")));
    }

    private Object send(String channel, MessageCodec<Object> codec, Object message) {
        Object[] reply = {NO_REPLY};
        new BasicMessageChannel<>(dart, channel, codec).send(message, r -> reply[0] = r);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no reply on " + channel, reply[0] != NO_REPLY);
        return reply[0];
    }
}
