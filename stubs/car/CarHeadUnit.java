// Stand-in for the car's head unit, a device. It plays the car's side of the phone-to-car link: the BLE central that
// connects to the phone's GATT server (over Robolectric's Bluetooth shadows and CarRadio) and runs the key agreement,
// then hands over the car's info and its phone-link data (Wi-Fi and MQTT credentials); the Wi-Fi access point that the
// phone joins (over Robolectric's Wi-Fi and connectivity shadows); the MQTT broker (Moquette on loopback) and the MQTT
// peer that accepts the phone's login and exchanges messages with it. Its answers arrive later on the main looper, as
// over the air. The car's data below are its own settings; the port of its broker is the caller's.
package car;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Handler;
import android.os.Looper;
import app.ble.constants.ProtocolConstants;
import app.crypto.KeyConstants;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.moquette.broker.Server;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.UUID;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGattServer;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;
import vinkey.VinKeyUtil;

public final class CarHeadUnit implements CarRadio.Central {
    public String vin = "LFV2A21K5N4000001";
    public String carType = "Sedan";
    public String vehicleType = "EV";
    public String brand = "Acme";
    public String ssid = "CarHotspot";
    public String bssid = "02:00:00:00:01:01";
    public String passphrase = "car-pass-1234";
    public String bindFunc = "NFVC";
    public String token = "car-token-1";
    public String aes256Key = "00112233445566778899AABBCCDDEEFF00112233445566778899AABBCCDDEEFF";
    public String vkey256 = "car-vkey-256";
    /** The 6-digit code the car shows; confirmedCode is the one its side of the key agreement uses (-1: the same). */
    public final int code = 100000 + new SecureRandom().nextInt(900000);
    public int confirmedCode = -1;
    /** What happened on the car's side, in order ("key agreed", "rejected", "login", "exit", ...). */
    public final List<String> events = new ArrayList<>();
    /** The messages the phone published to the car: topic, a space, the JSON. */
    public final List<String> messages = new ArrayList<>();

    private final Context context;
    private final int brokerPort;
    private final Handler radio = new Handler(Looper.getMainLooper());
    private final BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("02:00:00:00:0C:A2");
    private final byte[] randomA = new byte[32];
    private BluetoothGattServer server;
    private byte[] sessionKey;
    private final List<byte[]> linkFrames = new ArrayList<>();
    private int requestId;
    private Server broker;
    private MqttAsyncClient peer;
    private long seq;

    public CarHeadUnit(Context context, int brokerPort) {
        this.context = context;
        this.brokerPort = brokerPort;
        new SecureRandom().nextBytes(randomA);
    }

    /** Connects to the phone's advertised GATT server, subscribes and sends the pair request with its code. */
    public void pair() {
        server = CarRadio.lastServer;
        if (server == null) {
            throw new IllegalStateException("no GATT server to connect to");
        }
        CarRadio.central = this;
        ShadowBluetoothGattServer air = Shadow.extract(server);
        air.notifyConnection(device);
        for (UUID uuid : new UUID[] {ProtocolConstants.INSTANCE.getIndicateCharacteristicUuid(),
                ProtocolConstants.INSTANCE.getOtaServiceUuid(), ProtocolConstants.INSTANCE.getStatusUuid()}) {
            BluetoothGattDescriptor cccd = characteristic(uuid).getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
            radio.post(() -> callback().onDescriptorWriteRequest(device, ++requestId, cccd, false, true, 0,
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE));
        }
        int shown = code;
        byte[] data = concat(new byte[] {1, 0, 32}, randomA, new byte[] {2, 0, 3, (byte) (shown >> 16), (byte) (shown >> 8),
                (byte) shown}, new byte[] {3, 0, 1, 1});
        write(ProtocolConstants.INSTANCE.getOtaServiceUuid(), frame((byte) 0, data, crc16(data)));
    }

    /** The phone leaves the car's Bluetooth range. */
    public void disconnectBle() {
        if (server != null) {
            Shadow.<ShadowBluetoothGattServer>extract(server).notifyDisconnection(device);
        }
    }

    @Override
    public void onNotify(BluetoothDevice target, UUID uuid, byte[] value) {
        radio.post(() -> {
            if (uuid.equals(ProtocolConstants.INSTANCE.getOtaServiceUuid())) {
                onKeyAgreementFrame(value);
            } else if (uuid.equals(ProtocolConstants.INSTANCE.getIndicateCharacteristicUuid()) && value[0] == 0x26) {
                onCommand(decrypt(Arrays.copyOfRange(value, 3, 19))[0]);
            }
        });
    }

