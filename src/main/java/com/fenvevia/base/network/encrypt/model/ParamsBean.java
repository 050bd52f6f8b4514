/*
 * Deprecated Serializable request bean holding signing, device, timestamp, channel, brand and
 * legacy values plus an identifier and encrypted data, each behind a plain getter and setter that
 * returns nothing. copyFrom, toString, equals and hashCode all work from the same thirteen
 * persistent fields, while apiType is transient and left out of all four. equals and hashCode read
 * through the getters, so a subclass that overrides a getter changes what they compare and hash.
 */
package com.fenvevia.base.network.encrypt.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

@Deprecated
public class ParamsBean implements Serializable {

    private String sign;

    private String imeiMD5;
    /**
     * An int, so it is 0 until set, unlike the String fields, which start as null.
     */
    private int identifierType;

    private String objective;
    private String reqTimestamp;
    private String appChannel;

    private String targetBrand;
    private String vehicleBrand;
    @Deprecated
    private String softType;
    @Deprecated
    private String version;
    @Deprecated
    private String outModelTypes;

    private String identifier;

    private String encryData;

    /**
     * Transient, so it reads back as 0 after deserialization; copyFrom leaves the target's apiType
     * unchanged.
     */
    @Deprecated
    private transient int apiType = 0;


    public String getSign() {
        return sign;
    }

    public String getImeiMD5() {
        return imeiMD5;
    }



    public int getIdentifierType() {
        return identifierType;
    }


    public String getObjective() {
        return objective;
    }

    public String getReqTimestamp() {
        return reqTimestamp;
    }

    @Deprecated
    public String getSoftType() {
        return softType;
    }
    @Deprecated
    public String getVersion() {
        return version;
    }

    @Deprecated
    public String getOutModelTypes() {
        return outModelTypes;
    }

    public String getTargetBrand() {
        return targetBrand;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public String getAppChannel() {
        return appChannel;
    }
    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setIdentifierType(int identifierType) {
        this.identifierType = identifierType;
    }


    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setImeiMD5(String imeiMD5) {
        this.imeiMD5 = imeiMD5;
    }



    public void setObjective(String objective) {
        this.objective = objective;
    }

    public void setReqTimestamp(String reqTimestamp) {
        this.reqTimestamp = reqTimestamp;
    }

    @Deprecated
    public void setSoftType(String softType) {
        this.softType = softType;
    }
    @Deprecated
    public void setVersion(String version) {
        this.version = version;
    }
    @Deprecated
    public void setOutModelTypes(String outModelTypes) {
        this.outModelTypes = outModelTypes;
    }

    public void setTargetBrand(String targetBrand) {
        this.targetBrand = targetBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    /**
     * Assigns the thirteen persistent fields one by one and returns this; a null argument throws
     * NullPointerException at the first read. For a plain ParamsBean b, new
     * ParamsBean().copyFrom(b).equals(b) is true.
     */
    public ParamsBean copyFrom(ParamsBean paramsBean) {
        this.identifier = paramsBean.identifier;
        this.encryData = paramsBean.encryData;
        this.sign = paramsBean.sign;
        this.imeiMD5 = paramsBean.imeiMD5;
        this.identifierType = paramsBean.identifierType;
        this.objective = paramsBean.objective;
        this.reqTimestamp = paramsBean.reqTimestamp;
        this.appChannel = paramsBean.appChannel;
        this.targetBrand = paramsBean.targetBrand;
        this.vehicleBrand = paramsBean.vehicleBrand;
        this.softType = paramsBean.softType;
        this.version = paramsBean.version;
        this.outModelTypes = paramsBean.outModelTypes;
        return this;
    }


    @NonNull
    @Override
    public String toString() {
        // Prints sign, imeiMD5 and encryData as they are, so logging the bean includes those
        // values.
        return "ParamsBean{" +
                "identifier='" + identifier + '\'' +
                ", encryData='" + encryData + '\'' +
                ", sign='" + sign + '\'' +
                ", imeiMD5='" + imeiMD5 + '\'' +
                ", identifierType=" + identifierType +
                ", objective='" + objective + '\'' +
                ", reqTimestamp='" + reqTimestamp + '\'' +
                ", appChannel='" + appChannel + '\'' +
                ", targetBrand='" + targetBrand + '\'' +
                ", vehicleBrand='" + vehicleBrand + '\'' +
                ", softType='" + softType + '\'' +
                ", version='" + version + '\'' +
                ", outModelTypes='" + outModelTypes + '\'' +
                '}';
    }

    /**
     * Uses instanceof rather than a class check, so a subclass instance can equal a plain
     * ParamsBean with the same thirteen values; apiType and subclass fields are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParamsBean)) return false;
        final ParamsBean that = (ParamsBean) o;
        return getIdentifierType() == that.getIdentifierType() &&
                Objects.equals(getIdentifier(), that.getIdentifier()) &&
                Objects.equals(getEncryData(), that.getEncryData()) &&
                Objects.equals(getSign(), that.getSign()) &&
                Objects.equals(getImeiMD5(), that.getImeiMD5()) &&
                Objects.equals(getObjective(), that.getObjective()) &&
                Objects.equals(getReqTimestamp(), that.getReqTimestamp()) &&
                Objects.equals(getAppChannel(), that.getAppChannel()) &&
                Objects.equals(getVehicleBrand(), that.getVehicleBrand()) &&
                Objects.equals(getSoftType(), that.getSoftType()) &&
                Objects.equals(getVersion(), that.getVersion()) &&
                Objects.equals(getOutModelTypes(), that.getOutModelTypes()) &&
                Objects.equals(getTargetBrand(), that.getTargetBrand());
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen values that equals compares, in a different order, so equal
        // beans get equal hashes.
        return Objects.hash(getIdentifier(), getEncryData(), getSign(), getImeiMD5(), getIdentifierType(), getObjective(), getReqTimestamp(), getAppChannel(), getVehicleBrand(), getSoftType(), getVersion(), getOutModelTypes(), getTargetBrand());
    }

    @Deprecated
    public int getApiType() {
        return apiType;
    }

    @Deprecated
    public void setApiType(int apiType) {
        this.apiType = apiType;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getEncryData() {
        return encryData;
    }

    public void setEncryData(String encryData) {
        this.encryData = encryData;
    }


}
