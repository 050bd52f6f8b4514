/*
 * Sends one BLE characteristic update through FlutterBleCenterApi on a bare FlutterEngine and
 * checks what the Dart handler receives and that the completion runs. The handler is registered on
 * the pigeon channel name before the send. Assertions follow the call with no looper idle, so the
 * test relies on delivery and the reply finishing before notifyDidUpdateValueForCharacteristic
 * returns.
 */
package io.flutter.embedding.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.app.Application;
import com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter.FlutterBleCenterApi;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the engine alone, without the app's start
public class EngineMessengerTest {
    @Test
    public void bleEventReachesTheDartHandlerAndItsReplyComesBack() {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        AtomicReference<Object> received = new AtomicReference<>();
        new BasicMessageChannel<>(engine.getDartExecutor().dartMessenger(),
                "dev.flutter.pigeon.dilink_flutter_base_plugin.FlutterBleCenterApi.didUpdateValueForCharacteristic",
                StandardMessageCodec.INSTANCE)
                .setMessageHandler((message, reply) -> {
                    received.set(message);
                    reply.reply(null);
                });
        AtomicInteger done = new AtomicInteger();

        new FlutterBleCenterApi(engine.getDartExecutor())
                .notifyDidUpdateValueForCharacteristic("AA:BB", "180d", "2a37", new byte[] {1, 2, 3}, done::incrementAndGet);

        // The arguments arrive as one list: address, service, characteristic, then the value
        // bytes.
        List<?> args = (List<?>) received.get();
        assertEquals(List.of("AA:BB", "180d", "2a37"), args.subList(0, 3));
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) args.get(3));
        // The empty reply runs the completion callback exactly once.
        assertEquals(1, done.get());
    }
}