    private void onKeyAgreementFrame(byte[] value) {
        if (value.length == 46 && value[3] == 1) {
            byte[] randomB = Arrays.copyOfRange(value, 6, 38);
            byte[] confirmed = Arrays.copyOfRange(value, 41, 44);
            if (confirmed[0] == (byte) 0xFF && confirmed[1] == (byte) 0xFF && confirmed[2] == (byte) 0xFF) {
                events.add("rejected");
                return;
            }
            int used = confirmedCode < 0 ? code : confirmedCode;
            String codeHex = String.format(Locale.US, "%06X", used);
            String abHash = hex(sha256((hex(randomA) + hex(randomB)).getBytes(StandardCharsets.UTF_8)));
            sessionKey = sha256((abHash + codeHex + "KEY_SALT_PLACEHOLDER").getBytes(StandardCharsets.UTF_8));
            byte[] text = KeyConstants.PLAIN_TEXT.getBytes(StandardCharsets.UTF_8);
            byte[] plain = concat(new byte[] {4, 0, (byte) text.length}, text);
            write(ProtocolConstants.INSTANCE.getOtaServiceUuid(), frame((byte) 0, encrypt(plain), crc16(plain)));
        } else if (value.length == 9 && value[3] == 6) {
            events.add("disconnect requested");
        } else if (sessionKey != null && value.length > 5) {
            int length = (value[1] & 0xFF) << 8 | value[2] & 0xFF;
            byte[] plain = decrypt(Arrays.copyOfRange(value, 3, length + 1));
            if (plain[0] == 5 && plain[3] == 1) {
                events.add("key agreed");
                write(ProtocolConstants.INSTANCE.getIndicateCharacteristicUuid(), "IotGateWay ready".getBytes(StandardCharsets.UTF_8));
            } else {
                events.add("key refused");
            }
        }
    }

    private void onCommand(byte command) {
        if (command == 6) {
            JsonObject info = new JsonObject();
            info.addProperty("vin", vin);
            info.addProperty("carType", carType);
            info.addProperty("vehicleType", vehicleType);
            info.addProperty("brand", brand);
            byte[] plain = info.toString().getBytes(StandardCharsets.UTF_8);
            write(ProtocolConstants.INSTANCE.getHeartbeatUuid(), frame((byte) 0, encrypt(plain), crc16(plain)));
        } else if (command == 3) {
            events.add("phone link requested");
            linkFrames.clear();
            linkFrames.addAll(phoneLinkFrames());
            nextLinkFrame();
        } else if (command == 4) {
            nextLinkFrame();
        }
    }

    private void nextLinkFrame() {
        if (!linkFrames.isEmpty()) {
            write(ProtocolConstants.INSTANCE.getBatteryServiceUuid(), linkFrames.remove(0));
        }
    }

    /** The phone-link data: JSON, its secret fields under the VIN's key, the whole under the session key, in frames. */
    private List<byte[]> phoneLinkFrames() {
        String vinKey = VinKeyUtil.deriveKey(vin);
        JsonObject link = new JsonObject();
        link.addProperty("SSID", ssid);
        link.addProperty("BSSID", bssid);
        link.addProperty("Passphrase", passphrase);
        link.addProperty("SecurityType", "WPA2");
        link.addProperty("token", hexAes(vinKey, token));
        link.addProperty("IP", hexAes(vinKey, "127.0.0.1"));
        link.addProperty("Port", hexAes(vinKey, String.valueOf(brokerPort)));
        link.addProperty("bindFunc", bindFunc);
        link.addProperty("AES256", hexAes(vinKey, aes256Key));
        link.addProperty("vkey256", hexAes(vinKey, vkey256));
        byte[] plain = link.toString().getBytes(StandardCharsets.UTF_8);
        byte[] cipher = encrypt(plain);
        byte[] crc = crc16(plain);
        // A frame of 7 or 21 bytes would read as "hotspot off" or "no data": chunk sizes that end in one are skipped.
        int size = 64;
        while (cipher.length % size == 2 || cipher.length % size == 16) {
            size--;
        }
        List<byte[]> frames = new ArrayList<>();
        for (int from = 0, n = 0; from < cipher.length; from += size, n++) {
            boolean last = from + size >= cipher.length;
            byte head = from == 0 ? (last ? (byte) 0 : (byte) 0xFF) : last ? (byte) 1 : (byte) (n + 1);
            frames.add(frame(head, Arrays.copyOfRange(cipher, from, Math.min(cipher.length, from + size)), crc));
        }
        return frames;
    }

