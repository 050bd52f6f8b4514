/*
 * Serializable vehicle record holding names, authorization ("empower") settings, the permission
 * list, Bluetooth key state and biometric learning info. Most accessors pass fields through
 * unchanged. Several getters substitute defaults for empty values instead: "3" for tboxVersion,
 * "0" for energyType, "1" for vehicleState and "" for dk, plus a new list for authName. The string
 * authorization flags count as granted only when they equal exactly "true". compareTo orders
 * vehicles by sort in descending order, and getFullGrpName builds the display name from the
 * series, displacement and style.
 */
package com.fenvevia.aeri.core.bean.response.childBean.login;

import android.text.TextUtils;

import com.fenvevia.aeri.core.bean.response.childBean.auth.PermissionDto;
import com.fenvevia.aeri.core.bean.response.childBean.bt.BlueToothKeyStatInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 车辆信息类
 */
public class DiLinkAutoInfo implements Serializable,Comparable<DiLinkAutoInfo> {
    /**
     * Joins the channel number to the name in getFullGrpName, e.g. "3_" + name.
     */
    public static final String DIVIDER = "_";
    /**
     * When autoDisplaceMent is exactly this value, getFullGrpName blanks it so it does not appear
     * in the display name.
     */
    public static final String SPLIT_STRING = "--"; //解决替换掉--问题
    /**
     * Both booleans default to false when not set.
     */
    private boolean fileUploadWhiteList;
    private boolean deliveryIntercept;
    private String autoPlate;//车牌号
    private String vin;
    private String grpName;//系列名称
    private String autoStyleName;//车型名称
    private String autoDisplaceMent;           //车型排量
    private String autoOutColor;//车外颜色
    private String autoAlias;//车主别称
    private String iotSdkId;
    private String otaStatus;
    private String tboxVersion;             //tbox版本
    private String droneJDmsInfoFlag;
    private int permissionReadStatus;
    private int permissionStatus;//权限状态
    private int authBluetoothProtocolState;
    /**
     * May be null if never set or set to null; read it through getAuthName, which substitutes an
     * empty list.
     */
    private List<PermissionDto> authName;//权限数组
    private String modelType;
    private String outModelType;
    private int channel;      //用户品牌渠道
    private String energyType;      //能源类型，默认"0"
    private String cloudServiceStatue;      //车云连接状态
    private String openCloudServiceStatue;      //车云远控状态
    private String seriesCode;//系列编码
    private int styleId;
    private String vehicleType;

    public boolean getFileUploadWhiteList() {
        return fileUploadWhiteList;
    }


    public boolean isDeliveryIntercept() {
        return deliveryIntercept;
    }

    public void setDeliveryIntercept(boolean deliveryIntercept) {
        this.deliveryIntercept = deliveryIntercept;
    }

    public void setFileUploadWhiteList(boolean fileUploadWhiteList) {
        this.fileUploadWhiteList = fileUploadWhiteList;
    }
    /**返回当前车型的车型名称，包含系列名称
     * @return  系列名称和车型名称拼接 带渠道号码
     */
    public String getFullGrpName() {
        // Same as getFullGrpName(true), so a positive channel is prefixed.
        return getFullGrpName(true);
    }

    /**
     * 根据参数确定是否带渠道号
     *
     * @param isChannel 是否带渠道号
     */
    public String getFullGrpName(boolean isChannel) {
        // Overwrites the stored field, not just a local copy. After the first call,
        // getAutoDisplaceMent returns "" for a vehicle whose displacement was "--".
        if (!TextUtils.isEmpty(autoDisplaceMent) && autoDisplaceMent.equals(SPLIT_STRING)) {
            autoDisplaceMent = "";
        }
        // Plain concatenation, so a null part appears as the text "null". For example, grpName
        // "A", displacement "1.5T" and style "X" give "A1.5TX".
        String temp = grpName + autoDisplaceMent + autoStyleName;
        String channelAppend = "";
        if (isChannel) {
            channelAppend = temp;
            // Only a positive channel adds the prefix, e.g. channel 3 gives "3_A1.5TX"; with
            // channel 0 the name is used unchanged.
            if (channel > 0) {
                channelAppend = channel + DIVIDER + temp;
            }
        }
        // When isChannel is false, channelAppend stays "" and is ignored, so the plain name is
        // returned.
        return isChannel ? channelAppend : temp;
    }

