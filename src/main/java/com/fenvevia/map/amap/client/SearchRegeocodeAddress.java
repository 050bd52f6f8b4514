/*
 * Gson-mapped holder for a reverse-geocoding result: the JSON keys address, poiAddress and poiName
 * fill the three string fields, which stay null when a key is absent.
 */
package com.fenvevia.map.amap.client;

import com.google.gson.annotations.SerializedName;

public class SearchRegeocodeAddress {

  @SerializedName("address")
  private  String address;

  @SerializedName("poiAddress")
  private String poiAddress;

  @SerializedName("poiName")
  private String poiName;

  public String getAddress() {
    return address;
  }

  public String getPoiAddress() {
    return poiAddress;
  }

  public String getPoiName() {
    return poiName;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setPoiAddress(String poiAddress) {
    this.poiAddress = poiAddress;
  }

  public void setPoiName(String poiName) {
    this.poiName = poiName;
  }
}
