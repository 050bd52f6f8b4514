/*
 * Converts between AMap SDK types and the app's own data beans. Search results (POI lists,
 * reverse-geocode addresses, business details) are copied field by field into client-facing beans.
 * Coordinate beans are turned into the map's LatLng, the search service's LatLonPoint or a
 * CameraPosition. A device location is packed as JSON inside a ResultData. All methods are static
 * and keep no state; the @Nullable converters return null for null input rather than throwing.
 */
package com.fenvevia.map.amap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.poisearch.Business;
import com.fenvevia.map.ResultData;
import com.fenvevia.map.amap.bean.BusinessData;
import com.fenvevia.map.amap.bean.LatLngData;
import com.fenvevia.map.amap.bean.LocationData;
import com.fenvevia.map.amap.bean.MoveCameraData;
import com.fenvevia.map.amap.client.SearchPoiItem;
import com.fenvevia.map.amap.client.SearchRegeocodeAddress;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AMapUtil {

    @NonNull
    public static List<SearchPoiItem> changePoiItemList(@NonNull List<PoiItemV2> poiItemList) {
        // An empty input list gives an empty result list, never null.
        List<SearchPoiItem> searchPoiItems = new ArrayList<>();
        for (PoiItemV2 item : poiItemList) {
            SearchPoiItem searchPoiItem = new SearchPoiItem();
            // The POI snippet serves as the address and its title (below) as the name.
            searchPoiItem.setAddress(item.getSnippet());
            // POIs without business details get a null business, since changeBusinessData returns
            // null for null input.
            searchPoiItem.setBusiness(changeBusinessData(item.getBusiness()));
            searchPoiItem.setPcode(item.getProvinceCode());
            searchPoiItem.setAdcode(item.getAdCode());
            searchPoiItem.setPname(item.getProvinceName());
            searchPoiItem.setCityname(item.getCityName());
            searchPoiItem.setType(item.getTypeDes());
            searchPoiItem.setTypecode(item.getTypeCode());
            searchPoiItem.setAdname(item.getAdName());
            searchPoiItem.setCitycode(item.getCityCode());
            searchPoiItem.setName(item.getTitle());
            // Stays null when the POI carries no coordinate.
            searchPoiItem.setLocation(getDataFromLatLonPoint(item.getLatLonPoint()));
            searchPoiItem.setId(item.getPoiId());
            searchPoiItems.add(searchPoiItem);
        }
        return searchPoiItems;
    }

    /**
     * Uses the formatted address and, if present, the first nearby POI.
     */
    @NonNull
    public static SearchRegeocodeAddress changeRegeocodeAddress(RegeocodeAddress regeocodeAddress) {
        // The argument must not be null; it is dereferenced without a check.
        SearchRegeocodeAddress address = new SearchRegeocodeAddress();
        address.setAddress(regeocodeAddress.getFormatAddress());
        List<PoiItem> pois = regeocodeAddress.getPois();
        // With no POIs the bean's poiAddress and poiName are never set, so they keep their
        // defaults.
        if (pois != null && !pois.isEmpty()) {
            PoiItem poiItem = pois.get(0);
            address.setPoiAddress(poiItem.getSnippet());
            address.setPoiName(poiItem.getTitle());
        }
        return address;
    }

    @Nullable
    public static BusinessData changeBusinessData(Business business) {
        if (business == null) {
            return null;
        }
        // Copies every business field one to one; no value is transformed or defaulted.
        BusinessData businessData = new BusinessData();
        businessData.setTel(business.getTel());
        businessData.setRating(business.getmRating());
        businessData.setOpenTimeWeek(business.getOpentimeWeek());
        businessData.setCost(business.getCost());
        businessData.setBusinessArea(business.getBusinessArea());
        businessData.setOpenTimeToday(business.getOpentimeToday());
        businessData.setParkingType(business.getParkingType());
        businessData.setAlias(business.getAlias());
        businessData.setTag(business.getTag());
        businessData.setCpId(business.getCPID());
        return businessData;
    }

    @Nullable
    public static CameraPosition getCameraPositionFromData(MoveCameraData moveCameraData) {
        if (moveCameraData == null) {
            return null;
        }
        // Zoom, tilt and bearing are passed through unchanged; the target is null when the bean
        // has no LatLng.
        return new CameraPosition.Builder()
                .target(getLatLngFromData(moveCameraData.getLatLng()))
                .zoom(moveCameraData.getZoom())
                .tilt(moveCameraData.getTilt())
                .bearing(moveCameraData.getBearing())
                .build();
    }

    @NonNull
    public static LatLngData getDataFromLatLng(@NonNull LatLng latLng) {
        // The argument must not be null; its latitude and longitude are read directly.
        return new LatLngData(latLng.latitude, latLng.longitude);
    }

    @Nullable
    public static LatLonPoint getLatLonPointFromData(LatLngData latLngData) {
        if (latLngData == null) {
            return null;
        }
        // Builds the search-service point type, as opposed to the map LatLng built by
        // getLatLngFromData.
        return new LatLonPoint(latLngData.getLatitude(), latLngData.getLongitude());
    }

    @Nullable
    public static LatLngData getDataFromLatLonPoint(LatLonPoint latLonPoint) {
        if (latLonPoint == null) {
            return null;
        }
        // Reverse of getLatLonPointFromData, keeping latitude before longitude.
        return new LatLngData(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    @Nullable
    public static LatLng getLatLngFromData(LatLngData latLngData) {
        if (latLngData == null) {
            return null;
        }
        return new LatLng(latLngData.getLatitude(), latLngData.getLongitude());
    }

    @Nullable
    public static List<LatLng> getLatLngListFromData(List<LatLngData> latLngDataList) {
        if (latLngDataList == null) {
            return null;
        }
        List<LatLng> latLngList = new ArrayList<>();
        for (LatLngData latLngData : latLngDataList) {
            // Null entries are skipped, so the result can be shorter than the input: [A, null, B]
            // gives two LatLng values.
            if (latLngData != null) {
                LatLng latLng = new LatLng(latLngData.getLatitude(), latLngData.getLongitude());
                latLngList.add(latLng);
            }
        }
        return latLngList;
    }

    /**
     * Packs a location into a ResultData whose code and message describe the outcome and whose
     * result holds the JSON.
     */
    public static ResultData<String> getResultDataFromLocation(AMapLocation location) {
        ResultData<String> result = new ResultData<>();
        if (location == null) {
            // Code "-1" is used only when no location object was passed.
            result.setCode("-1");
            result.setMsg("location is null");
        } else {
            LocationData locationData = new LocationData();
            locationData.setLatitude(location.getLatitude());
            locationData.setLongitude(location.getLongitude());
            locationData.setAltitude(location.getAltitude());
            locationData.setAccuracy(location.getAccuracy());
            locationData.setSpeed(location.getSpeed());
            locationData.setTimeStamp(location.getTime());
            locationData.setLocationType(location.getLocationType());
            locationData.setBearing(location.getBearing());
            locationData.setCountry(location.getCountry());
            locationData.setProvince(location.getProvince());
            locationData.setCity(location.getCity());
            locationData.setDistrict(location.getDistrict());
            locationData.setStreet(location.getStreet());
            locationData.setStreetNumber(location.getStreetNum());
            locationData.setCityCode(location.getCityCode());
            locationData.setAdCode(location.getAdCode());
            locationData.setAddress(location.getAddress());
            locationData.setDescription(location.getDescription());
            // The JSON is built from whatever fields the location holds, even when its error code
            // reports a failed fix, so callers must check the code.
            result.setResult(new Gson().toJson(locationData));

            // The SDK error code is passed through as text.
            result.setCode(String.valueOf(location.getErrorCode()));
            // Joins error info and detail with "#": info "X" and detail "Y" give "X#Y"; a null
            // part appears as the text "null".
            result.setMsg(location.getErrorInfo() + "#" + location.getLocationDetail());
        }
        return result;
    }
}