    private long empowerBluetoothKeyNo;

    private String empowerId;
    private String empowerMobile;

    private String empowerPeriod;

    private String empowerExpireTime;

    private String empowerBluetooth;

    private String empowerNfc;

    private String empowerYunControl;

    private String empowerBluetoothSecret;

    private String empowerBluetoothAccumulateCode;

    private int supportIcall;

    private String vehicleState;

    public String getAutoPlate() {
        return autoPlate;
    }

    public void setAutoPlate(String autoPlate) {
        this.autoPlate = autoPlate;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getGrpName() {
        return grpName;
    }

    public void setGrpName(String grpName) {
        this.grpName = grpName;
    }

    public String getAutoStyleName() {
        return autoStyleName;
    }

    public void setAutoStyleName(String autoStyleName) {
        this.autoStyleName = autoStyleName;
    }

    public String getAutoDisplaceMent() {
        return autoDisplaceMent;
    }

    public void setAutoDisplaceMent(String autoDisplaceMent) {
        this.autoDisplaceMent = autoDisplaceMent;
    }

    public String getAutoOutColor() {
        return autoOutColor;
    }

    public void setAutoOutColor(String autoOutColor) {
        this.autoOutColor = autoOutColor;
    }

    public String getAutoAlias() {
        return autoAlias;
    }

    public void setAutoAlias(String autoAlias) {
        this.autoAlias = autoAlias;
    }

    public String getIotSdkId() {
        return iotSdkId;
    }

    public void setIotSdkId(String iotSdkId) {
        this.iotSdkId = iotSdkId;
    }

    public String getOtaStatus() {
        return otaStatus;
    }

    public void setOtaStatus(String otaStatus) {
        this.otaStatus = otaStatus;
    }

    public String getTboxVersion() {
        // A null or empty value is reported as "3"; the stored field itself is left unchanged.
        return TextUtils.isEmpty(tboxVersion) ? "3" : tboxVersion;
    }

    public void setTboxVersion(String tboxVersion) {
        this.tboxVersion = tboxVersion;
    }

    public boolean onlyEmpowerLocation() {
        // True when empowerLocation is anything other than 2 and neither the Bluetooth nor the
        // YunControl flag is "true". The NFC and bio key flags are not considered. For example,
        // empowerLocation 0 with both flags null gives true.
        return (getEmpowerLocation() != 2) && !getEmpowerBluetoothBool() && !getEmpowerYunControlBool();
    }

    @Override
    public int compareTo(DiLinkAutoInfo o) {
        // Subtracts this sort from the other's, so higher sort values come first when sorting. For
        // sorts 5 and 2, the one with 5 compares as 2 - 5 = -3 and is placed ahead.
        return o.getSort() - getSort();
    }

    public int getEmpowerLocation() {
        return empowerLocation;
    }

    public void setEmpowerLocation(int empowerLocation) {
        this.empowerLocation = empowerLocation;
    }

    /**
     * Compared against 2 in onlyEmpowerLocation.
     */
    private int empowerLocation;

    public String getEmpowerId() {
        return empowerId;
    }

    public void setEmpowerId(String empowerId) {
        this.empowerId = empowerId;
    }

    public String getEmpowerMobile() {
        return empowerMobile;
    }

    public void setEmpowerMobile(String empowerMobile) {
        this.empowerMobile = empowerMobile;
    }


    public String getEmpowerPeriod() {
        return empowerPeriod;
    }

    public void setEmpowerPeriod(String empowerPeriod) {
        this.empowerPeriod = empowerPeriod;
    }

    public String getEmpowerExpireTime() {
        return empowerExpireTime;
    }

    public void setEmpowerExpireTime(String empowerExpireTime) {
        this.empowerExpireTime = empowerExpireTime;
    }


    public String getEmpowerBluetooth() {
        return empowerBluetooth;
    }

    public void setEmpowerBluetooth(String empowerBluetooth) {
        this.empowerBluetooth = empowerBluetooth;
    }

    public boolean getEmpowerBluetoothBool() {

        // TextUtils.equals accepts null, and the match is case-sensitive, so null, "" or "TRUE"
        // all give false.
        return TextUtils.equals("true", empowerBluetooth);
    }

    public String getEmpowerNfc() {
        return empowerNfc;
    }

    public void setEmpowerNfc(String empowerNfc) {
        this.empowerNfc = empowerNfc;
    }

    public Boolean getEmpowerNfcBool() {
        // The boolean result is boxed, so the returned Boolean is never null.
        return TextUtils.equals("true", empowerNfc);
    }

    public String getEmpowerYunControl() {
        return empowerYunControl;
    }

    public void setEmpowerYunControl(String empowerYunControl) {
        this.empowerYunControl = empowerYunControl;
    }

    public boolean getEmpowerYunControlBool() {

        // Same exact, case-sensitive "true" match as the Bluetooth flag.
        return TextUtils.equals("true", empowerYunControl);
    }

    public String getEmpowerBluetoothSecret() {
        return empowerBluetoothSecret;
    }

    public void setEmpowerBluetoothSecret(String empowerBluetoothSecret) {
        this.empowerBluetoothSecret = empowerBluetoothSecret;
    }

    public String getEmpowerBluetoothAccumulateCode() {
        return empowerBluetoothAccumulateCode;
    }

    public void setEmpowerBluetoothAccumulateCode(String empowerBluetoothAccumulateCode) {
        this.empowerBluetoothAccumulateCode = empowerBluetoothAccumulateCode;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Ordering key used by compareTo.
     */
    private int sort;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
    public String getEnergyType() {
        // A null or empty value is reported as "0"; the stored field is not changed.
        return TextUtils.isEmpty(energyType) ? "0" : energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public String getVehicleState() {
        // A null or empty value is reported as "1"; use getRealVehicleState to see the stored
        // value.
        return TextUtils.isEmpty(vehicleState) ? "1" : vehicleState;
    }

    public void setVehicleState(String vehicleState) {
        this.vehicleState = vehicleState;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
    public String getCloudServiceStatue() {
        return cloudServiceStatue;
    }

    public void setCloudServiceStatue(String cloudServiceStatue) {
        this.cloudServiceStatue = cloudServiceStatue;
    }

    public String getOpenCloudServiceStatue() {
        return openCloudServiceStatue;
    }

    public void setOpenCloudServiceStatue(String openCloudServiceStatue) {
        this.openCloudServiceStatue = openCloudServiceStatue;
    }
    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }
    public String getOutModelType() {
        return outModelType;
    }

    public void setOutModelType(String outModelType) {
        this.outModelType = outModelType;
    }

    public void setSeriesCode(String code) {
    }

    public String getSeriesCode() {
        return this.seriesCode;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public int getStyleId() {
        return styleId;
    }

    public String getRealVehicleState() {
        // Returns the stored value with no default, so it can be null or empty.
        return vehicleState;
    }

    public long getEmpowerBluetoothKeyNo() {
        return empowerBluetoothKeyNo;
    }

    public void setEmpowerBluetoothKeyNo(long empowerBluetoothKeyNo) {
        this.empowerBluetoothKeyNo = empowerBluetoothKeyNo;
    }

    public int getPermissionReadStatus() {
        return permissionReadStatus;
    }

    public void setPermissionReadStatus(int permissionReadStatus) {
        this.permissionReadStatus = permissionReadStatus;
    }

    public int getPermissionStatus() {
        return permissionStatus;
    }

    public void setPermissionStatus(int permissionStatus) {
        this.permissionStatus = permissionStatus;
    }

    public int getAuthBluetoothProtocolState() {
        return authBluetoothProtocolState;
    }

    public void setAuthBluetoothProtocolState(int authBluetoothProtocolState) {
        this.authBluetoothProtocolState = authBluetoothProtocolState;
    }

    public List<PermissionDto> getAuthName() {
        // Creates an empty list and stores it in place of a null one. Callers can then iterate or
        // add without a null check, and anything they add stays in this object.
        if (authName == null) {
            authName = new ArrayList<>();
        }
        return authName;
    }

    public void setAuthName(List<PermissionDto> authName) {
        this.authName = authName;
    }


    public boolean isAgreePlugCharge() {
        return agreePlugCharge;
    }

    public void setAgreePlugCharge(boolean agreePlugCharge) {
        this.agreePlugCharge = agreePlugCharge;
    }

    private boolean agreePlugCharge;

    public String getDiFansVehicleImg() {
        return diFansVehicleImg;
    }

    public void setDiFansVehicleImg(String diFansVehicleImg) {
        this.diFansVehicleImg = diFansVehicleImg;
    }

    private String diFansVehicleImg;

    public String getDk() {
        // Only null is replaced with ""; an empty string passes through as it is.
        return dk == null ? "" : dk;
    }

    public void setDk(String dk) {
        this.dk = dk;
    }

    private String dk;

    public String getVehicleOrigin() {
        return vehicleOrigin;
    }

    public void setVehicleOrigin(String vehicleOrigin) {
        this.vehicleOrigin = vehicleOrigin;
    }

    private String vehicleOrigin;

    public boolean isEmpowerBioKey() {
        return empowerBioKey;
    }

    public void setEmpowerBioKey(boolean empowerBioKey) {
        this.empowerBioKey = empowerBioKey;
    }

    private boolean empowerBioKey;

    public BoKeyLearnInfo getBioKeyLearnInfo() {
        return bioKeyLearnInfo;
    }
    /**
     * Stays null until set, so getBioKeyLearnInfo can return null.
     */
    private BoKeyLearnInfo bioKeyLearnInfo;

    public void setBioKeyLearnInfo(BoKeyLearnInfo bioKeyLearnInfo) {
        this.bioKeyLearnInfo = bioKeyLearnInfo;
    }

    private VehicleFunLearnInfo vehicleFunLearnInfo;

    public VehicleFunLearnInfo getVehicleFunLearnInfo() {
        return vehicleFunLearnInfo;
    }

    public void setVehicleFunLearnInfo(VehicleFunLearnInfo vehicleFunLearnInfo) {
        this.vehicleFunLearnInfo = vehicleFunLearnInfo;
    }

    public String getDroneJDmsInfoFlag() {
        return droneJDmsInfoFlag;
    }

    public void setDroneJDmsInfoFlag(String droneJDmsInfoFlag) {
        this.droneJDmsInfoFlag = droneJDmsInfoFlag;
    }

    public int getSupportIcall() {
        return supportIcall;
    }

    public void setSupportIcall(int supportIcall) {
        this.supportIcall = supportIcall;
    }

    private String carSeries;

    private int bindIot;
    /**
     * Stays null until set, so getBlueToothKeyStatInfo can return null.
     */
    private BlueToothKeyStatInfo blueToothKeyStatInfo;

    public BlueToothKeyStatInfo getBlueToothKeyStatInfo() {
        return blueToothKeyStatInfo;
    }

    public void setBlueToothKeyStatInfo(BlueToothKeyStatInfo blueToothKeyStatInfo) {
        this.blueToothKeyStatInfo = blueToothKeyStatInfo;
    }

    public int getBindIot() {
        return bindIot;
    }

    public void setBindIot(int bindIot) {
        this.bindIot = bindIot;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    /**
     * 当前车是否仅有蓝牙授权（没有远控授权）
     *
     */
    public boolean onlyEmpowerBluetooth() {
        // True only when the Bluetooth flag is exactly "true" and the YunControl flag is not;
        // location and NFC are ignored.
        return getEmpowerBluetoothBool() && !getEmpowerYunControlBool();
    }
    // 车型
    private String cCarType;
    // 车型编号
    private String cCarTypeCode;
    // 图号
    private String nRealcarId;
    // 发车日期
    private String tApproveTm;

    public String getcCarType() {
        return cCarType;
    }

    public void setcCarType(String cCarType) {
        this.cCarType = cCarType;
    }

    public String getcCarTypeCode() {
        return cCarTypeCode;
    }

    public void setcCarTypeCode(String cCarTypeCode) {
        this.cCarTypeCode = cCarTypeCode;
    }

    public String getnRealcarId() {
        return nRealcarId;
    }

    public void setnRealcarId(String nRealcarId) {
        this.nRealcarId = nRealcarId;
    }

    public String gettApproveTm() {
        return tApproveTm;
    }

    public void settApproveTm(String tApproveTm) {
        this.tApproveTm = tApproveTm;
    }
}
