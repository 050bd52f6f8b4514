// Stand-in for the native library libencrypt.so behind com.misarel.comapiprotect.CheckCodeUtil (a vendor binary that
// can't be had or loaded here). The app's Robolectric host loads CheckCodeUtil instrumented (robolectric.properties:
// instrumentedPackages), so its System.loadLibrary is a no-op, and runs the natives that the app calls from this class
// (robolectric.properties: shadows). Add_Info adds the device fields the envelope carries and their checkcode, the
// SHA-256 hex of the JSON they were added to, as CheckCodeUtil's callers read them (network.crypto.JsonEnvelopeCrypto).
package libencrypt;

import android.app.ActivityThread;
import android.os.Build;
import android.provider.Settings;
import com.misarel.comapiprotect.CheckCodeUtil;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CheckCodeUtil.class)
public class CheckCodeUtilNatives {

    /** Adds ostype (Android), the device's id, MAC, model, SDK, the service time and vendor, then checkcode. */
    @Implementation
    protected static String Add_Info(String json, int type, String serviceTime) throws NoSuchAlgorithmException {
        String deviceId = Settings.Secure.getString(ActivityThread.currentApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        json = CheckCodeUtil.a(json, "ostype", "and");
        json = CheckCodeUtil.a(json, "imei", String.valueOf(deviceId));
        json = CheckCodeUtil.a(json, "mac", "02:00:00:00:00:00");
        json = CheckCodeUtil.a(json, "model", Build.MODEL);
        json = CheckCodeUtil.a(json, "sdk", String.valueOf(Build.VERSION.SDK_INT));
        json = CheckCodeUtil.a(json, "serviceTime", serviceTime);
        json = CheckCodeUtil.a(json, "mod", Build.MANUFACTURER);
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(json.getBytes(StandardCharsets.UTF_8));
        return CheckCodeUtil.a(json, "checkcode", CheckCodeUtil.b(digest));
    }
}
