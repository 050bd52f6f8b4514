/*
 * Plays the Dart side of the logger's pigeon API against a local CloudServer that listens on the
 * port of the app's cloud_base_url. Once the plugin is attached, the test awaits initLog, writeLog
 * and uploadLog in that order, so the upload has a written line to zip. It then expects a true
 * reply, exactly one file in the server's upload directory, and an empty zip folder. The server is
 * stopped in finally, whatever the outcome.
 */
package plugin.flutter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import app.logging.LogXManager;
import cloudserver.CloudServer;
import com.fenvevia.base.network.unsafe.BydCryptor;
import com.fenvevia.magspace.R;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import java.io.File;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Dart's uploadLog sends the zipped log files to the cloud server stand-in (the app's only start here). */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {
    /**
     * Pigeon channel prefix; each call appends its method name, as in P + "initLog".
     */
    private static final String P = "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeLoggerApi.";

    @Test
    public void uploadLogPutsTheZippedLogsToTheCloudAndClearsTheZipFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CloudServer cloud = new CloudServer(app, new BydCryptor(app)).start(Uri.parse(app.getString(R.string.cloud_base_url)).getPort());
        try {
            BinaryMessenger dart = BaseFlutterPluginTest.startAndAttach(app);
            BaseFlutterPluginTest.await(dart, P + "initLog", new StandardMessageCodec(), Arrays.asList(false));
            BaseFlutterPluginTest.await(dart, P + "writeLog", new StandardMessageCodec(), Arrays.asList(2, "Tag", "a line to upload"));
            assertEquals(Arrays.asList(true), BaseFlutterPluginTest.await(dart, P + "uploadLog", new StandardMessageCodec(),
                    Arrays.asList("0123456789abcdef0123456789abcdef", "1.0.0", "13800000000", "TESTVIN0000000001")));
            assertEquals(1, cloud.getUploadDir().listFiles().length);
            // Polls at most 100 times with 10 ms sleeps, about one second in all, and stops as
            // soon as the folder lists no files.
            for (int i = 0; i < 100 && new File(LogXManager.getZipPath()).list().length > 0; i++) {
                Thread.sleep(10); // the clear task runs after the reply
            }
            assertEquals(0, new File(LogXManager.getZipPath()).list().length);
        } finally {
            cloud.stop();
        }
    }
}
