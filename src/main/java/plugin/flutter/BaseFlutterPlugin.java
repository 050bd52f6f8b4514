/*
 * Registers native handlers on Flutter platform channels when the plugin attaches to an engine,
 * and clears them when it detaches. onAttachedToEngine connects each API either through its own
 * setUp helper or by building a BasicMessageChannel by name, taking implementations from
 * DiGlobalModule. Where a lookup returns null, that channel gets a null handler instead. Attach
 * also replaces the static BLE session state, disposing any earlier one, and stores a messenger
 * holder and a Flutter-side BLE API in static fields. onDetachedFromEngine repeats the same setUp
 * helpers and channel names with null implementations, then disposes the session state.
 */
package plugin.flutter;

import app.device.DeviceInfo2;
import app.dispatch.DelegatingHandler;
import app.dispatch.ModeHandler;
import app.ble.impl.BleCenterImpl;
import app.provider.RouteApiSetup;
import app.report.DuplicateLogManager;

import settings.SettingsApiSetup;
import core.CoreApiChannels;
import status.StatusApiSetup;

import com.fenvevia.base.util.di.app.DiGlobalModule;
import com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter.FlutterBleCenterApi;
import com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter.NativeBleCenterApi;
import com.fenvevia.dilink_flutter_base_plugin.dio.DioApi;
import com.fenvevia.dilink_flutter_base_plugin.dio.DioMessageCodec;
import com.fenvevia.dilink_flutter_base_plugin.logger.LoggerApi2;
import com.fenvevia.dilink_flutter_base_plugin.message.BinaryMessengerHolder;
import com.fenvevia.dilink_flutter_base_plugin.message.NativeMessageApi;
import com.fenvevia.dilink_flutter_base_plugin.permission.PermissionApi;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

public final class BaseFlutterPlugin implements FlutterPlugin {

  /**
   * These fields are static, so they outlive a single plugin instance. A later attach finds the
   * previous session state and disposes it before creating a new one.
   */
  public static BleCenterImpl sessionState;
  public static FlutterBleCenterApi bleCenterApi;
  public static BinaryMessengerHolder messageHost;

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    System.out.println("onAttachedToEngine");

    NativeMessageApi.setUp(binding.getBinaryMessenger(), new DeviceInfo2(0));
    CoreApiChannels.setUp(binding.getBinaryMessenger(), new DuplicateLogManager());

    BinaryMessenger dioMessenger = binding.getBinaryMessenger();
    // The result of get is cast, so a registered object of another type fails here with
    // ClassCastException before any channel is built.
    DioApi dioApi = (DioApi) DiGlobalModule.get(DioApi.class);
    // The name and DioMessageCodec must match both the Dart side and the detach path, which clears
    // this channel by the same name.
    BasicMessageChannel<Object> dioChannel =
        new BasicMessageChannel<>(
            dioMessenger,
            "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeDioApi.request",
            DioMessageCodec.INSTANCE);
    // Without an implementation, the handler is set to null, which leaves the channel with no
    // handler rather than a stale one.
    if (dioApi != null) {
      dioChannel.setMessageHandler(new DelegatingHandler(dioApi, 6));
    } else {
      dioChannel.setMessageHandler(null);
    }

    StatusApiSetup.setUp(binding.getBinaryMessenger(), new DeviceInfo2(0));

    BinaryMessenger settingsMessenger = binding.getBinaryMessenger();
    // Any registered instance fails the cast the settings setup requires.
    if (DiGlobalModule.get(SettingsApiSetup.class) != null) {
      throw new ClassCastException();
    }
    SettingsApiSetup.setUp(settingsMessenger);

    LoggerApi2.setUp(
        binding.getBinaryMessenger(), (LoggerApi2) DiGlobalModule.get(LoggerApi2.class));

