// Stand-in for the maker's cloud, OAuth and log-upload HTTP API, which can't be had: a small HTTP server on this machine
// at the app's setting cloud_base_url, one path prefix per service type (oauth/, neo_cloud/, cloud/). It speaks the
// client's protocol: a body {"request": <envelope cipher>} opened with the same envelope codec as the app's, the OAuth
// request (AES encryData under oauth_encrypt_token, HMAC-SHA256 sign) or the cloud request (AES encryData under the
// MD5 of travel_encrypt_token, SHA-256 sign with password = MD5 of travel_sign_token), and answers in the same way.
// It issues and checks its own tokens (oauth2/oauth/token/pad/create and refresh), answers app/basic/getServerCurrentTime
// from its clock, hands out upload URLs (devicelog/getNewUploadUrl), stores what is PUT to them and checks
// devicelog/uploadSuccess against what it stored; any other POST is answered with the path and the parameters it
// decrypted.
package cloudserver;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import network.crypto.Crypto;

public final class CloudServer {
    /** Codes of the OAuth token errors the client re-handles (its OAuthApiErrorCode). */
    public static final String ACCESS_TOKEN_INVALID = "10401";
    public static final String REFRESH_TOKEN_INVALID = "10402";
    private static final long ACCESS_LIFETIME_MS = 2 * 3600_000L;
    private static final long REFRESH_LIFETIME_MS = 30 * 24 * 3600_000L;
    private static final String[] ENVELOPE_FIELDS = {"ostype", "imei", "mac", "model", "sdk", "serviceTime", "mod", "checkcode"};

    private final Context context;
    private final Crypto envelope;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Long> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> uploads = new ConcurrentHashMap<>();
    private final File uploadDir;
    private HttpServer server;
    private volatile long clockOffsetMs;

    /** Reads its keys from the app's settings (context); envelope is the transport codec both ends use. */
    public CloudServer(Context context, Crypto envelope) throws IOException {
        this.context = context;
        this.envelope = envelope;
        this.uploadDir = Files.createTempDirectory("cloudserver").toFile();
    }

    public CloudServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Where the files PUT to the upload URLs are stored. */
    public File getUploadDir() {
        return uploadDir;
    }

    /** Moves the server's clock; remote time answers follow it. */
    public void setClockOffset(long ms) {
        clockOffsetMs = ms;
    }

    /** Lets every access token issued so far lapse, as its lifetime would. */
    public void expireAccessTokens() {
        accessTokens.replaceAll((token, expiry) -> 0L);
    }

