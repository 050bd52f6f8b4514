/*
 * Serializable container for shared vehicle configuration: a list of style strings, a version
 * number, a String-keyed map of CfFixed operations, a list of CfNhbd entries and a
 * DiLinkFunctionSwitch. Collections are stored and returned by reference, so callers share and can
 * change the same list or map.
 */
package com.fenvevia.aeri.core.bean.response.childBean.appConfigs;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CfCommon implements Serializable {

    /**
     * 车辆款式配置列表
     */
    private List<String> cfStatic;
    /**
     * 版本号
     */
    private long configVersion;
    /**
     * 车辆配置固定操作
     */
    private Map<String, CfFixed> fixedMap;
    /**
     * nh 倍率配置
     */
    private List<CfNhbd> nhbd;
    /**
     * 车控开关配置
     */
    private DiLinkFunctionSwitch diLinkFunctionSwitch;
    
    public List<String> getCfStatic() {
        return cfStatic;
    }

    public void setCfStatic(List<String> cfStatic) {
        this.cfStatic = cfStatic;
    }

    /**
     * A primitive long, so it reads 0 until set.
     */
    public long getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(long configVersion) {
        this.configVersion = configVersion;
    }

    public Map<String, CfFixed> getFixedMap() {
        return fixedMap;
    }

    public void setFixedMap(Map<String, CfFixed> fixedMap) {
        this.fixedMap = fixedMap;
    }


    /**
     * Kept in whatever order it was set; sorting with CfNhbd.COMPARATOR puts the entries in
     * descending modelNameOrder.
     */
    public List<CfNhbd> getNhbd() {
        return nhbd;
    }

    public void setNhbd(List<CfNhbd> nhbd) {
        this.nhbd = nhbd;
    }

    public DiLinkFunctionSwitch getDiLinkFunctionSwitch() {
        return diLinkFunctionSwitch;
    }

    public void setDiLinkFunctionSwitch(DiLinkFunctionSwitch diLinkFunctionSwitch) {
        this.diLinkFunctionSwitch = diLinkFunctionSwitch;
    }
}
