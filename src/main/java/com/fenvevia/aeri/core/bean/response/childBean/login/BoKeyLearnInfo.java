/*
 * Serializable set of biometric flags for a vehicle, stored as ints alongside a VIN and product
 * code. The support methods treat a flag as enabled only when it equals exactly 1, so the default
 * 0 or any other value means unsupported. supportBoKeyLearn depends on the palm vein flag alone.
 */
package com.fenvevia.aeri.core.bean.response.childBean.login;

import java.io.Serializable;

public class BoKeyLearnInfo implements Serializable {
    public int face;
    public String vin;
    public int palmVein;
    public int voicePrint;
    public String productCode;

    public int getFace() {
        return face;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getVin() {
        return vin;
    }

    public int getVoicePrint() {
        return voicePrint;
    }

    public void setFace(int face) {
        this.face = face;
    }

    public void setPalmVein(int palmVein) {
        this.palmVein = palmVein;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setVoicePrint(int voicePrint) {
        this.voicePrint = voicePrint;
    }

    /**
     * Face and voice print flags do not affect this result; only palmVein == 1 makes it true.
     */
    public boolean supportBoKeyLearn() {
        return supportPalmVein();
    }

    public boolean supportFace() {
        return getFace() == 1;
    }

    /**
     * Reads the field directly rather than through an accessor.
     */
    public boolean supportPalmVein() {
        return palmVein == 1;
    }

    public boolean supportVoicePrint() {
        return getVoicePrint() == 1;
    }
}
