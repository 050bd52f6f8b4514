/*
 * Handles calls from Dart for the native Bluetooth LE center. Each handler instance is fixed to
 * one operation number at construction, and onMessage runs the matching branch for every message
 * it receives. Arguments arrive as a positional ArrayList decoded by the channel codec. Each reply
 * is a list whose first element is either a BleResponse, or null for plain success; when a
 * BleCenterImpl call throws, the reply is instead the list built by
 * ErrorResponseBuilder.wrapError. Operations 0, 1, 2 and 7 report through BleResponse with code 1
 * or -1 and a data map, while the others delegate to BleCenterImpl methods. The scan and connect
 * branches read and update fields on the shared BleCenterImpl: its receiver, scanner, scan
 * callback and device maps.
 */
package com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import com.fenvevia.base.util.ContextUtil;

import app.chars.ErrorResponseBuilder;
import io.flutter.plugin.common.BasicMessageChannel;
import app.errorhandling.AppLogger;
import app.ble.impl.BleCenterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Only the operation number decides behaviour, and any number that matches no case from 0 to 12
 * falls through to the disconnect branch.
 */
public final class NativeBleCenterApiHandler implements BasicMessageChannel.MessageHandler {
    /**
     * Selects the branch in onMessage; it is set once in the constructor and never changes.
     */
    public final int operation;
    /**
     * Shared center whose fields extras, httpState, scanCallback, peripherals and scannedDevices
     * are read and written directly by the scan, connect and state branches.
     */
    public final BleCenterImpl center;

    public NativeBleCenterApiHandler(BleCenterImpl center, int operation) {
        super();
        this.operation = operation;
        this.center = center;
    }

