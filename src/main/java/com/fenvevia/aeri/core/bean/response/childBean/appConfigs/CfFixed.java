/*
 * Serializable record of one fixed operation, holding five Strings: a tag, a command type, a
 * picture URL, a tip and a result message. CfCommon holds these values in a map keyed by String.
 */
package com.fenvevia.aeri.core.bean.response.childBean.appConfigs;

import java.io.Serializable;

public class CfFixed implements Serializable {
    /**
     * 标签
     */
    private String tag;
    /**
     * 操作类型
     */
    private    String commandType;
    /**
     * 图片地址
     */
    private String picUrl;
    /**
     * 文字提示
     */
    private String tip;
    /**
     * 结果提示语
     */
    private String succeed;

    /**
     * This is the only constructor, so Java gives the class no no-arg constructor and every
     * instance must be created with all five values, any of which may be null.
     */
    public CfFixed(String tag, String commandType, String picUrl, String tip, String succeed) {
        this.tag = tag;
        this.commandType = commandType;
        this.picUrl = picUrl;
        this.tip = tip;
        this.succeed = succeed;

    }

    public String getCommandType() {
        return commandType;
    }

    public void setCommandType(String commandType) {
        this.commandType = commandType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getSucceed() {
        return succeed;
    }

    public void setSucceed(String succeed) {
        this.succeed = succeed;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

}
