// Stand-in for the map provider's place-search web API, which can't be had here: a small HTTP server on this machine
// (at the URL of the app's setting map_search_url) that answers place search (/ws/place/v1/search: keyword within
// boundary=nearby(lat,lng,radius) or region(name,lat,lng), optional filter=category=X, page_size, page_index) and
// reverse geocoding (/ws/geocoder/v1/: location=lat,lng, get_poi, poi_options radius) from the places of Places.
package mapserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Requests are answered without any key, which this server never reads, unlike the provider's web
 * API, which requires a developer key on every request; the places come from Places and not from
 * the provider's data.
 */
public final class PlaceSearchServer {
    private static final Gson GSON = new Gson();
    private final HttpServer server;

    private PlaceSearchServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server at the host and port of baseUrl (e.g. the app's map_search_url setting). */
    public static PlaceSearchServer start(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/ws/place/v1/search", exchange -> answer(exchange, search(query(exchange))));
        server.createContext("/ws/geocoder/v1", exchange -> answer(exchange, geocode(query(exchange))));
        server.start();
        return new PlaceSearchServer(server);
    }

    public void stop() {
        server.stop(0);
    }

    private static JsonObject search(Map<String, String> query) {
        String keyword = query.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
        String[] boundary = inner(query.get("boundary"));
        if (keyword.isEmpty() || boundary == null) {
            return status(310, "keyword and boundary are required");
        }
        boolean nearby = query.get("boundary").startsWith("nearby(");
        double lat = number(boundary[nearby ? 0 : boundary.length - 2]);
        double lng = number(boundary[nearby ? 1 : boundary.length - 1]);
        String category = query.getOrDefault("filter", "").replaceFirst("^category=", "");
        List<JsonObject> found = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            double distance = Places.distance(lat, lng, place.location.lat, place.location.lng);
            boolean inside = nearby ? distance <= number(boundary[2])
                    : boundary[0].equals(place.adInfo.city) || boundary[0].equals(place.adInfo.province)
                    || boundary[0].equals(place.adInfo.district);
            boolean matches = (place.title + " " + place.address + " " + place.category + " " + place.categoryCode)
                    .toLowerCase(Locale.ROOT).contains(keyword);
            boolean inCategory = category.isEmpty() || place.categoryCode.startsWith(category)
                    || place.category.contains(category);
            if (inside && matches && inCategory) {
                JsonObject item = GSON.toJsonTree(place).getAsJsonObject();
                item.addProperty("_distance", Math.round(distance));
                found.add(item);
            }
        }
        found.sort(Comparator.comparingLong(item -> item.get("_distance").getAsLong()));
        int size = (int) number(query.getOrDefault("page_size", "10"), 10);
        int index = (int) number(query.getOrDefault("page_index", "1"), 1);
        JsonArray data = new JsonArray();
        for (int i = (index - 1) * size; i >= 0 && i < found.size() && i < index * size; i++) {
            data.add(found.get(i));
        }
        JsonObject body = status(0, "query ok");
        body.addProperty("count", found.size());
        body.add("data", data);
        return body;
    }

    private static JsonObject geocode(Map<String, String> query) {
        String[] location = query.getOrDefault("location", "").split(",");
        if (location.length != 2 || Places.all().isEmpty()) {
            return status(310, "location is required");
        }
        double lat = number(location[0]);
        double lng = number(location[1]);
        Map<String, String> poiOptions = new HashMap<>();
        for (String option : query.getOrDefault("poi_options", "").split(";")) {
            String[] pair = option.split("=", 2);
            poiOptions.put(pair[0], pair.length == 2 ? pair[1] : "");
        }
        double radius = number(poiOptions.getOrDefault("radius", "1000"), 1000);
        List<Places.Place> byDistance = new ArrayList<>(Places.all());
        byDistance.sort(Comparator.comparingDouble(p -> Places.distance(lat, lng, p.location.lat, p.location.lng)));
        Places.AdInfo area = byDistance.get(0).adInfo;
        JsonObject result = new JsonObject();
        // The address here is only the nearest place's province, city and district joined
        // together, and the result holds just address and pois, while the provider's reverse
        // geocoder also gives the street and number and more address parts.
        result.addProperty("address", area.province + area.city + area.district);
        JsonArray pois = new JsonArray();
        for (Places.Place place : byDistance) {
            double distance = Places.distance(lat, lng, place.location.lat, place.location.lng);
            if ("1".equals(query.get("get_poi")) && distance <= radius) {
                JsonObject poi = GSON.toJsonTree(place).getAsJsonObject();
                poi.addProperty("_distance", Math.round(distance));
                pois.add(poi);
            }
        }
        result.add("pois", pois);
        JsonObject body = status(0, "query ok");
        body.add("result", result);
        return body;
    }

    private static JsonObject status(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        body.addProperty("request_id", UUID.randomUUID().toString());
        return body;
    }

    /** The comma-separated arguments inside "name(...)", or null. */
    private static String[] inner(String value) {
        if (value == null || !value.endsWith(")") || value.indexOf('(') < 0) {
            return null;
        }
        return value.substring(value.indexOf('(') + 1, value.length() - 1).split(",");
    }

    private static double number(String value) {
        return number(value, Double.NaN);
    }

    private static double number(String value, double fallback) {
        try {
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length == 2 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void answer(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