    /** Brings up the car's Wi-Fi: the phone joins once it has a network suggestion for it. */
    public void startAccessPoint() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        for (WifiNetworkSuggestion suggestion : wifi.getNetworkSuggestions()) {
            if (ssid.equals(suggestion.getSsid()) && passphrase.equals(suggestion.getPassphrase())) {
                join();
                return;
            }
        }
        radio.postDelayed(this::startAccessPoint, 100);
    }

    /** The phone is on the car's Wi-Fi. */
    public void join() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadowInfo = Shadow.extract(info);
        shadowInfo.setSSID(ssid);
        shadowInfo.setBSSID(bssid);
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        Shadow.<ShadowWifiManager>extract(wifi).setConnectionInfo(info);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager shadowConnectivity = Shadow.extract(connectivity);
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI,
                0, true, NetworkInfo.State.CONNECTED);
        shadowConnectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network);
        shadowConnectivity.setActiveNetworkInfo(network);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowConnectivity.getNetworkCallbacks())) {
            radio.post(() -> callback.onAvailable(ShadowNetwork.newInstance(1)));
        }
        events.add("wifi joined");
    }

    /** Starts the car's MQTT broker and its own MQTT peer on it. */
    public void startMqtt() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("host", "127.0.0.1");
        settings.setProperty("port", String.valueOf(brokerPort));
        settings.setProperty("allow_anonymous", "true");
        settings.setProperty("persistence_enabled", "false");
        settings.setProperty("telemetry_enabled", "false");
        broker = new Server();
        broker.startServer(settings);
        peer = new MqttAsyncClient("tcp://127.0.0.1:" + brokerPort, "car_" + bindFunc, new MemoryPersistence());
        peer.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) throws Exception {
                onMessage(topic, new String(message.getPayload(), StandardCharsets.UTF_8));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        peer.connect().waitForCompletion();
        peer.subscribe("PV/CONTROL/#", 0).waitForCompletion();
    }

    private void onMessage(String topic, String json) throws Exception {
        JsonObject header = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("header");
        String funid = header.get("funid").getAsString();
        if (funid.equals("0x00200001")) {
            boolean accepted = header.has("token") && token.equals(header.get("token").getAsString());
            events.add(accepted ? "login" : "login refused");
            publish("/LINK", funid, header.get("seq").getAsLong(), "{\"code\":" + (accepted ? 0 : 1) + "}");
        } else if (funid.equals("0x00200002")) {
            events.add("exit");
        } else {
            synchronized (messages) {
                messages.add(topic + " " + json);
            }
        }
    }

    /** Sends the phone a message on VP/CONTROL/<bindFunc>/DATA, its body encrypted with the link key. */
    public void send(String funid, String body) throws Exception {
        publish("/DATA", funid, ++seq, body);
    }

    /** Ends the phone's link with an error code (1 to 5). */
    public void dropLink(int errorCode) throws Exception {
        publish("/DATA", "0x00200003", ++seq, "{\"code\":" + errorCode + "}");
    }

    private void publish(String suffix, String funid, long messageSeq, String body) throws Exception {
        JsonObject header = new JsonObject();
        header.addProperty("funid", funid);
        header.addProperty("seq", messageSeq);
        JsonObject message = new JsonObject();
        message.add("header", header);
        message.addProperty("body", hexAes(aes256Key, body));
        peer.publish("VP/CONTROL/" + bindFunc + suffix, message.toString().getBytes(StandardCharsets.UTF_8), 0, false);
    }

    public void stop() {
        CarRadio.central = null;
        try {
            if (peer != null && peer.isConnected()) {
                peer.disconnect().waitForCompletion();
            }
        } catch (Exception ignored) {
        }
        if (broker != null) {
            broker.stopServer();
        }
    }

    private void write(UUID uuid, byte[] value) {
        BluetoothGattCharacteristic characteristic = characteristic(uuid);
        radio.post(() -> callback().onCharacteristicWriteRequest(device, ++requestId, characteristic, false, true, 0, value));
    }

    private BluetoothGattCharacteristic characteristic(UUID uuid) {
        return server.getService(ProtocolConstants.INSTANCE.getReadCharacteristicUuid()).getCharacteristic(uuid);
    }

    private BluetoothGattServerCallback callback() {
        return Shadow.<ShadowBluetoothGattServer>extract(server).getGattServerCallback();
    }

    private static byte[] frame(byte head, byte[] data, byte[] crc) {
        int length = data.length + crc.length;
        return concat(new byte[] {head, (byte) (length >> 8), (byte) length}, data, crc);
    }

    /** CRC16 (polynomial 0xA001, initial 0xFFFF), high byte first. */
    private static byte[] crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? crc >>> 1 ^ 0xA001 : crc >>> 1;
            }
        }
        return new byte[] {(byte) (crc >> 8), (byte) crc};
    }

    private byte[] encrypt(byte[] plain) {
        return aes(Cipher.ENCRYPT_MODE, sessionKey, plain);
    }

    private byte[] decrypt(byte[] cipher) {
        return aes(Cipher.DECRYPT_MODE, sessionKey, cipher);
    }

    private static String hexAes(String hexKey, String text) {
        byte[] key = new byte[hexKey.length() / 2];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) Integer.parseInt(hexKey.substring(2 * i, 2 * i + 2), 16);
        }
        return hex(aes(Cipher.ENCRYPT_MODE, key, text.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] aes(int mode, byte[] key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format(Locale.US, "%02X", b));
        }
        return out.toString();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