    @Override
    public final void onMessage(Object envelope, BasicMessageChannel.Reply reply) {
        // Most branches put their single result at index 0 of this list before replying; branch 7
        // builds its own list instead.
        List<Object> u;
        BleCenterImpl center = this.center;
        switch (this.operation){
            // This branch only checks readiness: it always replies with code 1 and places the
            // checkBleError index in connectResult, so Dart has to read the result from data. For
            // example, BLE_NOT_OPEN gives code 1 with connectResult 3.
            case 0: {
                u = new ArrayList<>();
                // checkBleError is a static call, so its result does not depend on this handler's
                // center instance.
                BYDBleCenter$BleErrorType error = BleCenterImpl.checkBleError();
                BleResponse response = new BleResponse();
                response.code = 1L;
                response.message = "success";
                HashMap<String, Object> map = new HashMap<>();
                map.put("connectResult", error.index);
                response.data = map;
                u.add(0, response);
                reply.reply(u);
                return;
            }
            // Starts an LE scan after four steps, in this order: a readiness check, registering
            // the Bluetooth state receiver, obtaining the scanner, and a scan-permission check.
            case 1: {
                u = new ArrayList<>();
                AppLogger.log(4, "NativeBleCenterImpl", "startScan");
                BYDBleCenter$BleErrorType scanError = BleCenterImpl.checkBleError();
                // Any readiness error ends the call with code -1 and that error's index, before
                // any receiver or scanner work; for example, LOCATION_NOT_OPEN yields
                // connectResult 4.
                if (scanError != BYDBleCenter$BleErrorType.NONE) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("connectResult", scanError.index);
                    BleResponse err1 = new BleResponse();
                    err1.code = -1L;
                    err1.message = "fail";
                    err1.data = map;
                    u.add(0, err1);
                    reply.reply(u);
                    return;
                }
                // The receiver is registered for adapter state changes only.
                IntentFilter filter = new IntentFilter();
                filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
                try {
                    // The receiver is created once and kept on the center, so later scans reuse
                    // the same instance.
                    if (center.extras == null) {
                        center.extras = new BluetoothSwitchReceiver();
                    }
                    // Unregistering first keeps repeated scans from registering the same receiver
                    // twice. Android throws IllegalArgumentException when the receiver was never
                    // registered, which is what happens on the first scan.
                    try {
                        ContextUtil.getApplication().unregisterReceiver((BluetoothSwitchReceiver) center.extras);
                    } catch (IllegalArgumentException notRegistered) {
                        // 尚未注册时无需注销
                    }
                    ContextUtil.getApplication().registerReceiver((BluetoothSwitchReceiver) center.extras, filter);
                } catch (Exception e) {
                    // A registration failure is only logged, and the scan still goes ahead.
                    AppLogger.logError("NativeBleCenterImpl", "registerBroadcastReceiver: " + e);
                }
                // Once found, the scanner is cached in httpState. With no adapter it stays null,
                // so the lookup runs again on the next scan and the scanner calls below are
                // skipped.
                if (center.httpState == null) {
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    center.httpState = bluetoothAdapter == null ? null : bluetoothAdapter.getBluetoothLeScanner();
                }
                // 判断蓝牙扫描权限
                if (BleCenterImpl.isSdkAtLeastS() &&
                        ContextCompat.checkSelfPermission(ContextUtil.getApplication(), Manifest.permission.BLUETOOTH_SCAN) !=
                                PackageManager.PERMISSION_GRANTED) {
                    // Reached when isSdkAtLeastS is true and BLUETOOTH_SCAN is not granted; the
                    // reply is a failure with BLE_PERMISSION (index 2), and the scanner is never
                    // touched.
                    HashMap<String, Object> map1 = new HashMap<>();
                    map1.put("connectResult", BYDBleCenter$BleErrorType.BLE_PERMISSION.index);
                    BleResponse err2 = new BleResponse();
                    err2.code = -1L;
                    err2.message = "fail";
                    err2.data = map1;
                    u.add(0, err2);
                    reply.reply(u);
                    return;
                }
                // Stopping before starting means a scan already running with this callback is
                // restarted rather than started a second time.
                BluetoothLeScanner scanner = (BluetoothLeScanner) center.httpState;
                NativeBleScanCallback callbacks = (NativeBleScanCallback) center.scanCallback;
                if (scanner != null) {
                    scanner.stopScan(callbacks);
                }
                scanner = (BluetoothLeScanner) center.httpState;
                if (scanner != null) {
                    scanner.startScan(callbacks);
                }
                // Reaching this point always sends success with connectResult NONE (0), whether or
                // not a scanner was available to start.
                HashMap<String, Object> map1 = new HashMap<>();
                map1.put("connectResult", BYDBleCenter$BleErrorType.NONE.index);
                BleResponse response = new BleResponse();
                response.code = 1L;
                response.message = "success";
                response.data = map1;
                u.add(0, response);
                reply.reply(u);
                return;
            }
            // Starts a GATT connection; its positional arguments are connect type, peripheral
            // UUID, an advertisement string, and the autoConnect flag.
            case 2: {
                u = new ArrayList<>();
                ArrayList arguments = ((ArrayList)envelope);
                // The connect type is converted to Long from whatever Number the codec produced,
                // and a null stays null.
                Long connectType = (arguments.get(0) == null ? null : ((Number)arguments.get(0)).longValue());
                String peripheralUuid = (String)arguments.get(1);
                String adv = (String)arguments.get(2);
                Boolean autoConnect = (Boolean)arguments.get(3);
                AppLogger.log(4, "NativeBleCenterImpl","startConnect: " + connectType + " " + peripheralUuid + " " + adv + " " + autoConnect);
                // This success response is built first and reused: every early exit below that is
                // not an error sends it unchanged, so code 1 does not by itself mean a connection
                // was started.
                BleResponse response1 = new BleResponse();
                response1.code = 1L;
                response1.message = "success";
                HashMap<String, Object> resultMap = new HashMap<>();
                resultMap.put("connectResult", BYDBleCenter$BleErrorType.NONE.index);
                response1.data = resultMap;
                BYDBleCenter$BleErrorType errorCode = BleCenterImpl.checkBleError();
                // A readiness error replaces code, message and data; for example,
                // BLE_PERMISSION_DENY gives code -1 with connectResult 6.
                if (errorCode != BYDBleCenter$BleErrorType.NONE) {
                    response1.code = -1L;
                    response1.message = "fail";
                    HashMap<String, Object> errorMap = new HashMap<>();
                    errorMap.put("connectResult", errorCode.index);
                    response1.data = errorMap;
                    u.add(0, response1);
                    reply.reply(u);
                    return;
                }
                LinkedHashMap peripherals;
                // A null or empty UUID replies success without connecting, and so does a UUID that
                // already has an entry in peripherals with a non-null bleDevice.
                if (peripheralUuid != null && !peripheralUuid.isEmpty()) {
                    // Because the else path returns, peripherals is always assigned by the time
                    // connectGatt uses it below.
                    peripherals = (LinkedHashMap) center.peripherals;
                    BleDeviceConnection discovered = (BleDeviceConnection)peripherals.get(peripheralUuid);
                    if ((discovered == null ? null : discovered.bleDevice) != null) {
                        u.add(0, response1);
                        reply.reply(u);
                        return;
                    }
                } else {
                    u.add(0, response1);
                    reply.reply(u);
                    return;
                }
                // Only a device already recorded in scannedDevices under this UUID can be
                // connected; an unknown UUID replies success without connecting.
                LinkedHashMap powerState = (LinkedHashMap) center.scannedDevices;
                BluetoothDevice toConnectPeripheral = (BluetoothDevice)powerState.get(peripheralUuid);
                if (toConnectPeripheral == null) {
                    u.add(0, response1);
                    reply.reply(u);
                    return;
                }
                // BLUETOOTH_CONNECT is checked only when isSdkAtLeastS is true, and a missing
                // grant replies with a failure carrying BLE_PERMISSION (index 2).
                if (BleCenterImpl.isSdkAtLeastS() &&
                        ContextCompat.checkSelfPermission(ContextUtil.getApplication(), Manifest.permission.BLUETOOTH_CONNECT) !=
                                PackageManager.PERMISSION_GRANTED) {
                    AppLogger.logError("NativeBleCenterImpl", "startConnect: checkSelfPermission error");
                    BleResponse err3 = new BleResponse();
                    err3.code = -1L;
                    err3.message = "fail";
                    HashMap<String, Object> permissionMap = new HashMap<>();
                    permissionMap.put("connectResult", BYDBleCenter$BleErrorType.BLE_PERMISSION.index);
                    err3.data = permissionMap;
                    u.add(0, err3);
                    reply.reply(u);
                    return;
                }
                // autoConnect is true unless the flag is exactly false, so a null flag connects
                // with autoConnect on. BleGattCallback receives the same peripherals map that the
                // UUID was checked against.
                toConnectPeripheral.connectGatt(
                        ContextUtil.getApplication(),
                        !Boolean.FALSE.equals(autoConnect),
                        new BleGattCallback(
                                peripheralUuid,
                                toConnectPeripheral,
                                peripherals
                        )
                );
                // This reply is sent as soon as connectGatt returns, before any connection result
                // arrives.
                u.add(0, response1);
                reply.reply(u);
                return;
            }
            // Service discovery takes a device id, a peripheral UUID and a list of service UUIDs,
            // but discoverServices receives them in a different order, with the services before
            // the peripheral.
            case 3: {
                u = new ArrayList<>();

                ArrayList args = (ArrayList)envelope;
                String deviceId = (String)args.get(0);
                String peripheralUuid = (String)args.get(1);
                List<String> serviceUuid = (List<String>)args.get(2);
                // Any Throwable from the center, errors included, turns into the wrapped error
                // list instead of null, so Dart still gets a reply.
                try {
                    center.discoverServices(deviceId, serviceUuid, peripheralUuid);
                    u.add(0, (Object)null);
                } catch (Throwable e) {
                    u = ErrorResponseBuilder.wrapError(e);
                }

                reply.reply(u);
                return;
            }
            // Characteristic discovery; here the service list is the fourth argument, whereas in
            // case 3 it is the third.
            case 4: {
                u = new ArrayList<>();

                ArrayList args = (ArrayList)envelope;
                String deviceId = (String)args.get(0);
                String peripheralUuid = (String)args.get(1);
                String characteristicUuid = (String)args.get(2);
                List<String> serviceUuid = (List<String>)args.get(3);
                try {
                    center.discoverCharacteristics(deviceId, peripheralUuid, characteristicUuid, serviceUuid);
                    u.add(0, (Object)null);
                } catch (Throwable e) {
                    u = ErrorResponseBuilder.wrapError(e);
                }

                reply.reply(u);
                return;
            }
            // Turns notifications on or off using six positional arguments; the last is a nullable
            // Boolean that reaches setNotifyValue unchanged.
            case 5: {
                u = new ArrayList<>();

                ArrayList args = (ArrayList)envelope;
                String deviceId = (String)args.get(0);
                String peripheralUuid = (String)args.get(1);
                String characteristicUuid = (String)args.get(2);
                String serviceUuid = (String)args.get(3);
                String descriptorUuid = (String)args.get(4);
                Boolean enabled = (Boolean)args.get(5);
                try {
                    center.setNotifyValue(deviceId, peripheralUuid, characteristicUuid, serviceUuid, descriptorUuid, enabled);
                    u.add(0, (Object)null);
                } catch (Throwable e) {
                    u = ErrorResponseBuilder.wrapError(e);
                }

                reply.reply(u);
                return;
            }
            // Writes bytes to a characteristic. The fifth argument must decode as byte[], which is
            // what StandardMessageCodec produces for a Dart Uint8List, and withResponse is passed
            // through as a nullable Boolean.
            case 6: {
                u = new ArrayList<>();

                ArrayList args = (ArrayList)envelope;
                String deviceId = (String)args.get(0);
                String peripheralUuid = (String)args.get(1);
                String characteristicUuid = (String)args.get(2);
                String serviceUuid = (String)args.get(3);
                byte[] data = (byte[])args.get(4);
                Boolean withResponse = (Boolean)args.get(5);
                try {
                    center.writeValueForCharacteristic(deviceId, peripheralUuid, characteristicUuid, serviceUuid, data, withResponse);
                    u.add(0, (Object)null);
                } catch (Throwable e) {
                    u = ErrorResponseBuilder.wrapError(e);
                }

                reply.reply(u);
                return;
            }
            // For each requested UUID, reports 1 when it has an entry in peripherals and 0
            // otherwise; for example, the UUIDs A and B with only A present give {A=1, B=0}.
            case 7: {
                ArrayList<Object> map = new ArrayList<>();
                ArrayList args = ((ArrayList)envelope);
                List<String> peripheralUuids = ((List<String>)args.get(0));
                List serviceUuid = ((List)args.get(1));
                AppLogger.log(4, "NativeBleCenterImpl", "getPeripheralConnectState: " + peripheralUuids + " " + serviceUuid);
                HashMap<String, Object> states = new HashMap<>();
                // A null UUID list gives an empty data map, still with code 1.
                if (peripheralUuids != null) {
                    for (String it : peripheralUuids) {
                        BleDeviceConnection connection = (BleDeviceConnection) ((LinkedHashMap) center.peripherals).get(it);
                        // If a UUID appears twice in the request, the result holds it under a
                        // single key.
                        states.put(it, connection != null ? 1 : 0);
                    }

                }
                Long successCode = 1L;
                BleResponse response1 = new BleResponse();
                response1.code = successCode;
                response1.message = "success";
                response1.data = states;
                map.add(0, response1);
                reply.reply(map);
                return;
            }
            // Reads a characteristic value; on success this reply carries only null, not the value
            // that was read.
            case 8: {
                u = new ArrayList<>();

                ArrayList args = (ArrayList)envelope;
                String deviceId = (String)args.get(0);
                String peripheralUuid = (String)args.get(1);
                String characteristicUuid = (String)args.get(2);
                String serviceUuid = (String)args.get(3);
                try {
                    center.readCharacteristicValue(deviceId, peripheralUuid, characteristicUuid, serviceUuid);
                    u.add(0, (Object)null);
                } catch (Throwable e) {
                    u = ErrorResponseBuilder.wrapError(e);
                }

                reply.reply(u);
                return;
            }
            // Takes no arguments and calls clearPeripherals on the center.
            case 9: {
                u = new ArrayList<>();

                try {
                    center.clearPeripherals();
                    u.add(0, (Object)null);
                } catch (Throwable e) {
                    u = ErrorResponseBuilder.wrapError(e);
                }

                reply.reply(u);
                return;
            }
            // MTU request: the size may arrive as any Number and is converted to Long, and a null
            // is passed on as null.
            case 10: {
                u = new ArrayList<>();

                ArrayList args = (ArrayList)envelope;
                String deviceId = (String)args.get(0);
                String peripheralUuid = (String)args.get(1);
                Number mtuArg = (Number)args.get(2);
                try {
                    Long mtu = (mtuArg == null ? null : mtuArg.longValue());
                    center.requestMtu(deviceId, peripheralUuid, mtu);
                    u.add(0, (Object)null);
                } catch (Throwable e) {
                    u = ErrorResponseBuilder.wrapError(e);
                }

                reply.reply(u);
                return;
            }
            // Stops the scan only when scan permission is granted or isSdkAtLeastS is false.
            // Without permission, or without a scanner, it does nothing but still replies null as
            // success.
            case 11: {
                u = new ArrayList<>();

                try {
                    AppLogger.log(4, "NativeBleCenterImpl", "stopScan");
                    if (!BleCenterImpl.isSdkAtLeastS() || ContextCompat.checkSelfPermission(ContextUtil.getApplication(), Manifest.permission.BLUETOOTH_SCAN) ==
                            PackageManager.PERMISSION_GRANTED) {
                        BluetoothLeScanner scanner = (BluetoothLeScanner) center.httpState;
                        if (scanner != null) {
                            scanner.stopScan((NativeBleScanCallback) center.scanCallback);
                        }
                    }
                    u.add(0, (Object)null);
                } catch (Throwable e) {
                    u = ErrorResponseBuilder.wrapError(e);
                }

                reply.reply(u);
                return;
            }
            // A null first argument passes null to routeToSettingPage; otherwise the argument's
            // position selects the page, so 2 selects LOCATION_SETTING.
            case 12: {
                u = new ArrayList<>();

                ArrayList args = (ArrayList)envelope;
                BYDBleCenter$RouteToSettingPageType pageType;
                if (args.get(0) == null) {
                    pageType = null;
                } else {
                    BYDBleCenter$RouteToSettingPageType[] pageTypes = BYDBleCenter$RouteToSettingPageType.values();
                    // The cast and the array index run before the try block, so an argument that
                    // is not an Integer, or a position outside 0 to 3, throws out of onMessage
                    // instead of producing an error reply.
                    int ordinal = ((Integer)args.get(0)).intValue();
                    pageType = pageTypes[ordinal];
                }

                try {
                    center.routeToSettingPage(pageType);
                    u.add(0, (Object)null);
                } catch (Throwable e) {
                    u = ErrorResponseBuilder.wrapError(e);
                }

                reply.reply(u);
                return;
            }
            // Any operation number without its own case disconnects the device named by the first
            // argument.
            default: {
                u = new ArrayList<>();

                ArrayList args = (ArrayList)envelope;
                String deviceId = (String)args.get(0);
                String uuid = (String)args.get(1);
                try {
                    center.disconnect(deviceId);
                    u.add(0, (Object)null);
                } catch (Throwable e) {
                    u = ErrorResponseBuilder.wrapError(e);
                }

                reply.reply(u);
            }
        }
    }

}
