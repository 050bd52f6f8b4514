/*
 * Serializable picture-configuration entry with public fields, carried in
 * AutoPicConfigResult.configDetailList. Its toString prints every field, with string fields in
 * quotes, for logging.
 */
package com.fenvevia.aeri.core.bean.response.childBean.login;

import java.io.Serializable;

public class AutoPicConfigDetailDto implements Serializable {
    public int configId;
    public String moduleId;
    public String moduleName;
    public String picUrl;
    public int attachType;

    @Override
    public String toString() {
        return "AutoPicConfigDetailDto{" +
                "configId=" + configId +
                ", moduleId='" + moduleId + '\'' +
                ", moduleName='" + moduleName + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", attachType=" + attachType +
                '}';
    }
}
