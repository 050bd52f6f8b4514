package com.fenvevia.base.phonecarlink.info;

import java.io.Serializable;

/** The decrypted body of a message from the car: its result code (0 success, 1 to 5 link errors). */
public class BodyBean implements Serializable {
    private int code;

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
