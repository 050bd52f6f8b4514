/*
 * Gson bean for a POI's business details, with snake_case JSON keys such as "opentime_week" mapped
 * onto camelCase fields through SerializedName. Every value is a String, including rating and
 * cost, so no numeric parsing happens here. In this code MapUtils.changeBusinessData fills only
 * tel and businessArea. Every other field stays null unless a caller sets it or Gson reads it from
 * JSON. The class holds no logic, so each getter returns exactly what was last set or
 * deserialized.
 */
package com.fenvevia.map.amap.bean;

import com.google.gson.annotations.SerializedName;

public class BusinessData {

    @SerializedName("tel") private String tel;// 联系电话

    @SerializedName("opentime_week") private String openTimeWeek;// 营业时间（周）

    @SerializedName("opentime_today") private String openTimeToday;// 营业时间（今日）

    /**
     * changeBusinessData fills this from the POI's address field.
     */
    @SerializedName("business_area") private String businessArea;// 商圈

    @SerializedName("alias") private String alias;// 别名

    @SerializedName("parking_type") private String parkingType;// 停车类型

    @SerializedName("tag") private String tag;// 标签

    @SerializedName("rating") private String rating;// 评级

    @SerializedName("cost") private String cost;// 费用

    /**
     * The JSON key "cpid" maps onto cpId.
     */
    @SerializedName("cpid") private String cpId;// 团购id

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getOpenTimeWeek() {
        return openTimeWeek;
    }

    public void setOpenTimeWeek(String openTimeWeek) {
        this.openTimeWeek = openTimeWeek;
    }

    public String getOpenTimeToday() {
        return openTimeToday;
    }

    public void setOpenTimeToday(String openTimeToday) {
        this.openTimeToday = openTimeToday;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getParkingType() {
        return parkingType;
    }

    public void setParkingType(String parkingType) {
        this.parkingType = parkingType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCpId() {
        return cpId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }
}
