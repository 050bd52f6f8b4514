/*
 * Serializable aggregate of group-level configuration. It holds several String-to-Integer maps,
 * two String lists, the EnergyRank and SongInfo objects, the nested AirConditionSet, CarDetection,
 * ConditionStatus and VechicleSet groups, and a long version. Every member is a plain field with a
 * getter and setter, and collections are handed out by reference rather than copied.
 */
package com.fenvevia.aeri.core.bean.response.childBean.appConfigs;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so every reference field starts as null and the version starts at 0
 * until a setter or deserializer fills them.
 */
public class CfGrp implements Serializable {
    /**
     * 绑定车辆的车况状态
     */
    private Map<String,Integer> carHealth;
    /**
     * 能耗排名接口配置
     */
    private EnergyRank energyRank;
    /**
     * 音乐信息
     */
    private SongInfo songInfo;
    /**
     * Has the same String-to-Integer shape as carHealth and the two voice maps, but no rule about
     * its keys is given; it stays null until setDynamicMap is called.
     */
    private  Map<String,Integer> dynamicMap;
    /**
     * 手机钥匙固定操作
     */
    private List<String> btFixeds;
    /**
     * 语音遥控器配置
     */
    private Map<String,Integer> voiceRemoteFuncMap;
    /**
     * 语音蓝牙钥匙配置
     */
    private  Map<String,Integer> voiceBluetoothFuncMap;
    /**
     * 车辆配置列表
     */
    private    List<String> fixeds;

    /**
     * These four nested setting groups are each null until set, so a reader must check for null
     * before calling their getters.
     */
    private AirConditionSet airConditionSet;
    private CarDetection carDetection;
    private ConditionStatus conditionStatus;
    private VechicleSet vechicleSet;
    /**
     * 版本号
     */
    private  long configVersion;

    /**
     * Returns the stored list itself, so a change made through this reference is seen by every
     * other holder of this CfGrp.
     */
    public List<String> getBtFixeds() {
        return btFixeds;
    }

    public void setBtFixeds(List<String> btFixeds) {
        this.btFixeds = btFixeds;
    }

    public Map<String, Integer> getCarHealth() {
        return carHealth;
    }

    public void setCarHealth(Map<String, Integer> carHealth) {
        this.carHealth = carHealth;
    }

    public EnergyRank getEnergyRank() {
        return energyRank;
    }

    public void setEnergyRank(EnergyRank energyRank) {
        this.energyRank = energyRank;
    }

    public SongInfo getSongInfo() {
        return songInfo;
    }

    public void setSongInfo(SongInfo songInfo) {
        this.songInfo = songInfo;
    }

    public Map<String, Integer> getDynamicMap() {
        return dynamicMap;
    }

    public void setDynamicMap(Map<String, Integer> dynamicMap) {
        this.dynamicMap = dynamicMap;
    }

    public Map<String, Integer> getVoiceRemoteFuncMap() {
        return voiceRemoteFuncMap;
    }

    public void setVoiceRemoteFuncMap(Map<String, Integer> voiceRemoteFuncMap) {
        this.voiceRemoteFuncMap = voiceRemoteFuncMap;
    }

    public Map<String, Integer> getVoiceBluetoothFuncMap() {
        return voiceBluetoothFuncMap;
    }

    public void setVoiceBluetoothFuncMap(Map<String, Integer> voiceBluetoothFuncMap) {
        this.voiceBluetoothFuncMap = voiceBluetoothFuncMap;
    }

    public List<String> getFixeds() {
        return fixeds;
    }

    public void setFixeds(List<String> fixeds) {
        this.fixeds = fixeds;
    }

    public AirConditionSet getAirConditionSet() {
        return airConditionSet;
    }

    public void setAirConditionSet(AirConditionSet airConditionSet) {
        this.airConditionSet = airConditionSet;
    }

    public CarDetection getCarDetection() {
        return carDetection;
    }

    public void setCarDetection(CarDetection carDetection) {
        this.carDetection = carDetection;
    }

    public ConditionStatus getConditionStatus() {
        return conditionStatus;
    }

    public void setConditionStatus(ConditionStatus conditionStatus) {
        this.conditionStatus = conditionStatus;
    }

    public VechicleSet getVechicleSet() {
        return vechicleSet;
    }

    public void setVechicleSet(VechicleSet vechicleSet) {
        this.vechicleSet = vechicleSet;
    }

    /**
     * A long like CfCommon.configVersion; it is 0 when the payload carried no version.
     */
    public long getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(long configVersion) {
        this.configVersion = configVersion;
    }
}
