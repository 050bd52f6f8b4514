/*
 * Holds the string keys shared with the Flutter side: the channel names, the platform view type,
 * the method names, and the argument keys read from a MethodCall. Several argument keys share one
 * value, such as "latLng", "radius", "keyWord", "pageSize", "pageNum", "options" and "android".
 * They are told apart only by the method they arrive with. MapPlugin.onMethodCall dispatches only
 * some of the method names defined here. Any other name sent on dilink_map is answered with
 * notImplemented.
 */
package com.fenvevia.map;

public class MapConstants {

    /** 与flutter通信的 method channel */
    public static final String CHANNEL_METHOD_LOCATION = "dilink_map";
    /** 与flutter通信的 event channel */
    public static final String CHANNEL_STREAM_LOCATION = "dilink_map_stream";
    /** platform view type */
    public static final String PLATFORM_VIEW = "com.fenvevia.map/mapview";
    /** 逆地址编码 */
    public static final String REGEOCODE_SEARCH = "regeocodeSearch";
    /** 逆地址编码-经纬度 */
    public static final String REGEOCODE_SEARCH_LAT_LNG = "latLng";
    /** 逆地址编码-半径 */
    public static final String REGEOCODE_SEARCH_RADIUS = "radius";
    /** 附近搜索 */
    public static final String NEARBY_POI_SEARCH = "nearbyPoiSearch";
    /** 附近搜索-经纬度 */
    public static final String NEARBY_POI_SEARCH_LAT_LNG = "latLng";
    /** 附近搜索-关键字 */
    public static final String NEARBY_POI_SEARCH_KEY_WORD = "keyWord";
    /** 附近搜索-半径 */
    public static final String NEARBY_POI_SEARCH_RADIUS = "radius";
    /** 附近搜索-页数 */
    public static final String NEARBY_POI_SEARCH_PAGE_NUM = "pageNum";
    /** 附近搜索-数量 */
    public static final String NEARBY_POI_SEARCH_PAGE_SIZE = "pageSize";
    /** 关键字搜索 */
    public static final String KEY_WORDS_SEARCH = "keyWordsSearch";
    /** 关键字搜索-关键字 */
    public static final String KEY_WORDS_SEARCH_KEY_WORD = "keyWord";
    /** 关键字搜索-经纬度 */
    public static final String KEY_WORDS_SEARCH_LAT_LNG = "latLng";
    /** 关键字搜索-区域 */
    public static final String KEY_WORDS_SEARCH_REGION = "region";
    /** 关键字搜索-数量 */
    public static final String KEY_WORDS_SEARCH_PAGE_SIZE = "pageSize";
    /** 关键字搜索-页数 */
    public static final String KEY_WORDS_SEARCH_PAGE_NUM = "pageNum";
    /** 关键字搜索-搜索展示字段名称 */
    public static final String KEY_WORDS_SEARCH_SHOW_FIELDS = "showFields";
    /**
     * Argument key for a POI code in keyword search.
     */
    public static final String KEY_WORDS_SEARCH_POI_CODE = "poiCode";
    // 搜索返回的值
    public static final int GD_SEARCH_RESULT_CODE_SUCCESS = 1000;

    /** 初始化地图-API KEY */
    public static final String MAP_INIT_API_KEY = "apiKey";
    /** 初始化地图-API KEY-Android */
    public static final String MAP_INIT_API_KEY_ANDROID = "android";
    /**
     * Keys for map initialization options, from here through zoomGesturesEnabled: compass, logo
     * position, map type, location button, gestures and on-screen controls.
     */
    public static final String MAP_INIT_COMPASS_ENABLED = "compassEnabled";
    public static final String MAP_INIT_LOGO_POSITION = "logoPosition";
    public static final String MAP_INIT_MAP_TYPE = "mapType";
    public static final String MAP_INIT_MY_LOCATION_BUTTON_ENABLED = "myLocationButtonEnabled";
    public static final String MAP_INIT_ROTATE_GESTURES_ENABLED = "rotateGesturesEnabled";
    public static final String MAP_INIT_SCALE_CONTROLS_ENABLED = "scaleControlsEnabled";
    public static final String MAP_INIT_SCROLL_GESTURES_ENABLED = "scrollGesturesEnabled";
    public static final String MAP_INIT_TILT_GESTURES_ENABLED = "tiltGesturesEnabled";
    public static final String MAP_INIT_ZOOM_CONTROLS_ENABLED = "zoomControlsEnabled";
    public static final String MAP_INIT_ZOOM_GESTURES_ENABLED = "zoomGesturesEnabled";
    /** 调整地图显示中心位置 */
    public static final String MOVE_CAMERA = "moveCamera";
    /**
     * Argument keys of moveCamera. The MOVE_CAMERA_METHOD_* strings below name camera operations
     * such as zoomIn, zoomTo and changeBearing.
     */
    public static final String MOVE_CAMERA_DATA = "data";
    public static final String MOVE_CAMERA_METHOD = "method";
    public static final String MOVE_CAMERA_METHOD_NEW_CAMERA_POSITION = "newCameraPosition";
    public static final String MOVE_CAMERA_METHOD_NEW_LAT_LNG_ZOOM = "newLatLngZoom";
    public static final String MOVE_CAMERA_METHOD_NEW_LAT_LNG = "newLatLng";
    public static final String MOVE_CAMERA_METHOD_ZOOM_OUT = "zoomOut";
    public static final String MOVE_CAMERA_METHOD_ZOOM_IN = "zoomIn";
    public static final String MOVE_CAMERA_METHOD_ZOOM_TO = "zoomTo";
    public static final String MOVE_CAMERA_METHOD_CHANGE_BEARING = "changeBearing";