    BinaryMessenger permissionMessenger = binding.getBinaryMessenger();
    // One lookup serves all six permission channels. Each channel gets its own
    // StandardMessageCodec and, when an implementation exists, its own ModeHandler over the same
    // instance, with the integers 13 through 18 in order.
    PermissionApi permissionApi = (PermissionApi) DiGlobalModule.get(PermissionApi.class);
    BasicMessageChannel<Object> checkPermissionChannel =
        new BasicMessageChannel<>(
            permissionMessenger,
            "dev.flutter.pigeon.dilink_flutter_base_plugin.NativePermissionApi.checkPermission",
            new StandardMessageCodec());
    if (permissionApi != null) {
      checkPermissionChannel.setMessageHandler(new ModeHandler(permissionApi, 13));
    } else {
      checkPermissionChannel.setMessageHandler(null);
    }
    // Same pattern as the checkPermission channel. Only the channel name and the integer passed to
    // ModeHandler change.
    BasicMessageChannel<Object> getPermissionChannel =
        new BasicMessageChannel<>(
            permissionMessenger,
            "dev.flutter.pigeon.dilink_flutter_base_plugin.NativePermissionApi.getPermission",
            new StandardMessageCodec());
    if (permissionApi != null) {
      getPermissionChannel.setMessageHandler(new ModeHandler(permissionApi, 14));
    } else {
      getPermissionChannel.setMessageHandler(null);
    }
    BasicMessageChannel<Object> routeToSetPageChannel =
        new BasicMessageChannel<>(
            permissionMessenger,
            "dev.flutter.pigeon.dilink_flutter_base_plugin.NativePermissionApi.routeToSetPage",
            new StandardMessageCodec());
    if (permissionApi != null) {
      routeToSetPageChannel.setMessageHandler(new ModeHandler(permissionApi, 15));
    } else {
      routeToSetPageChannel.setMessageHandler(null);
    }
    BasicMessageChannel<Object> routeToBtPageChannel =
        new BasicMessageChannel<>(
            permissionMessenger,
            "dev.flutter.pigeon.dilink_flutter_base_plugin.NativePermissionApi.routeToBtPage",
            new StandardMessageCodec());
    if (permissionApi != null) {
      routeToBtPageChannel.setMessageHandler(new ModeHandler(permissionApi, 16));
    } else {
      routeToBtPageChannel.setMessageHandler(null);
    }
    BasicMessageChannel<Object> routeToWifiPageChannel =
        new BasicMessageChannel<>(
            permissionMessenger,
            "dev.flutter.pigeon.dilink_flutter_base_plugin.NativePermissionApi.routeToWifiPage",
            new StandardMessageCodec());
    if (permissionApi != null) {
      routeToWifiPageChannel.setMessageHandler(new ModeHandler(permissionApi, 17));
    } else {
      routeToWifiPageChannel.setMessageHandler(null);
    }
    BasicMessageChannel<Object> routeToLocationPageChannel =
        new BasicMessageChannel<>(
            permissionMessenger,
            "dev.flutter.pigeon.dilink_flutter_base_plugin.NativePermissionApi.routeToLocationPage",
            new StandardMessageCodec());
    if (permissionApi != null) {
      routeToLocationPageChannel.setMessageHandler(new ModeHandler(permissionApi, 18));
    } else {
      routeToLocationPageChannel.setMessageHandler(null);
    }

    // The instance is cast to RouteApiSetup, so a registered object of another type throws here,
    // after the earlier channels are already set up.
    RouteApiSetup.setUp(
        binding.getBinaryMessenger(), (RouteApiSetup) DiGlobalModule.get(RouteApiSetup.class));

    // Disposing first means a re-attach does not leave two sessions active.
    if (sessionState != null) {
      sessionState.dispose();
    }
    sessionState = new BleCenterImpl(4);
    // The new session is registered on the messenger before the static holders are built from the
    // same messenger.
    NativeBleCenterApi.setUp(binding.getBinaryMessenger(), sessionState);
    messageHost = new BinaryMessengerHolder(binding.getBinaryMessenger());

    {
      BinaryMessenger binaryMessenger = binding.getBinaryMessenger();
    }

    {
      BinaryMessenger binaryMessenger = binding.getBinaryMessenger();
    }

    // Created last, once every native-side handler above is in place.
    bleCenterApi = new FlutterBleCenterApi(binding.getBinaryMessenger());
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {

    // Mirrors the attach steps, passing null wherever attach passed an implementation.
    NativeMessageApi.setUp(binding.getBinaryMessenger(), null);
    CoreApiChannels.setUp(binding.getBinaryMessenger(), null);
    BinaryMessenger dioMessenger = binding.getBinaryMessenger();
    // A fresh channel object works for clearing, because BasicMessageChannel registers its handler
    // on the messenger under the channel name. The name and codec match the attach call.
    new BasicMessageChannel<>(
            dioMessenger,
            "dev.flutter.pigeon.dilink_flutter_base_plugin.NativeDioApi.request",
            DioMessageCodec.INSTANCE)
        .setMessageHandler(null);

    StatusApiSetup.setUp(binding.getBinaryMessenger(), null);
    // Called the same way as in attach, since this setUp takes only the messenger.
    SettingsApiSetup.setUp(binding.getBinaryMessenger());
    LoggerApi2.setUp(binding.getBinaryMessenger(), null);
    BinaryMessenger permissionMessenger = binding.getBinaryMessenger();
    // This list must name the same six channels that attach registers, or a handler would stay
    // installed after detach.
    for (String permissionChannelName :
        new String[] {
          "dev.flutter.pigeon.dilink_flutter_base_plugin.NativePermissionApi.checkPermission",
          "dev.flutter.pigeon.dilink_flutter_base_plugin.NativePermissionApi.getPermission",
          "dev.flutter.pigeon.dilink_flutter_base_plugin.NativePermissionApi.routeToSetPage",
          "dev.flutter.pigeon.dilink_flutter_base_plugin.NativePermissionApi.routeToBtPage",
          "dev.flutter.pigeon.dilink_flutter_base_plugin.NativePermissionApi.routeToWifiPage",
          "dev.flutter.pigeon.dilink_flutter_base_plugin.NativePermissionApi.routeToLocationPage"
        }) {
      new BasicMessageChannel<>(
              permissionMessenger, permissionChannelName, new StandardMessageCodec())
          .setMessageHandler(null);
    }
    RouteApiSetup.setUp(binding.getBinaryMessenger(), null);
    NativeBleCenterApi.setUp(binding.getBinaryMessenger(), null);
    // The session is disposed, but the static fields keep their references; messageHost and
    // bleCenterApi are not reset here.
    if (sessionState != null) {
      sessionState.dispose();
    }
  }
}
