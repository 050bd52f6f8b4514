/*
 * Deprecated, Serializable data holder for one filing record: a person's identity and contact
 * values plus a list of VehicleArchive entries. Every field is a private value with a matching
 * getter and setter that stores and returns it as given, with no validation, defaults or copying,
 * so each field is null until set. The class has no equals, hashCode or toString of its own.
 */
package com.fenvevia.base.network.encrypt.model;

import java.io.Serializable;
import java.util.List;

/**
 * 备案数据
 */
@Deprecated
public class ArchiveRecord implements Serializable {

    private String cardType;
    private String idCard;
    private String idPhotoFront;
    private String mobile;
    private String userId;
    private String userName;
    /**
     * The list is kept by reference: setVehicleArchives stores the caller's list and
     * getVehicleArchives returns that same object, so changes made through either side are visible
     * to the other.
     */
    private List<VehicleArchive> vehicleArchives;
    private String verifyCode;

    public String getCardType() {
        return cardType;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdPhotoFront() {
        return idPhotoFront;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public List<VehicleArchive> getVehicleArchives() {
        return vehicleArchives;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdPhotoFront(String idPhotoFront) {
        this.idPhotoFront = idPhotoFront;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVehicleArchives(List<VehicleArchive> vehicleArchives) {
        this.vehicleArchives = vehicleArchives;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
