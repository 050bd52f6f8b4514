/*
 * Static queries for device details. getDeviceModel returns cachedName when it is non-empty, and a
 * fixed string otherwise. getSimType reads the SIM operator name from the TelephonyManager.
 * getSystemVersion reads a version property by reflection when the class
 * ohos.utils.system.SystemCapability loads, and Build.VERSION.RELEASE otherwise. getImeiMd5
 * returns a hex id cached through SpUtil, creating it from a random UUID when none is stored.
 */
package com.fenvevia.aeri.core.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fenvevia.base.util.CommonUtils;
import com.fenvevia.base.util.ContextUtil;
import com.fenvevia.base.util.app.PrivacyStatusHolder;

import java.lang.reflect.Method;

import org.apache.commons.lang3.ObjectUtils;
import logging.Logger2;

public abstract class DeviceUtils {
    public static final Logger2 LOG = CommonUtils.log.getLogger("DeviceUtils");
    public static final String cachedName ="";

    /** 手机设备信息 */
    public static String getDeviceModel() {
        if (!TextUtils.isEmpty(cachedName)) {//恢复缓存
            return cachedName;
        }
        PrivacyStatusHolder.INSTANCE.getInstance();
        return "无";
    }

    /** SIM 卡运营商名称，取不到时为空串 */
    /** The SIM operator of the application's context. */
    public static String getSimType() {
        return getSimType(ContextUtil.getApplication());
    }

    public static String getSimType(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Gives "" when the telephony service is unavailable.
        return manager == null ? "" : manager.getSimOperatorName();
    }

    /** ROM系统版本 */
    public static String getSystemVersion() {
        String ohosVersion = "";
        boolean isOHOS = false;
        try {
            // Only whether this class loads decides the branch; any failure selects the
            // Build.VERSION.RELEASE path.
            Class<?> ohosClass = Class.forName("ohos.utils.system.SystemCapability");
            isOHOS = true;
        } catch (Exception exception) {
            isOHOS = false;
        }
        if (isOHOS) {
            try {
                Class<?> harmonySystemProperties = Class.forName("android.os.SystemProperties");
                Method getMethod = harmonySystemProperties.getDeclaredMethod("get", String.class);
                // get is static, so the Class object passed as receiver is ignored; any reflection
                // error is logged and the result stays "".
                String temp = (String) getMethod.invoke(harmonySystemProperties, "hw_sc.build.platform.version");
                if (!TextUtils.isEmpty(temp)) {
                    ohosVersion = temp;
                }
            } catch (Exception e) {
                LOG.warn(e);
            }
        } else {
            String androidVersion = Build.VERSION.RELEASE;
            if (!TextUtils.isEmpty(androidVersion)) {
                ohosVersion = androidVersion;
            }
        }


        return ohosVersion;
    }

    public static String getImeiMd5() {
        Application app = ContextUtil.getApplication();
        String cacheKey = "dl_imeiMD5";

        // The "" default makes getPreference read a String; a non-empty stored value is returned
        // as is, so the id stays the same across calls once saved.
        Object value = SpUtil.getPreference(cacheKey, "");
        if (value != null && value.toString().length() > 0) {
            //cache
            return value.toString();
        }
        String uuid = UUIDUtil.generateUuid();
        byte[] md5 = Md5.digest(uuid);
        String md5Str = "";
        // An empty digest leaves md5Str as "", which is stored, so the next call finds no cached
        // value and generates again.
        if (!ObjectUtils.isEmpty(md5)) {
            md5Str = HexUtils.bytesToHex(md5);
        }

        //save
        SpUtil.putPreference(app, cacheKey, md5Str);
        return md5Str;
    }
}
