/*
 * Static helpers that convert between Tencent map, search and location SDK objects and this
 * module's own beans, and decode base64 images. Search results flow from a PoiData array through
 * changePoiItemList, which calls changeBusinessData and getDataFromLatLonPoint for each entry.
 * Camera and shape beans go the other way, turning LatLngData into SDK LatLng and CameraPosition.
 * Location fixes become a ResultData whose result is Gson JSON. No state is kept, so the methods
 * can be called in any order.
 */
package com.fenvevia.map.amap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.fenvevia.map.ResultData;
import com.fenvevia.map.amap.bean.BusinessData;
import com.fenvevia.map.amap.bean.LatLngData;
import com.fenvevia.map.amap.bean.LocationData;
import com.fenvevia.map.amap.bean.MoveCameraData;
import com.fenvevia.map.amap.bean.TencentSearchResult;
import com.fenvevia.map.amap.client.SearchPoiItem;
import com.fenvevia.map.amap.client.SearchRegeocodeAddress;
import com.google.gson.Gson;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class MapUtils {

    /**
     * base64 转 bitmap
     */
    @Nullable
    public static Bitmap base64ToBitmap(String base64Str) {
        // A null or malformed string throws inside the try and yields null. BitmapFactory also
        // returns null when the decoded bytes are not an image.
        try {
            byte[] decode = Base64.decode(base64Str, Base64.NO_PADDING);
            return BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Only tel and businessArea are filled, and businessArea takes the POI address. Every other
     * BusinessData field stays null.
     */
    @NonNull
    public static BusinessData changeBusinessData(TencentSearchResult.PoiData data) {
        BusinessData businessData = new BusinessData();
        businessData.setTel(data.getTel());
        businessData.setBusinessArea(data.getAddress());
        return businessData;
    }

    /**
     * Builds one SearchPoiItem per array element, in array order. An empty array gives an empty
     * list.
     */
    @NonNull
    public static List<SearchPoiItem> changePoiItemList(@NonNull TencentSearchResult.PoiData[] data) {
        List<SearchPoiItem> poiItemList = new ArrayList<>();
        for (TencentSearchResult.PoiData poiData : data) {
            SearchPoiItem poiItem = new SearchPoiItem();
            poiItem.setAddress(poiData.getAddress());
            poiItem.setBusiness(changeBusinessData(poiData));
            // The int distance becomes text, so 350 gives "350", and a response without
            // "_distance" gives "0".
            poiItem.setDistance(String.valueOf(poiData.getDistance()));
            poiItem.setType(poiData.getCategory());//类型
            poiItem.setTypecode(poiData.getCategoryCode());//类型编码
            poiItem.setName(poiData.getTitle());
            // A POI with no location gets a null location, not a zero point.
            poiItem.setLocation(getDataFromLatLonPoint(poiData.getLocation()));
            poiItem.setId(poiData.getId());
            TencentSearchResult.PoiData.AdInfo adInfo = poiData.getAdInfo();
            // Administrative fields are set only when ad_info is present; otherwise they stay
            // unset on the item.
            if (adInfo != null) {
                // The province fills both pcode and pname, and the city name fills both cityname
                // and citycode.
                poiItem.setPcode(adInfo.getProvince());
                poiItem.setAdcode(adInfo.getAdCode());
                poiItem.setPname(adInfo.getProvince());
                poiItem.setCityname(adInfo.getCity());
                poiItem.setAdname(adInfo.getDistrict());
                poiItem.setCitycode(adInfo.getCity());
            }
            poiItemList.add(poiItem);
        }
        return poiItemList;
    }

    // 逆地址解析结果转换
    @NonNull
    public static SearchRegeocodeAddress changeReGeocodeAddress(Geo2AddressResultObject resultObject) {

        // resultObject.result is read without a check, so the caller must pass a response whose
        // result is present.
        SearchRegeocodeAddress address = new SearchRegeocodeAddress();
        address.setAddress(resultObject.result.address);
        List<Poi> pois = resultObject.result.pois;
        // Only the first POI is used. A null or empty list leaves poiAddress and poiName unset
        // while the main address is still copied.
        if (pois != null && !pois.isEmpty()) {
            Poi poi = pois.get(0);
            address.setPoiAddress(poi.address);
            address.setPoiName(poi.title);
        }
        return address;
    }

    /**
     * Returns null only for a null argument. Zoom, tilt and bearing are copied as they are, and
     * each is 0 when unset in the bean.
     */
    @Nullable
    public static CameraPosition getCameraPositionFromData(MoveCameraData moveCameraData) {
        if (moveCameraData == null) {
            return null;
        }
        LatLngData target = moveCameraData.getLatLng();
        return new CameraPosition.Builder()
                .target(getLatLngFromData(target))
                .zoom(moveCameraData.getZoom())
                .tilt(moveCameraData.getTilt())
                .bearing(moveCameraData.getBearing())
                .build();
    }

    @NonNull
    public static LatLngData getDataFromLatLng(@NonNull LatLng latLng) {
        return new LatLngData(latLng.latitude, latLng.longitude);
    }


    /**
     * Converts a search-result point into a LatLngData. A null point maps to null, so callers get
     * null rather than coordinates 0,0.
     */
    @Nullable
    public static LatLngData getDataFromLatLonPoint(TencentSearchResult.PoiData.Loc latLonPoint) {
        if (latLonPoint == null) {
            return null;
        }
        return new LatLngData(
                latLonPoint.getLat(),
                latLonPoint.getLng());
    }

    @Nullable
    public static LatLng getLatLngFromData(LatLngData latLngData) {
        if (latLngData == null) {
            return null;
        }
        return new LatLng(latLngData.getLatitude(), latLngData.getLongitude());
    }

    /**
     * Null entries are skipped, so the output can be shorter than the input: [A, null, B] gives
     * two LatLng. A null list gives null and an empty list gives an empty list.
     */
    @Nullable
    public static List<LatLng> getLatLngListFromData(List<LatLngData> dataList) {
        if (dataList == null) {
            return null;
        }
        List<LatLng> latLngs = new ArrayList<>();
        for (LatLngData it : dataList) {
            if (it == null) {
                continue;
            }
            latLngs.add(new LatLng(it.getLatitude(), it.getLongitude()));
        }
        return latLngs;
    }

    /**
     * A null location always yields code "-1" with a fixed message. Otherwise the code is
     * errorCode as text and the message is errorInfo.
     */
    @SuppressWarnings("deprecation")
    public static ResultData<String> getResultDataFromLocation(TencentLocation location,
                                                               int errorCode,
                                                               String errorInfo) {
        ResultData<String> resultData = new ResultData<>();
        if (location == null) {
            resultData.setCode("-1");
            resultData.setMsg("location is null");
        } else {
            // JSON is produced only on success. errorCode 0 gives code "0" plus the JSON result,
            // while errorCode 4 gives code "4" and leaves the result unset.
            if (errorCode == 0) {
                LocationData locationData = new LocationData();
                locationData.setLatitude(location.getLatitude());
                locationData.setLongitude(location.getLongitude());
                locationData.setAltitude(location.getAltitude());
                locationData.setAccuracy(location.getAccuracy());
                locationData.setSpeed(location.getSpeed());
                locationData.setTimeStamp(location.getTime());
                // locationType takes the indoor location type of the fix.
                locationData.setLocationType(location.getIndoorLocationType());
                locationData.setBearing(location.getBearing());
                locationData.setCountry(location.getNation());
                locationData.setProvince(location.getProvince());
                locationData.setCity(location.getCity());
                locationData.setDistrict(location.getDistrict());
                locationData.setStreet(location.getStreet());
                locationData.setStreetNumber(location.getStreetNo());
                locationData.setCityCode(location.getCityCode());
                locationData.setAdCode(location.getadCode());
                locationData.setAddress(location.getAddress());
                // description holds the fix's source provider rather than a text description.
                locationData.setDescription(location.getSourceProvider());
                // The JSON keys follow LocationData's own field names or serialization
                // annotations, and a new Gson instance is created for each call.
                resultData.setResult(new Gson().toJson(locationData));
            }
            resultData.setCode(String.valueOf(errorCode));
            resultData.setMsg(errorInfo);
        }
        return resultData;
    }
}
