/*
 * Holds the outcome of setting one feature: the desired value and the current value, each kept as
 * an int, a ByteString and a string, plus an int code. Every field is stored and returned as
 * given, with no check that the three forms of a value agree.
 */
package com.fenvevia.base.parseprotobuf.dataModel;

import com.google.protobuf.ByteString;

import java.io.Serializable;

public class FunctionSetDetailInfo implements Serializable {
    private int code;
    /**
     * Set only through setCurrent_feature_value_byte; the four-argument constructor never touches
     * it.
     */
    private ByteString current_feature_value_byte;
    private int current_feature_value;
    private String current_feature_value_str;
    /**
     * Like current_feature_value, reads 0 when never set, the same as a stored 0.
     */
    private int desired_feature_value;
    private ByteString desired_feature_value_byte;
    private String desired_feature_value_str;
    private String feature_name;

    /**
     * Leaves every int at 0 and every reference null until setters fill them in.
     */
    public FunctionSetDetailInfo() {
    }

    /**
     * Takes desired before current; both are ints, so swapped arguments still compile. The byte
     * and string forms stay null here.
     */
    public FunctionSetDetailInfo(String featureName, int desiredFeatureValue, int currentFeatureValue, int code) {
        this.feature_name = featureName;
        this.desired_feature_value = desiredFeatureValue;
        this.current_feature_value = currentFeatureValue;
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public int getCurrent_feature_value() {
        return this.current_feature_value;
    }

    public ByteString getCurrent_feature_value_byte() {
        return this.current_feature_value_byte;
    }

    public String getCurrent_feature_value_str() {
        return this.current_feature_value_str;
    }

    public int getDesired_feature_value() {
        return this.desired_feature_value;
    }

    public ByteString getDesired_feature_value_byte() {
        return this.desired_feature_value_byte;
    }

    public String getDesired_feature_value_str() {
        return this.desired_feature_value_str;
    }

    public String getFeature_name() {
        return this.feature_name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCurrent_feature_value(int currentFeatureValue) {
        this.current_feature_value = currentFeatureValue;
    }

    public void setCurrent_feature_value_byte(ByteString byteString) {
        this.current_feature_value_byte = byteString;
    }

    public void setCurrent_feature_value_str(String currentFeatureValueStr) {
        this.current_feature_value_str = currentFeatureValueStr;
    }

    public void setDesired_feature_value(int desiredFeatureValue) {
        this.desired_feature_value = desiredFeatureValue;
    }

    public void setDesired_feature_value_byte(ByteString byteString) {
        this.desired_feature_value_byte = byteString;
    }

    public void setDesired_feature_value_str(String desiredFeatureValueStr) {
        this.desired_feature_value_str = desiredFeatureValueStr;
    }

    public void setFeature_name(String featureName) {
        this.feature_name = featureName;
    }
}
