/*
 * Holds seven string properties of a vehicle record, each with a plain getter and setter. The
 * properties are a series value, a VIN number, a first-owner value, a front image URL and three
 * registration page image URLs. No setter validates or trims its input, so empty or null strings
 * are kept as given.
 */
package com.fenvevia.base.network.encrypt.model;

import java.io.Serializable;

@Deprecated
public class VehicleArchive implements Serializable {
    /**
     * The field name is spelled as shown, and the getter and setter names follow that spelling.
     */
    private String carSerise;
    private String drivingFrontImgurl;
    private String firstCarOwner;
    /**
     * The three registration pages are separate fields, not a list, so each page is read and
     * written through its own accessor pair.
     */
    private String registrationPage1Imgurl;
    private String registrationPage2Imgurl;
    private String registrationPage3Imgurl;
    /**
     * Any string is accepted; length and characters are not checked here.
     */
    private String vinNum;

    public String getCarSerise() {
        return this.carSerise;
    }

    public String getDrivingFrontImgurl() {
        return this.drivingFrontImgurl;
    }

    public String getFirstCarOwner() {
        return this.firstCarOwner;
    }

    public String getRegistrationPage1Imgurl() {
        return this.registrationPage1Imgurl;
    }

    public String getRegistrationPage2Imgurl() {
        return this.registrationPage2Imgurl;
    }

    public String getRegistrationPage3Imgurl() {
        return this.registrationPage3Imgurl;
    }

    public String getVinNum() {
        return this.vinNum;
    }

    public void setCarSerise(String carSerise) {
        this.carSerise = carSerise;
    }

    public void setDrivingFrontImgurl(String drivingFrontImgurl) {
        this.drivingFrontImgurl = drivingFrontImgurl;
    }

    public void setFirstCarOwner(String firstCarOwner) {
        this.firstCarOwner = firstCarOwner;
    }

    public void setRegistrationPage1Imgurl(String registrationPage1Imgurl) {
        this.registrationPage1Imgurl = registrationPage1Imgurl;
    }

    public void setRegistrationPage2Imgurl(String registrationPage2Imgurl) {
        this.registrationPage2Imgurl = registrationPage2Imgurl;
    }

    public void setRegistrationPage3Imgurl(String registrationPage3Imgurl) {
        this.registrationPage3Imgurl = registrationPage3Imgurl;
    }

    public void setVinNum(String vinNum) {
        this.vinNum = vinNum;
    }
}
