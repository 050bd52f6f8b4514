/*
 * Carries a set of feature on/off flags with matching getters and setters, Serializable so the
 * whole set can travel together. One flag differs: autoAuthSwitch is a nullable Integer whose
 * getter substitutes 1 when no value is held and stores it back, so later reads keep returning 1
 * until a setter changes it. Every other flag is a primitive int that reads 0 when never set,
 * which per the field notes means off. One accessor pair is named for service chat but reads and
 * writes the newOnLineCustomerSwitch field.
 */
package com.fenvevia.aeri.core.bean.response.childBean.appConfigs;

import java.io.Serializable;

public class DiLinkFunctionSwitch implements Serializable {
    /**
     * 自动授权开关，未下发时默认为1
     */
    private Integer autoAuthSwitch;
    /**
     * 手环NFC功能开关(0:关闭;1:开启)
     */
    private int bangleNfcKeySwitch;
    /**
     * 蓝牙钥匙开关(0:关闭; 1:开启)
     */
    private int bluetoothKeySwitch;
    /**
     * 保险开关（0:关闭;1:开启）
     */
    private int bydInsureSwitch;
    /**
     * 卡NFC钥匙开关（0:关闭;1:开启）
     */
    private int cardNfcKeySwitch;
    /**
     * 远程驾驶开关(0:关闭;1:开启)
     */
    private int distantDriveSwitch;
    /**
     * 授权开关(0:关闭;1:开启)
     */
    private int empowerSwitch;
    /**
     * 授权二级分享蓝牙(0:关闭;1:开启)
     */
    @Deprecated
    private int empowerBluetoothSubSwitch;
    /**
     * 授权二级分享NFC(0:关闭;1:开启)
     */
    private int empowerNfcSubSwitch;
    /**
     * 荣耀手环NFC(0:关闭;1:开启)
     */
    private int honorWearableNfcSwitch;
    /**
     * IOS原生NFC钥匙(0:关闭;1:开启)
     */
    private int mobileNfcIosSwitch;
    /**
     * 手机NFC钥匙开关(0:关闭; 1:开启)
     */
    private int mobileNfcKeySwitch;
    /**
     * NFC钥匙开关（0:关闭;1:开启）
     */
    private int nfcKeySwitch;
    /**
     * 无网登录开关
     */
    private int noNetworkLoginSwitch;
    /**
     * 一加手环NFC(0:关闭; 1:开启)
     */
    private int onePlusWearableNfcSwitch;
    /**
     * 泊车(0:关闭; 1:开启)
     */
    private int parkSwitch;
    /**
     * 权限申请开关(0:关闭;1:开启)
     */
    private int permissionSwitch;
    /**
     * 公益授权，（0:关闭; 1:开启）
     */
    private int publicWelfareSwitch;
    /**
     * 大洋洲公益授权开关(0:关闭; 1:开启)
     */
    private int publicWelfareOceanSwitch;
    /**
     * 扫码登录开关(0:关闭;1:开启)
     */
    private int scanLoginSwitch;
    /**
     * 在线客服开关(0:关闭; 1:开启)
     */
    private int newOnLineCustomerSwitch;
    /**
     * Sim nfc钥匙(0:关闭;1:开启)
     */
    private int simNfcKeySwitch;
    /**
     * uwbNfc钥匙开关(0:关闭;1:开启)
     */
    private int uwbNfcSwitch;
    /**
     * 可穿戴设备NFC(0:关闭; 1:开启)
     */
    private int wearableDeviceNfcSwitch;
    /**
     * 小米手环NFC(0:关闭; 1:开启)
     */
    private int xiaomiWearableNfcSwitch;

    /**
     * Reads autoAuthSwitch, replacing null with 1 before unboxing, so the int return never throws
     * on a missing value. Example: a freshly built object returns 1 here; after
     * setAutoAuthSwitch(0) it returns 0. Because the default is written into the field, calling
     * this getter changes the object's state, and a serializer run afterwards sees an explicit 1.
     */
    public int getAutoAuthSwitch() {
        if (autoAuthSwitch == null) {
            // Assigning the default instead of only returning it makes the 1 stick for every later
            // read.
            autoAuthSwitch = 1;
        }
        return autoAuthSwitch;
    }

    /**
     * Unlike getAutoAuthSwitch, this and the remaining getters return the int as stored with no
     * default, so a flag never set reads 0.
     */
    public int getBangleNfcKeySwitch() {
        return bangleNfcKeySwitch;
    }

    public int getBluetoothKeySwitch() {
        return bluetoothKeySwitch;
    }

    public int getBydInsureSwitch() {
        return bydInsureSwitch;
    }

    public int getCardNfcKeySwitch() {
        return cardNfcKeySwitch;
    }

    public int getDistantDriveSwitch() {
        return distantDriveSwitch;
    }

    public int getEmpowerBluetoothSubSwitch() {
        return empowerBluetoothSubSwitch;
    }

    public int getEmpowerNfcSubSwitch() {
        return empowerNfcSubSwitch;
    }

    public int getEmpowerSwitch() {
        return empowerSwitch;
    }

    public int getHonorWearableNfcSwitch() {
        return honorWearableNfcSwitch;
    }

    public int getMobileNfcIosSwitch() {
        return mobileNfcIosSwitch;
    }

    public int getMobileNfcKeySwitch() {
        return mobileNfcKeySwitch;
    }

    public int getNfcKeySwitch() {
        return nfcKeySwitch;
    }

