/*
 * Holds one feature read back by name, with its value kept three ways: an int, a ByteString and a
 * string. Each form is set and read on its own, with no check that they agree.
 */
package com.fenvevia.base.parseprotobuf.dataModel;

import com.google.protobuf.ByteString;

import java.io.Serializable;

public class FunctionDetailInfo implements Serializable {
    private String feature_name;
    /**
     * Defaults to 0 when never set, so an unset value reads the same as a stored 0.
     */
    private int feature_value;
    private ByteString feature_value_byte;
    private String feature_value_str;

    public String getFeature_name() {
        return this.feature_name;
    }

    public int getFeature_value() {
        return this.feature_value;
    }

    public ByteString getFeature_value_byte() {
        return this.feature_value_byte;
    }

    public String getFeature_value_str() {
        return this.feature_value_str;
    }

    public void setFeature_name(String featureName) {
        this.feature_name = featureName;
    }

    public void setFeature_value(int featureValue) {
        this.feature_value = featureValue;
    }

    public void setFeature_value_byte(ByteString byteString) {
        this.feature_value_byte = byteString;
    }

    public void setFeature_value_str(String featureValueStr) {
        this.feature_value_str = featureValueStr;
    }
}
