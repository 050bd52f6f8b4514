/*
 * Supplies a stable device UUID and answers switch, flag and metric queries for several
 * interfaces, alongside messaging and hashing helpers. The UUID is read from the file at
 * ResourceManager's dir, else derived from the Android ID, else random, and is then written back;
 * getDeviceId caches its string form in a static. Flag queries read ReportConfig.state or
 * SlardarHolder.state and treat missing keys or an unready Slardar state as false. Other methods
 * post HTTP requests, send on a Flutter message channel, build IoT protobuf messages and post an
 * EventBus event.
 */
package app.device;

import app.compat.CompatImpl;

import deviceinfo.DeviceInfoSource;

import digest.DigestAdapter;

import events.MessageEvent;

import fileio.FileUtils;

import flags.FeatureFlags;
import flags.SwitchConfig;

import plugin.flutter.BaseFlutterPlugin;

import app.dispatch.DelegatingHandler;

import hooks.EventHook;

import app.tls.CommonUtils;
import iot.HeaderProvider;

import listeners.StatusListener;

import reportconfig.ReportConfig;
import reportconfig.ReportState;

import resources.ResourceManager;

import slardar.SlardarHolder;
import slardar.SlardarState;

import status.StatusApiSetup;

import app.device2.DeviceInfoProvider;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.apm.insight.d_2;
import com.bumptech.glide.load.resource.bitmap.m_2;
import com.fenvevia.base.network.unsafe.ApmLogUtils;
import com.fenvevia.base.util.ContextUtil;
import com.fenvevia.dilink_flutter_base_plugin.message.BinaryMessengerHolder;
import com.fenvevia.dilink_flutter_base_plugin.message.MessageData;
import com.fenvevia.dilink_flutter_base_plugin.message.MessageDataCodec;
import com.fenvevia.dilink_flutter_base_plugin.message.NativeMessageApi;
import com.fenvevia.dlc.cloud.IotMessage;
import com.fenvevia.dlc.cloud.IotMessageBuilder;
import com.fenvevia.dlc.cloud.MessageHeader;
import com.google.protobuf.ByteString;

import io.flutter.plugin.common.BasicMessageChannel;

