package app.task;

import app.logging.LogXManager;
import app.tls.CommonUtils;
import app.tls.XlogConfig;
import com.fenvevia.dilink.magspace.connect.bean.flutter.CommonData;
import com.google.gson.Gson;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import connect.helper.ConnectApi;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Runnable class for several small posted tasks; kind picks what run does with target.
 * Kind 1 hands an MQTT message from the car (MqttHandler) to Dart's connect stream.
 * Kind 13 removes a map marker and kind 14 a map polyline (posted by AMapPlatformView.removeOverlay).
 * Kind 0 (LogManager.uploadLog, on LogXManager's executor) zips the log folder into the zip folder and hands
 * the zip file on.
 */
public final class TaskRunnable implements Runnable {
    private final Object target;
    private final int kind;
    private Function1<File, Unit> onLogZip;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public TaskRunnable(Object target, Function1<File, Unit> onLogZip) {
        this(target, 0);
        this.onLogZip = onLogZip;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                File zip = new File(LogXManager.getZipPath(), XlogConfig.namePrefix + "_" + System.currentTimeMillis() + ".zip");
                try {
                    CommonUtils.INSTANCE.zipDirectory(LogXManager.getDocumentsPath(), zip.getPath());
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                onLogZip.invoke(zip);
                break;
            case 1:
                // An MQTT message from the car, its body as it came (encrypted), to Dart's connect stream.
                ConnectApi api = ConnectApi.Companion.getInstance();
                if (api != null && api.getEventSinkCallback() != null) {
                    api.getEventSinkCallback().invoke(new Gson().toJson(new CommonData<>(1, "success", target)));
                }
                break;
            case 13:
                ((Marker) target).remove();
                break;
            case 14:
                ((Polyline) target).remove();
                break;
            default:
                break;
        }
    }
}
