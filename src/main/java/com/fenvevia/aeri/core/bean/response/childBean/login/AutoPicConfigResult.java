/*
 * Serializable picture-configuration response for one vehicle: identifiers, version, a whitelist
 * flag and the list of AutoPicConfigDetailDto entries. All of these are public fields, and
 * toString renders the list through each entry's own toString.
 */
package com.fenvevia.aeri.core.bean.response.childBean.login;

import java.io.Serializable;
import java.util.List;

public class AutoPicConfigResult implements Serializable {

    public String vin;
    public int configId;
    public String configName;
    public String configVersion;
    public boolean isInWhitelist;
    public List<AutoPicConfigDetailDto> configDetailList;

    @Override
    public String toString() {
        return "AutoPicConfigResult{" +
                "vin='" + vin + '\'' +
                ", configId=" + configId +
                ", configName='" + configName + '\'' +
                ", configVersion='" + configVersion + '\'' +
                ", isInWhitelist=" + isInWhitelist +
                ", configDetailList=" + configDetailList +
                '}';
    }
}