    /** 增加图层 */
    public static final String ADD_LOCATION_SOURCE = "addLocationSource";
    /**
     * Argument key of addLocationSource.
     */
    public static final String ADD_LOCATION_SOURCE_STYLE = "style";
    /**
     * MapPlugin dispatches startLocation, stopLocation and destroy. Each one replies at once with
     * what the matching AMapClient method returns.
     */
    public static final String START_LOCATION = "startLocation";
    public static final String STOP_LOCATION = "stopLocation";
    public static final String DESTROY = "destroy";
    /** 设置API KEY */
    public static final String SET_API_KEY = "setApiKey";
    /** 设置API KEY-Android */
    public static final String SET_API_KEY_ANDROID = "android";
    /**
     * MapPlugin passes the whole call to AMapClient.setLocationOption. The keys that follow are
     * the argument names of that call.
     */
    public static final String SET_LOCATION_OPTION = "setLocationOption";
    public static final String SET_LOCATION_OPTION_NEED_ADDRESS = "needAddress";
    public static final String SET_LOCATION_OPTION_GEO_LANGUAGE = "geoLanguage";
    public static final String SET_LOCATION_OPTION_LOCATION_MODE = "locationMode";
    public static final String SET_LOCATION_OPTION_LOCATION_INTERVAL = "locationInterval";
    public static final String SET_LOCATION_OPTION_ONCE_LOCATION = "onceLocation";
    /**
     * None of the strings with the map# prefix, here and in the MAP_ON_* group below, is a case in
     * MapPlugin.onMethodCall.
     */
    public static final String MAP_ON_LOCATION_CHANGE = "map#onLocationChange";
    /**
     * The overlay operations addMarker, updateMarker, removeOverlay, addPolyline and clear are not
     * cases in MapPlugin's switch. On dilink_map they are answered with notImplemented.
     */
    public static final String ADD_MARKER = "addMarker";
    public static final String ADD_MARKER_OPTIONS = "options";
    public static final String UPDATE_MARKER = "updateMarker";
    public static final String REMOVE_OVERLAY = "removeOverlay";
    public static final String REMOVE_OVERLAY_MARKER_ID ="markerId";
    public static final String ADD_POLYLINE = "addPolyline";
    public static final String ADD_POLYLINE_OPTIONS = "options";
    public static final String CLEAR = "clear";
    public static final String MAP_ON_POI_CLICK = "map#onPOIClick";
    public static final String MAP_ON_CLICK = "map#onClick";
    public static final String MAP_ON_LONG_CLICK = "map#onLongClick";
    public static final String MAP_ON_CAMERA_CHANGE = "map#onCameraChange";
    public static final String MAP_ON_MARKER_CLICK = "map#onMarkerClick";
    /**
     * MapPlugin passes the whole call to AMapClient.updatePrivacyStatement. The three flag keys
     * follow.
     */
    public static final String UPDATE_PRIVACY_STATEMENT = "updatePrivacyStatement";
    public static final String UPDATE_PRIVACY_STATEMENT_HAS_SHOW = "hasShow";
    public static final String UPDATE_PRIVACY_STATEMENT_HAS_CONTAINS = "hasContains";
    public static final String UPDATE_PRIVACY_STATEMENT_HAS_AGREE = "hasAgree";

    /** 计算点和点之间的距离 */
    public static final String CALCULATE_LINE_DISTANCE = "calculateLineDistance";
    /** 计算点和点之间的距离-起点经纬度 */
    public static final String CALCULATE_LINE_DISTANCE_START = "start";
    /** 计算点和点之间的距离-终点经纬度 */
    public static final String CALCULATE_LINE_DISTANCE_END = "end";

    /** 检查权限 */
    public static final String CHECK_PERMISSIONS = "checkPermissions";
    /**
     * MapPlugin answers requestPermissions later, by giving result::success to AMapClient as a
     * callback. checkPermissions replies at once.
     */
    public static final String REQUEST_PERMISSIONS = "requestPermissions";
}
