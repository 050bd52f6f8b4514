// Stand-in data for the map provider's place-search web API (PlaceSearchServer) and the map stand-in's POI labels
// (com.tencent.tencentmap.mapsdk.maps.TencentMap): the places of a small JSON data file, stubs/mapserver/places.json,
// or the file that the system property mapserver.places names.
package mapserver;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Places {
    private static List<Place> places;

    private Places() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            String file = System.getProperty("mapserver.places", "stubs/mapserver/places.json");
            try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
                places = Arrays.asList(new Gson().fromJson(reader, Place[].class));
            } catch (IOException e) {
                places = Collections.emptyList();
            }
        }
        return places;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(a));
    }

    public static class Place {
        public String id;
        public String title;
        public String address;
        public String tel;
        public String category;
        @SerializedName("category_code") public String categoryCode;
        public Loc location;
        @SerializedName("ad_info") public AdInfo adInfo;
    }

    public static class Loc {
        public double lat;
        public double lng;
    }

    public static class AdInfo {
        public String adcode;
        public String province;
        public String city;
        public String district;
    }
}
