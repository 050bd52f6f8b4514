/*
 * Gson model of a place-search response: status, message, request id, count and an array of
 * PoiData. Each PoiData nests an AdInfo for its administrative area and a Loc for its coordinates.
 * MapUtils.changePoiItemList turns the data array into SearchPoiItem objects, reading location,
 * ad_info, tel and _distance from each entry. Fields are public and also have getters, so both
 * kinds of access see the same values.
 */
package com.fenvevia.map.amap.bean;

import com.google.gson.annotations.SerializedName;

public class TencentSearchResult {

    /**
     * Named success value for status. The class never checks it itself, so whoever reads the
     * response must compare status against it.
     */
    public static final int STATUS_SUCCESS = 200;

    @SerializedName("status") public int status;

    @SerializedName("message") public String message;

    @SerializedName("request_id") public String requestId;

    @SerializedName("count") public int count;

    /**
     * Null when the JSON has no "data" key. changePoiItemList expects a non-null array, so this
     * must be checked before the call.
     */
    @SerializedName("data") public PoiData[] data;

    public int getCount() {
        return count;
    }

    public PoiData[] getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getStatus() {
        return status;
    }

    public static class PoiData {
        @SerializedName("id") public String id;
        @SerializedName("title") public String title;
        @SerializedName("location") public Loc location;
        @SerializedName("address") public String address;
        @SerializedName("category") public String category;
        @SerializedName("category_code") public String categoryCode;
        /**
         * Deserialized but not read by changePoiItemList, which takes category and category_code
         * instead.
         */
        @SerializedName("type") public int type;
        @SerializedName("ad_info") public AdInfo adInfo;
        @SerializedName("tel") public String tel;
        /**
         * The JSON key carries a leading underscore. The value is 0 when absent and becomes a
         * string in SearchPoiItem.
         */
        @SerializedName("_distance") public int distance;

        public AdInfo getAdInfo() {
            return adInfo;
        }

        public String getAddress() {
            return address;
        }

        public String getCategory() {
            return category;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public int getDistance() {
            return distance;
        }

        public String getId() {
            return id;
        }

        public Loc getLocation() {
            return location;
        }

        public String getTel() {
            return tel;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        /**
         * Holds the administrative codes and names. It is null when "ad_info" is missing, and
         * changePoiItemList then skips all administrative fields.
         */
        public static class AdInfo {
            @SerializedName("adcode") public String adCode;
            @SerializedName("province") public String province;
            @SerializedName("city") public String city;
            @SerializedName("district") public String district;

            public String getAdCode() {
                return adCode;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getProvince() {
                return province;
            }
        }

        /**
         * Coordinates as doubles, each 0.0 when absent. getDataFromLatLonPoint copies them into
         * LatLngData.
         */
        public static class Loc {
            @SerializedName("lat") public double lat;
            @SerializedName("lng") public double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }

    }
}
