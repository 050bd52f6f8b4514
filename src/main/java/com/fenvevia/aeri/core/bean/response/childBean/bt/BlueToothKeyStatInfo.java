/*
 * Serializable holder for a vehicle's Bluetooth key status as plain fields: sync states and times,
 * version strings, VIN and a MAC address. Every getter returns its field unchanged except
 * getBluetoothMacAddress. That getter turns a 12-character address without colons into
 * colon-separated pairs through the static convertServerMac2RealBtMac, writes the result back into
 * the field, then returns it upper-cased.
 */
package com.fenvevia.aeri.core.bean.response.childBean.bt;

import android.text.TextUtils;

import java.io.Serializable;

public class BlueToothKeyStatInfo implements Serializable {

    /**
     * Inserted between each pair of address characters; getBluetoothMacAddress also uses it to
     * tell whether an address is already formatted.
     */
    private static final String MAO_HAO_STRING = ":"; //冒号

    /**
     * A 12-character input gives six pairs, so the formatted address has five colons and 17
     * characters.
     */
    private static final int LENGTH_INT = 12; //mac地址的长度 12位

    public int getAuthBluetoothProtocol() {
        return authBluetoothProtocol;
    }

    public int getBluetoothActivationState() {
        return bluetoothActivationState;
    }

    public int getBluetoothAvaliableState() {
        return bluetoothAvaliableState;
    }

    public int getBluetoothAvaliableSynState() {
        return bluetoothAvaliableSynState;
    }

    public long getBluetoothAvaliableSynTime() {
        return bluetoothAvaliableSynTime;
    }

    /**
     * Has a side effect on the stored field. For example, "a1b2c3d4e5f6" is stored back as
     * "a1:b2:c3:d4:e5:f6" and returned as "A1:B2:C3:D4:E5:F6". Upper-casing applies only to the
     * returned value, so the field keeps its original case.
     */
    public String getBluetoothMacAddress() {
        if (!TextUtils.isEmpty(bluetoothMacAddress)) {
            //不包含冒号则转换
            if (!bluetoothMacAddress.contains(MAO_HAO_STRING)) {
                // Replaces the stored value. An address without colons whose length is not 12
                // becomes null here, and every later call then returns null.
                bluetoothMacAddress = convertServerMac2RealBtMac(bluetoothMacAddress);
            }
            // This second check is needed because the conversion above can yield null, and calling
            // toUpperCase on it would throw.
            if (!TextUtils.isEmpty(bluetoothMacAddress)) {
                //转换成大写
                return bluetoothMacAddress.toUpperCase();
            }
        }
        // Reached when the field is null or empty, or when the conversion has just set it to null.
        return bluetoothMacAddress;
    }

    public int getBluetoothSynState() {
        return bluetoothSynState;
    }

    public int getCreditEquipmentSynState() {
        return creditEquipmentSynState;
    }

    public long getCreditEquipmentSynTime() {
        return creditEquipmentSynTime;
    }

    public String getIkeyBluetoothVersion() {
        return ikeyBluetoothVersion;
    }

    public int getTeleoperateDrivingConfig() {
        return teleoperateDrivingConfig;
    }

    public int getUserinfoSycState() {
        return userinfoSycState;
    }

    public long getUserinfoSycTime() {
        return userinfoSycTime;
    }

    public String getVin() {
        return vin;
    }

    public void setAuthBluetoothProtocol(int authBluetoothProtocol) {
        this.authBluetoothProtocol = authBluetoothProtocol;
    }

    public void setBluetoothActivationState(int bluetoothActivationState) {
        this.bluetoothActivationState = bluetoothActivationState;
    }

    public void setBluetoothAvaliableState(int bluetoothAvaliableState) {
        this.bluetoothAvaliableState = bluetoothAvaliableState;
    }

    public void setBluetoothAvaliableSynState(int bluetoothAvaliableSynState) {
        this.bluetoothAvaliableSynState = bluetoothAvaliableSynState;
    }

    public void setBluetoothAvaliableSynTime(long bluetoothAvaliableSynTime) {
        this.bluetoothAvaliableSynTime = bluetoothAvaliableSynTime;
    }

    public void setBluetoothMacAddress(String bluetoothMacAddress) {
        this.bluetoothMacAddress = bluetoothMacAddress;
    }

    public void setBluetoothSynState(int bluetoothSynState) {
        this.bluetoothSynState = bluetoothSynState;
    }

    public void setCreditEquipmentSynState(int creditEquipmentSynState) {
        this.creditEquipmentSynState = creditEquipmentSynState;
    }

    public void setCreditEquipmentSynTime(long creditEquipmentSynTime) {
        this.creditEquipmentSynTime = creditEquipmentSynTime;
    }

    public void setIkeyBluetoothVersion(String ikeyBluetoothVersion) {
        this.ikeyBluetoothVersion = ikeyBluetoothVersion;
    }

    public void setTeleoperateDrivingConfig(int teleoperateDrivingConfig) {
        this.teleoperateDrivingConfig = teleoperateDrivingConfig;
    }

    public void setUserinfoSycState(int userinfoSycState) {
        this.userinfoSycState = userinfoSycState;
    }

    public void setUserinfoSycTime(long userinfoSycTime) {
        this.userinfoSycTime = userinfoSycTime;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Holds the value as set, which may lack colons; read it through getBluetoothMacAddress for
     * the formatted form.
     */
    private String bluetoothMacAddress;
    private int bluetoothSynState;
    private int bluetoothAvaliableState;
    private long bluetoothAvaliableSynTime;
    private int bluetoothAvaliableSynState;
    private String ikeyBluetoothVersion;
    private long userinfoSycTime;
    private int userinfoSycState;
    private int teleoperateDrivingConfig;
    private long creditEquipmentSynTime;
    private int creditEquipmentSynState;
    private String vin;

    private int bluetoothActivationState;
    private String bluetoothProtocolVersion;
    private String bluetoothSoftwareVersion;
    private int authBluetoothProtocol;


    // mac地址转成正常格式，每两位之间插入冒号；长度不是12位则返回null
    public static String convertServerMac2RealBtMac(String deveceNo) {
        // Only a non-empty string of exactly 12 characters is converted. Characters are neither
        // validated as hex nor changed in case, so "001122aabbcc" becomes "00:11:22:aa:bb:cc".
        if (!TextUtils.isEmpty(deveceNo) && deveceNo.length() == LENGTH_INT) {
            StringBuilder ip = new StringBuilder();
            for (int i = 0; i < deveceNo.length(); i++) {
                // A colon goes before each even index except 0, i.e. before indices 2, 4, 6, 8 and
                // 10. This starts each new pair without adding a leading colon.
                if (i > 0 && i % 2 == 0) {
                    ip.append(MAO_HAO_STRING);
                }
                ip.append(deveceNo.charAt(i));
            }
            return ip.toString();
        } else {
            // Returned for null, empty or any other length, including an address that is already
            // colon-formatted (17 characters).
            return null;
        }
    }
}
