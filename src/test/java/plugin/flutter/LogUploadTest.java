package plugin.flutter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import app.logging.LogXManager;
import cloudserver.CloudServer;
import com.fenvevia.base.network.unsafe.BydCryptor;
import com.fenvevia.base.util.di.app.DiGlobalModule;
import com.fenvevia.dilink_flutter_base_plugin.logger.LoggerApi2;
import com.fenvevia.magspace.MainActivity;
import com.fenvevia.magspace.R;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import java.io.File;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import start.StartDriver;

/** Job P4: Dart's uploadLog sends the zipped log files to the cloud server stand-in (the app's only start here). */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {
    private static final String P = "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeLoggerApi.";
    private static final Object NO_REPLY = new Object();

    @Test
    public void uploadLogPutsTheZippedLogsToTheCloudAndClearsTheZipFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CloudServer cloud = new CloudServer(app, new BydCryptor(app)).start(Uri.parse(app.getString(R.string.cloud_base_url)).getPort());
        try {
            StartDriver.createProviders(app);
            StartDriver.radiosOn(app);
            for (int i = 0; i < 1000 && DiGlobalModule.get(LoggerApi2.class) == null; i++) {
                Thread.sleep(10); // the start-up's modules are installed in the background
            }
            BinaryMessenger dart = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getDartExecutor().dartMessenger();
            send(dart, "initLog", Arrays.asList(false));
            send(dart, "writeLog", Arrays.asList(2, "Tag", "a line to upload"));
            assertEquals(Arrays.asList(true), send(dart, "uploadLog",
                    Arrays.asList("0123456789abcdef0123456789abcdef", "1.0.0", "13800000000", "TESTVIN0000000001")));
            assertEquals(1, cloud.getUploadDir().listFiles().length);
            for (int i = 0; i < 100 && new File(LogXManager.getZipPath()).list().length > 0; i++) {
                Thread.sleep(10); // the clear task runs after the reply
            }
            assertEquals(0, new File(LogXManager.getZipPath()).list().length);
        } finally {
            cloud.stop();
        }
    }

    private Object send(BinaryMessenger dart, String method, Object message) throws InterruptedException {
        Object[] reply = {NO_REPLY};
        new BasicMessageChannel<>(dart, P + method, new StandardMessageCodec()).send(message, r -> reply[0] = r);
        for (int i = 0; i < 1000 && reply[0] == NO_REPLY; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10); // the upload runs off the main thread
        }
        return reply[0];
    }
}
