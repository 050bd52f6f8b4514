/*
 * Carries a vehicle payload: a list of AutoPicConfigResult entries, a list of DiLinkAutoInfo
 * entries, two version maps keyed by string and a user id. Plain getters and setters hand back or
 * store the caller's own references. getCurChannelAutoInfoList is the one derived view: it builds
 * a new list of only the DiLinkAutoInfo entries whose channel equals the value of a() on the MMKV
 * instance taken from CarInfoProperties.mmkvDelegate. Because the class implements Serializable,
 * the objects held in its fields must be serializable for it to be written out.
 */
package com.fenvevia.aeri.core.bean.response.childBean.login;

import android.util.Log;

import com.fenvevia.base.car_info.utils.CarInfoProperties;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.errorhandling.AppLogger;

public class VehicleRebackInfo implements Serializable {
    private static final String TAG = VehicleRebackInfo.class.getSimpleName();
    private List<AutoPicConfigResult> autoPicConfigResultList;


    private List<DiLinkAutoInfo> diLinkAutoInfoList;

    private Map<String, Long> latestConfigVersion;

    private Map<String, String> latestWidgetConfigVersion;

    private String userId;

    public List<AutoPicConfigResult> getAutoPicConfigResultList() {
        return this.autoPicConfigResultList;
    }

    public List<DiLinkAutoInfo> getCurChannelAutoInfoList() {
        if (diLinkAutoInfoList != null && !diLinkAutoInfoList.isEmpty()) {
            List<DiLinkAutoInfo> infos = new ArrayList<>();
            for (DiLinkAutoInfo diLinkAutoInfo : diLinkAutoInfoList) {
                // The delegate is read again for each entry, so a change to the store during the
                // loop can change which entries match.
                if (diLinkAutoInfo.getChannel() == ((MMKV) CarInfoProperties.mmkvDelegate.getValue()).a()) {
                    infos.add(diLinkAutoInfo);
                }

                // The debug line is written once per entry rather than once per call, so a
                // five-entry list logs five times.
                AppLogger.println(Log.DEBUG, TAG, "getCurChannelAutoInfoList,curAppChannel=" + ((MMKV) CarInfoProperties.mmkvDelegate.getValue()).a());
            }

            return infos;
        }
        // A null or empty list gives a new empty list rather than null, so callers can iterate
        // without a null check.
        return new ArrayList<>();
    }

    public List<DiLinkAutoInfo> getDiLinkAutoInfoList() {
        return this.diLinkAutoInfoList;
    }

    public Map<String, Long> getLatestConfigVersion() {
        return this.latestConfigVersion;
    }

    public Map<String, String> getLatestWidgetConfigVersion() {
        return this.latestWidgetConfigVersion;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAutoPicConfigResultList(List<AutoPicConfigResult> list) {
        this.autoPicConfigResultList = list;
    }

    public void setDiLinkAutoInfoList(List<DiLinkAutoInfo> list) {
        this.diLinkAutoInfoList = list;
    }

    public void setLatestConfigVersion(Map<String, Long> map) {
        this.latestConfigVersion = map;
    }

    public void setLatestWidgetConfigVersion(Map<String, String> map) {
        this.latestWidgetConfigVersion = map;
    }

    public void setUserId(String str) {
        this.userId = str;
    }
}
