/*
 * A mutable place record filled through setters and serialized by Gson under the keys in its
 * SerializedName annotations. Two fields nest other beans, and the rest are strings. It has no
 * getters, so Java code only writes it. Setters that are never called leave null fields, which
 * Gson drops from the JSON by default.
 */
package com.fenvevia.map.amap.client;

import com.fenvevia.map.amap.bean.BusinessData;
import com.fenvevia.map.amap.bean.LatLngData;
import com.google.gson.annotations.SerializedName;

/**
 * One place of a keyword or nearby search, as the search result list sent to Dart holds it.
 */
public class SearchPoiItem {

    @SerializedName("id") private String id;

    @SerializedName("name") private String name;

    @SerializedName("type") private String type;// 类型

    /**
     * typecode, pcode, citycode and adcode are all lowercase keys, unlike LocationData's
     * "cityCode" and "adCode".
     */
    @SerializedName("typecode") private String typecode;// 类型编码

    @SerializedName("address") private String address;

    /**
     * distance is a String, so it is sent as quoted text exactly as set, not as a JSON number.
     */
    @SerializedName("distance") private String distance;

    /**
     * Nests a LatLngData, serialized as an object holding "latitude" and "longitude".
     */
    @SerializedName("location") private LatLngData location;

    /**
     * Nests a BusinessData, serialized with that class's own keys.
     */
    @SerializedName("business") private BusinessData business;

    /**
     * The keys come in code and name pairs: pcode with pname, citycode with cityname, adcode with
     * adname.
     */
    @SerializedName("pcode") private String pcode;

    @SerializedName("pname") private String pname;

    @SerializedName("citycode") private String citycode;

    @SerializedName("cityname") private String cityname;

    @SerializedName("adcode") private String adcode;

    @SerializedName("adname") private String adname;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setLocation(LatLngData location) {
        this.location = location;
    }

    public void setBusiness(BusinessData business) {
        this.business = business;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }
}