    public int getNoNetworkLoginSwitch() {
        return noNetworkLoginSwitch;
    }

    public int getOnePlusWearableNfcSwitch() {
        return onePlusWearableNfcSwitch;
    }

    public int getParkSwitch() {
        return parkSwitch;
    }

    public int getPermissionSwitch() {
        return permissionSwitch;
    }

    public int getPublicWelfareOceanSwitch() {
        return publicWelfareOceanSwitch;
    }

    public int getPublicWelfareSwitch() {
        return publicWelfareSwitch;
    }

    public int getScanLoginSwitch() {
        return scanLoginSwitch;
    }

    /**
     * Reads newOnLineCustomerSwitch although the accessor is named for service chat. Tools that
     * bind by accessor name see a property called serviceChatSwitch, while tools that bind by
     * field name see newOnLineCustomerSwitch. Renaming either side changes which key is read or
     * written.
     */
    public int getServiceChatSwitch() {
        return newOnLineCustomerSwitch;
    }

    public int getSimNfcKeySwitch() {
        return simNfcKeySwitch;
    }

    public int getUwbNfcSwitch() {
        return uwbNfcSwitch;
    }

    public int getWearableDeviceNfcSwitch() {
        return wearableDeviceNfcSwitch;
    }

    public int getXiaomiWearableNfcSwitch() {
        return xiaomiWearableNfcSwitch;
    }

    /**
     * Takes an int, so callers cannot put null back; once this runs, the getter's default of 1 no
     * longer applies.
     */
    public void setAutoAuthSwitch(int autoAuthSwitch) {
        this.autoAuthSwitch = autoAuthSwitch;
    }

    public void setBangleNfcKeySwitch(int bangleNfcKeySwitch) {
        this.bangleNfcKeySwitch = bangleNfcKeySwitch;
    }

    public void setBluetoothKeySwitch(int bluetoothKeySwitch) {
        this.bluetoothKeySwitch = bluetoothKeySwitch;
    }

    public void setBydInsureSwitch(int bydInsureSwitch) {
        this.bydInsureSwitch = bydInsureSwitch;
    }

    public void setCardNfcKeySwitch(int cardNfcKeySwitch) {
        this.cardNfcKeySwitch = cardNfcKeySwitch;
    }

    public void setDistantDriveSwitch(int distantDriveSwitch) {
        this.distantDriveSwitch = distantDriveSwitch;
    }

    public void setEmpowerBluetoothSubSwitch(int empowerBluetoothSubSwitch) {
        this.empowerBluetoothSubSwitch = empowerBluetoothSubSwitch;
    }

    public void setEmpowerNfcSubSwitch(int empowerNfcSubSwitch) {
        this.empowerNfcSubSwitch = empowerNfcSubSwitch;
    }

    public void setEmpowerSwitch(int empowerSwitch) {
        this.empowerSwitch = empowerSwitch;
    }

    public void setHonorWearableNfcSwitch(int honorWearableNfcSwitch) {
        this.honorWearableNfcSwitch = honorWearableNfcSwitch;
    }

    public void setMobileNfcIosSwitch(int mobileNfcIosSwitch) {
        this.mobileNfcIosSwitch = mobileNfcIosSwitch;
    }

    public void setMobileNfcKeySwitch(int mobileNfcKeySwitch) {
        this.mobileNfcKeySwitch = mobileNfcKeySwitch;
    }

    public void setNfcKeySwitch(int nfcKeySwitch) {
        this.nfcKeySwitch = nfcKeySwitch;
    }

    public void setNoNetworkLoginSwitch(int noNetworkLoginSwitch) {
        this.noNetworkLoginSwitch = noNetworkLoginSwitch;
    }

    public void setOnePlusWearableNfcSwitch(int onePlusWearableNfcSwitch) {
        this.onePlusWearableNfcSwitch = onePlusWearableNfcSwitch;
    }

    public void setParkSwitch(int parkSwitch) {
        this.parkSwitch = parkSwitch;
    }

    public void setPermissionSwitch(int permissionSwitch) {
        this.permissionSwitch = permissionSwitch;
    }

    public void setPublicWelfareOceanSwitch(int publicWelfareOceanSwitch) {
        this.publicWelfareOceanSwitch = publicWelfareOceanSwitch;
    }

    public void setPublicWelfareSwitch(int publicWelfareSwitch) {
        this.publicWelfareSwitch = publicWelfareSwitch;
    }

    public void setScanLoginSwitch(int scanLoginSwitch) {
        this.scanLoginSwitch = scanLoginSwitch;
    }

    /**
     * Writes the same field that getServiceChatSwitch reads; the parameter keeps the field's name
     * rather than the accessor's.
     */
    public void setServiceChatSwitch(int newOnLineCustomerSwitch) {
        this.newOnLineCustomerSwitch = newOnLineCustomerSwitch;
    }

    public void setSimNfcKeySwitch(int simNfcKeySwitch) {
        this.simNfcKeySwitch = simNfcKeySwitch;
    }

    public void setUwbNfcSwitch(int uwbNfcSwitch) {
        this.uwbNfcSwitch = uwbNfcSwitch;
    }

    public void setWearableDeviceNfcSwitch(int wearableDeviceNfcSwitch) {
        this.wearableDeviceNfcSwitch = wearableDeviceNfcSwitch;
    }

    public void setXiaomiWearableNfcSwitch(int xiaomiWearableNfcSwitch) {
        this.xiaomiWearableNfcSwitch = xiaomiWearableNfcSwitch;
    }
}