import java.io.File;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class DeviceInfo2 implements DeviceInfoSource, StatusApiSetup, d_2, EventHook, FeatureFlags, m_2, NativeMessageApi, SwitchConfig, StatusListener {
    /**
     * Set at most once, under the class lock, by the Context constructor; volatile so the unlocked
     * first check there sees a fully set value.
     */
    public static volatile UUID deviceUuid;
    /**
     * Empty until getDeviceId gets a UUID; while it stays empty each call tries again.
     */
    public static String cachedDeviceId = "";
    public static DeviceInfo2 instance;

    /**
     * Double-checked locking: only the first construction made before a UUID exists does file and
     * settings work, and later Context constructions do nothing.
     */
    public DeviceInfo2(Context context) {
        if (deviceUuid == null) {
            synchronized (DeviceInfo2.class) {
                if (deviceUuid == null) {
                    ResourceManager manager = ResourceManager.getInstance();
                    String androidId = null;
                    UUID uuid = null;
                    String readFile = null;

                    // reuse a stored id if there is one
                    try {
                        StringBuilder strDataDir = new StringBuilder();
                        // The absolute path of ResourceManager's dir is read as a file; any read
                        // failure leaves readFile null, so an id is generated instead.
                        strDataDir.append(((File) manager.dir).getAbsolutePath());
                        readFile = FileUtils.readFile(strDataDir.toString());
                    } catch (Throwable unused) {
                    }

                    // File content that is not a UUID is ignored, and a new id is generated and
                    // stored.
                    if (readFile != null) {
                        try {
                            deviceUuid = UUID.fromString(readFile);
                        } catch (IllegalArgumentException unused) {
                        }
                    }
                    if (deviceUuid == null) {
                        try {
                            // A failed Settings read leaves androidId null, which selects a random
                            // UUID below.
                            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                        } catch (Throwable unused) {
                        }
                        try {
                            if (androidId != null) {
                                // A name-based UUID from the UTF-8 bytes of the Android ID, so the
                                // same Android ID always yields the same UUID.
                                uuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                            } else {
                                uuid = UUID.randomUUID();
                            }
                            deviceUuid = uuid;
                        } catch (Throwable unused) {
                        }

                        // Writing is best effort; if no UUID was produced, toString throws inside
                        // this try and nothing is written.
                        try {
                            ResourceManager writer = ResourceManager.getInstance();
                            String uuidString = deviceUuid.toString();

                            FileUtils.writeFile((File) writer.dir, uuidString, false);
                        } catch (Throwable unused) {
                        }
                    }
                }
            }
        }
    }

    public DeviceInfo2() {
    }

    public DeviceInfo2(int kind) {
    }

    /**
     * The static synchronized method and the inner block take the same class lock, which is
     * reentrant; if no UUID could be produced, an empty string is returned.
     */
    public static synchronized String getDeviceId(Context context) {
        String str;
        synchronized (DeviceInfo2.class) {
            if (TextUtils.isEmpty(cachedDeviceId)) {
                new DeviceInfo2(context);

                if (deviceUuid != null) {
                    cachedDeviceId = deviceUuid.toString();
                }
            }
            str = cachedDeviceId;
        }
        return str;
    }

    /**
     * Starts at 1 and uses up the bit count in 32-bit steps: each step multiplies the low 32 bits
     * of multiplier*result by factor, adds result and keeps the bits above 32; a remainder of 1 to
     * 31 bits masks multiplier*result to that many low bits and shifts by that count instead. Zero
     * or negative bits return 1; for bits 4, factor 16, multiplier 1: (1 & 0xf) * 16 + 1 = 17, and
     * 17 >>> 4 = 1.
     */
    public static int computeHash(int factor, int multiplier, int bits) {
        int result = 1;
        // consume the bit count in steps of 32
        for (; bits >= 32; bits -= 32) {
            result = (int) ((0xffffffffL & multiplier * result) * factor + result >>> 32);
        }
        return bits > 0 ? (int) ((0xffffffffL & (multiplier * result & -1 >>> -bits)) * factor + result >>> bits) : result;
    }

    /**
     * True when enabledKeys maps str to true, or when remoteConfig exists and its int for str2 is
     * 1; either source alone is enough.
     */
    @Override
    public boolean isSwitchOn(String str, String str2) {
        ReportState state = ReportConfig.state;
        Boolean bool = (Boolean) state.enabledKeys.get(str);
        boolean ret = state.remoteConfig != null && state.remoteConfig.optInt(str2) == 1;

        return (bool != null && bool) || ret;
    }

    /**
     * Keys absent from boolFlags read as false.
     */
    @Override
    public boolean getBoolFlag(String key) {
        ReportState state = ReportConfig.state;
        Boolean bool = (Boolean) state.boolFlags.get(key);

        if (bool != null) {
            return bool;
        }
        return false;
    }

    /**
     * Defers to the Slardar manager only once its state is ready and a manager is set; before that
     * every metric type reads as off.
     */
    @Override
    public boolean isMetricEnabled(String str) {
        SlardarState state = SlardarHolder.state;
        if (state.ready && state.manager != null) {
            return state.manager.getMetricTypeSwitch(str);
        }
        return false;
    }

    /**
     * The status is fixed at 200 whatever the post returned; the response string becomes the body
     * in the platform default charset.
     */
    @Override
    public com.alibaba.fastjson.asm.a_2 sendRequest(String str, byte[] bArr, Map map) {
        int statusCode = 200;
        String bytes = ApmLogUtils.httpPost(str, (HashMap) map, bArr);
        return new com.alibaba.fastjson.asm.a_2(statusCode, bytes.getBytes());
    }

    @Override
    public void e() {
    }

    /**
     * A fresh Bundle on each call, holding only the display-mode key set to 0.
     */
    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("androidx.browser.trusted.displaymode.KEY_ID", 0);
        return bundle;
    }

    /**
     * Reads false until SlardarHolder.state is ready and holds a manager.
     */
    @Override
    public boolean getLogTypeSwitch(String key) {
        SlardarState state = SlardarHolder.state;
        if (state.ready && state.manager != null) {
            return state.manager.getLogTypeSwitch(key);
        }
        return false;
    }

    /**
     * Reads false until SlardarHolder.state is ready and holds a manager.
     */
    @Override
    public boolean getServiceSwitch(String key) {
        SlardarState state = SlardarHolder.state;
        if (state.ready && state.manager != null) {
            return state.manager.getServiceSwitch(key);
        }
        return false;
    }

    /**
     * Logs the call, then sends the fixed list "111", 1 on the native2Flutter channel with
     * MessageDataCodec; the reply goes to a DelegatingHandler, and the method returns the fixed
     * MessageData at once without waiting for it.
     */
    public MessageData sendToFlutter(String message, Long type) {
        System.out.println("flutter2Native=message=" + message + "=type=" + type);
        BinaryMessengerHolder holder = BaseFlutterPlugin.messageHost;
        Long temp = 1L;
        CompatImpl compatImpl = new CompatImpl(0);
        MessageDataCodec codec = MessageDataCodec.INSTANCE;
        BasicMessageChannel channel = new BasicMessageChannel(holder.messenger, "dev.flutter.pigeon.dilink_flutter_base_plugin.FlutterMessageApi.native2Flutter", codec);

        List args = Arrays.asList(new Serializable[]{"111", temp});
        ArrayList argList = new ArrayList(args);

        channel.send(argList, new DelegatingHandler(compatImpl, 7));
        MessageData messageData = new MessageData();
        messageData.stringValue = "hhhhhhh";
        messageData.longValue = temp;
        return messageData;
    }

    /**
     * Does nothing unless body is a non-null String and vin and header are non-empty; otherwise
     * either type branch builds an IotMessage with a fresh header and the UTF-8 body bytes, then a
     * new MessageEvent is posted on the default EventBus.
     */
    public void reportIotMessage(String type, String vin, Object body, String header) {
        if (body != null && (body instanceof String) && !TextUtils.isEmpty(vin) && !TextUtils.isEmpty(header)) {
            String msgBody = (String) body;
            if (type.startsWith("V/3/X2V/")) {
                IotMessageBuilder builder = IotMessage.newBuilder();
                MessageHeader messageHeader = HeaderProvider.createHeader();
                builder.setHeader(messageHeader);
                ByteString bodyBytes = ByteString.copyFrom(msgBody.getBytes(StandardCharsets.UTF_8));
                builder.setAsBytes(bodyBytes);
                builder.build().toByteArray();
            } else {
                IotMessageBuilder builder = IotMessage.newBuilder();
                MessageHeader messageHeader = HeaderProvider.createHeader();
                builder.setHeader(messageHeader);
                ByteString bodyBytes = ByteString.copyFrom(msgBody.getBytes(StandardCharsets.UTF_8));
                builder.setAsBytes(bodyBytes);
                builder.build().toByteArray();
            }
            ContextUtil.getApplication();
            DeviceInfoProvider.getInstance();
            CommonUtils.getStringResource(2131755177);

            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent());
        }
    }

    @Override
    public void onResult(Object obj) {
    }

    @Override
    public void c(Bitmap bitmap, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool) {
    }

    /**
     * Keys absent from enabledKeys read as false.
     */
    @Override
    public boolean isEnabledKey(String key) {
        ReportState state = ReportConfig.state;
        Boolean bool = (Boolean) state.enabledKeys.get(key);

        if (bool != null) {
            return bool;
        }
        return false;
    }

    /**
     * Every Java platform must provide SHA-256, so the wrapped exception is not expected in
     * practice.
     */
    @Override
    public Object createDigest() {
        try {
            return new DigestAdapter(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e10) {
            throw new RuntimeException(e10);
        }
    }
}