    private long now() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = exchange.getRequestBody().readAllBytes();
        try {
            if ("PUT".equals(exchange.getRequestMethod()) && path.startsWith("obs/")) {
                send(exchange, store(path.substring(4), exchange, body) ? 200 : 403, new byte[0]);
                return;
            }
            JsonObject request = openEnvelope(new String(body, StandardCharsets.UTF_8));
            JsonObject reply;
            if (path.startsWith("oauth/")) {
                reply = oauth(path.substring(6), request);
            } else if (path.startsWith("neo_cloud/")) {
                reply = cloud(path, request, true);
            } else if (path.startsWith("cloud/")) {
                reply = cloud(path, request, false);
            } else {
                send(exchange, 404, new byte[0]);
                return;
            }
            JsonObject out = new JsonObject();
            out.addProperty("response", envelope.encrypt(reply.toString()));
            send(exchange, 200, out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | GeneralSecurityException e) {
            send(exchange, 400, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** {"request": cipher} → the JSON the client sent, after checking and removing the envelope's device fields. */
    private JsonObject openEnvelope(String body) throws GeneralSecurityException {
        String text = envelope.decrypt(JsonParser.parseString(body).getAsJsonObject().get("request").getAsString());
        int at = text.lastIndexOf(",\"checkcode\":\"");
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        if (at < 0 || !json.get("checkcode").getAsString().equals(hex(digest("SHA-256", text.substring(0, at) + "}"), false))) {
            throw new IllegalArgumentException("envelope checkcode mismatch");
        }
        for (String field : ENVELOPE_FIELDS) {
            json.remove(field);
        }
        return json;
    }

    // ---- OAuth service ----

    private JsonObject oauth(String path, JsonObject request) throws GeneralSecurityException {
        String encryptToken = setting("oauth_encrypt_token");
        JsonObject params = JsonParser.parseString(aesDecrypt(request.get("encryData").getAsString(), encryptToken)).getAsJsonObject();
        JsonObject signed = request.deepCopy();
        signed.add("encryData", params);
        if (!oauthSign(signed, encryptToken).equals(request.get("sign").getAsString())) {
            return oauthError("40001", "sign mismatch");
        }
        long now = now();
        switch (path) {
            case "oauth2/oauth/token/pad/create":
                if (!setting("oauth_app_id").equals(params.get("appId").getAsString())
                        || !setting("oauth_app_key").equals(params.get("password").getAsString())
                        || Double.parseDouble(setting("oauth_domain_id")) != params.get("domainId").getAsDouble()) {
                    return oauthError("40003", "unknown app");
                }
                return oauthResult(issueTokens(now, newToken(now + REFRESH_LIFETIME_MS, refreshTokens)), encryptToken);
            case "oauth2/oauth/token/pad/refresh":
                Long refreshExpiry = refreshTokens.get(params.get("refreshToken").getAsString());
                if (refreshExpiry == null || refreshExpiry < now) {
                    return oauthError(REFRESH_TOKEN_INVALID, "refresh token invalid");
                }
                return oauthResult(issueTokens(now, params.get("refreshToken").getAsString()), encryptToken);
            default:
                break;
        }
        JsonElement token = request.get("oauthToken");
        Long accessExpiry = token == null || token.isJsonNull() ? null : accessTokens.get(token.getAsString());
        if (accessExpiry == null || accessExpiry < now) {
            return oauthError(ACCESS_TOKEN_INVALID, "access token invalid");
        }
        switch (path) {
            case "app/basic/getServerCurrentTime": {
                JsonObject time = new JsonObject();
                time.addProperty("serverTime", now);
                return oauthResult(time, encryptToken);
            }
            case "devicelog/getNewUploadUrl": {
                String fileName = params.get("imeiMD5").getAsString() + "_" + params.get("reqTimestamp").getAsString();
                byte[] key = new byte[32];
                random.nextBytes(key);
                JsonObject upload = new JsonObject();
                upload.addProperty("url", getBaseUrl() + "obs/" + fileName + ".zip");
                upload.addProperty("fileName", fileName);
                upload.addProperty("key", Base64.getEncoder().encodeToString(key));
                upload.addProperty("keyMd5", Base64.getEncoder().encodeToString(digest("MD5", key)));
                upload.addProperty("obsObjectKey", "devicelog/" + fileName + ".zip");
                uploads.put(fileName + ".zip", upload);
                return oauthResult(upload, encryptToken);
            }
            case "devicelog/uploadSuccess":
                if (!new File(uploadDir, params.get("fileName").getAsString()).isFile()) {
                    return oauthError("40404", "no such upload");
                }
                return oauthResult(JsonNull.INSTANCE, encryptToken);
            default:
                return oauthResult(echo(path, params), encryptToken);
        }
    }

    private JsonObject issueTokens(long now, String refreshToken) {
        JsonObject result = new JsonObject();
        result.addProperty("accessToken", newToken(now + ACCESS_LIFETIME_MS, accessTokens));
        result.addProperty("accessExpireDate", now + ACCESS_LIFETIME_MS);
        result.addProperty("refreshToken", refreshToken);
        result.addProperty("refreshExpireDate", refreshTokens.get(refreshToken));
        return result;
    }

    private String newToken(long expiry, Map<String, Long> store) {
        String token = UUID.randomUUID().toString().replace("-", "");
        store.put(token, expiry);
        return token;
    }

    /** OAuthResponseData whose data is the CloudResult, AES-encrypted under the OAuth token. */
    private JsonObject oauthResult(JsonElement respondData, String encryptToken) throws GeneralSecurityException {
        JsonObject cloudResult = new JsonObject();
        cloudResult.addProperty("code", "0");
        cloudResult.addProperty("message", "success");
        cloudResult.add("respondData", respondData);
        JsonObject reply = oauthError("0", "");
        reply.addProperty("data", aesEncrypt(cloudResult.toString(), encryptToken));
        return reply;
    }

    private JsonObject oauthError(String code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.addProperty("identifier", "");
        reply.addProperty("sign", "");
        return reply;
    }

    /** HMAC-SHA256 over the sorted leaves of the request, keyed by SHA-256 of the token with bytes 4,5 and 24,25 swapped. */
    private static String oauthSign(JsonObject request, String encryptToken) throws GeneralSecurityException {
        TreeMap<String, String> leaves = new TreeMap<>();
        Deque<JsonObject> stack = new ArrayDeque<>();
        stack.push(request);
        while (!stack.isEmpty()) {
            for (Map.Entry<String, JsonElement> entry : stack.pop().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonObject()) {
                    stack.push(value.getAsJsonObject());
                } else if (!value.isJsonNull()) {
                    leaves.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        }
        leaves.remove("sign");
        StringBuilder text = new StringBuilder();
        leaves.forEach((key, value) -> text.append(key).append('=').append(value).append('&'));
        byte[] key = digest("SHA-256", encryptToken.getBytes(Charset.defaultCharset()));
        for (int i : new int[] {4, 5}) {
            byte swap = key[i];
            key[i] = key[i + 20];
            key[i + 20] = swap;
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        byte[] sign = mac.doFinal(text.substring(0, text.length() - 1).getBytes(Charset.defaultCharset()));
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < sign.length; i++) {
            String digit = Integer.toHexString(sign[i] & 0xFF);
            out.append(i % 2 == 0 ? digit.toUpperCase(Locale.ROOT) : digit);
        }
        return out.toString();
    }

    // ---- cloud services (NEO_CLOUD encrypts respondData, CLOUD does not) ----

    private JsonObject cloud(String path, JsonObject request, boolean encryptRespondData) throws GeneralSecurityException {
        String encryptKey = hex(digest("MD5", setting("travel_encrypt_token").getBytes(StandardCharsets.UTF_8)), false);
        String signKey = hex(digest("MD5", setting("travel_sign_token").getBytes(StandardCharsets.UTF_8)), true);
        JsonObject params = JsonParser.parseString(aesDecrypt(request.get("encryData").getAsString(), encryptKey)).getAsJsonObject();
        TreeMap<String, JsonElement> signed = new TreeMap<>();
        params.entrySet().forEach(entry -> signed.put(entry.getKey(), entry.getValue()));
        request.entrySet().forEach(entry -> signed.put(entry.getKey(), entry.getValue()));
        signed.remove("sign");
        signed.remove("encryData");
        TreeMap<String, String> leaves = new TreeMap<>();
        flatten(signed, leaves);
        StringBuilder text = new StringBuilder();
        leaves.forEach((key, value) -> text.append(key).append('=').append(value).append('&'));
        text.append("password=").append(signKey);
        JsonObject result = new JsonObject();
        if (!hex(digest("SHA-256", text.toString()), false).equals(request.get("sign").getAsString())) {
            result.addProperty("code", "40001");
            result.addProperty("message", "sign mismatch");
            return result;
        }
        JsonObject data = echo(path, params);
        result.addProperty("code", "0");
        result.addProperty("message", "success");
        if (encryptRespondData) {
            result.addProperty("respondData", aesEncrypt(data.toString(), encryptKey));
        } else {
            result.add("respondData", data);
        }
        result.addProperty("identifier", request.has("identifier") ? request.get("identifier").getAsString() : "");
        result.addProperty("uuid", UUID.randomUUID().toString());
        return result;
    }

    /** Leaves of nested objects under their own keys, values printed as the client's maps print them. */
    private static void flatten(Map<String, JsonElement> object, TreeMap<String, String> leaves) {
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonObject()) {
                flatten(value.getAsJsonObject().asMap(), leaves);
            } else if (!value.isJsonNull()) {
                leaves.put(entry.getKey(), print(value));
            }
        }
    }

    private static String print(JsonElement value) {
        if (value.isJsonArray()) {
            List<String> items = new ArrayList<>();
            for (JsonElement item : value.getAsJsonArray()) {
                items.add(print(item));
            }
            return "[" + String.join(", ", items) + "]";
        }
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
            // the client's Gson reads numbers LONG_OR_DOUBLE: integral ones as Long, the others as Double
            try {
                return String.valueOf(Long.parseLong(value.getAsString()));
            } catch (NumberFormatException e) {
                return String.valueOf(value.getAsDouble());
            }
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static JsonObject echo(String path, JsonObject params) {
        JsonObject data = new JsonObject();
        data.addProperty("path", path);
        data.add("params", params);
        return data;
    }

    // ---- log file storage (PUT to the URLs handed out) ----

    private boolean store(String name, HttpExchange exchange, byte[] body) throws IOException {
        JsonObject upload = uploads.get(name);
        String prefix = "x-obs-server-side-encryption-customer-";
        if (upload == null || body.length == 0
                || !upload.get("key").getAsString().equals(exchange.getRequestHeaders().getFirst(prefix + "key"))
                || !upload.get("keyMd5").getAsString().equals(exchange.getRequestHeaders().getFirst(prefix + "key-MD5"))) {
            return false;
        }
        Files.write(new File(uploadDir, name).toPath(), body);
        return true;
    }

    // ---- helpers ----

    private String setting(String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    private static String aesEncrypt(String text, String hexKey) throws GeneralSecurityException {
        return hex(aes(Cipher.ENCRYPT_MODE, hexKey).doFinal(text.getBytes(StandardCharsets.UTF_8)), false);
    }

    private static String aesDecrypt(String hexText, String hexKey) throws GeneralSecurityException {
        byte[] bytes = new byte[hexText.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hexText.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(aes(Cipher.DECRYPT_MODE, hexKey).doFinal(bytes), StandardCharsets.UTF_8);
    }

    private static Cipher aes(int mode, String hexKey) throws GeneralSecurityException {
        byte[] key = new byte[hexKey.length() / 2];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) Integer.parseInt(hexKey.substring(2 * i, 2 * i + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
        return cipher;
    }

    private static byte[] digest(String algorithm, String text) throws GeneralSecurityException {
        return digest(algorithm, text.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] digest(String algorithm, byte[] bytes) {
        try {
            return MessageDigest.getInstance(algorithm).digest(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes, boolean upper) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format(upper ? "%02X" : "%02x", b));
        }
        return out.toString();
    }
}
