/*
 * Bundles many unrelated callbacks into one object whose int mode, fixed at construction, picks
 * the branch run by onMessage, construct, reply and onDone. Modes 13 to 17 and the default of
 * onMessage serve Flutter channel calls that check or request Android permissions or open system
 * settings, each answering through the given reply. Modes 21 to 28 choose the empty collection
 * Gson gets from construct. apply, countLength, onApplyWindowInsets and run ignore mode, so one
 * instance serves those roles the same way whatever number it holds.
 */
package app.dispatch;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.fenvevia.base.network.unsafe.ApmLogUtils;
import com.fenvevia.base.util.ContextUtil;
import com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter.BluetoothSwitchReceiver;
import com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter.BleVoidCallback;
import com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter.BleGattCallback;
import com.fenvevia.dilink_flutter_base_plugin.permission.Permission$PermissionResult;
import com.fenvevia.dilink_flutter_base_plugin.permission.Permission$PermissionType;
import com.fenvevia.dilink_flutter_base_plugin.permission.PermissionBoolCallback;
import com.fenvevia.dilink_flutter_base_plugin.permission.PermissionLongCallback;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.internal.ObjectConstructor;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.util.ViewUtils;

import java.util.ArrayList;

import app.chars.ErrorResponseBuilder;
import app.errorhandling.AppLogger;
import app.navigation.ActivityLauncher;
import app.permissions.PermissionRegistry;

public final class ModeHandler implements ViewUtils.ViewVisitor, OnApplyWindowInsetsListener, BasicMessageChannel.Reply, BleVoidCallback,
        BasicMessageChannel.MessageHandler, ShapeAppearanceModel.CornerSizeUnaryOperator,
        TextInputLayout.LengthCounter, ObjectConstructor {

    // Selects which behaviour the shared callback methods run.
    public final int mode;

    /**
     * Any int is accepted; values without a matching case fall to each switch's default branch.
     */
    public ModeHandler(int i) {
        this.mode = i;
    }

    private final void consume(Object obj) {
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public CornerSize apply(CornerSize cornerSize) {
        // Absolute corner sizes clamped to the shape, whatever the mode; others unchanged.
        return cornerSize instanceof AbsoluteCornerSize ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) cornerSize) : cornerSize;
    }

    @Override // com.fenvevia.dilink_flutter_base_plugin.BYDBleCenter.BleVoidCallback
    public void onDone() {
        // Mode 11 reads the switch receiver's state and every other mode reads UNSET; neither
        // value leaves the method.
        switch (this.mode) {
            case 11:
                int state = BluetoothSwitchReceiver.state;
                break;
            default:
                int unset = BleGattCallback.UNSET;
                break;
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Gson calls construct for a fresh empty container to fill; mode 24 yields an ArrayList,
        // 27 a TreeMap, and any mode outside 21 to 28, such as 0, a LinkedTreeMap.
        switch (this.mode) {
            case 21:
                // TreeSet and TreeMap here use natural ordering, so their elements or keys must be
                // Comparable.
                return new java.util.TreeSet<>();
            case 22:
                return new java.util.LinkedHashSet<>();
            case 23:
                return new java.util.ArrayDeque<>();
            case 24:
                return new ArrayList<>();
            case 25:
                // Modes 25 and 26 give thread-safe maps, 25 sorted by key and 26 unordered.
                return new java.util.concurrent.ConcurrentSkipListMap<>();
            case 26:
                return new java.util.concurrent.ConcurrentHashMap<>();
            case 27:
                return new java.util.TreeMap<>();
            case 28:
                return new java.util.LinkedHashMap<>();
            default:
                return new com.google.gson.internal.LinkedTreeMap<>();
        }
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable editable) {
        // A null Editable counts as zero characters instead of throwing.
        return editable != null ? editable.length() : 0;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The cast requires the view to be a DrawerLayout; any other view throws
        // ClassCastException.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        // True only when the system reports a positive top inset, e.g. a 24-pixel status bar gives
        // true and 0 gives false.
        boolean z = insets.getSystemWindowInsetTop() > 0;
        // Stores the insets and the flag; drawing is skipped only when there is neither an inset to
        // paint nor a background, and a new layout pass applies the stored insets.
        drawerLayout.setChildInsets(insets, z);
        // Returns the insets with their system window part marked consumed rather than passing
        // them on unchanged.
        return insets.consumeSystemWindowInsets();
    }

    @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
    public void onMessage(Object result, BasicMessageChannel.Reply reply) {
        switch (this.mode) {
            case 13: {
                ArrayList list = new ArrayList();
                ArrayList args = (ArrayList) result;
                // The first list element is an Integer ordinal into PermissionType.values(), e.g.
                // 2 selects the third constant; an ordinal past the end throws
                // ArrayIndexOutOfBoundsException.
                Permission$PermissionType type = args.get(0) == null ? null : Permission$PermissionType.values()[((Integer) args.get(0)).intValue()];
                // The callback receives the fresh list and the channel reply; every branch below
                // hands it exactly one value through success.
                PermissionBoolCallback permissionBoolCallback = new PermissionBoolCallback(list, reply);
                switch (type) {
                    case COARSE_LOCATION:
                        permissionBoolCallback.success(PermissionRegistry.isGranted("android.permission.ACCESS_COARSE_LOCATION"));
                        break;
                    case FINE_LOCATION:
                        permissionBoolCallback.success(PermissionRegistry.isGranted("android.permission.ACCESS_FINE_LOCATION"));
                        break;
                    case BLUETOOTH:
                        // From API 31 Bluetooth counts as granted only when SCAN, CONNECT and
                        // ADVERTISE all are; older releases check both location permissions
                        // instead.
                        if (Build.VERSION.SDK_INT >= 31) {
                            permissionBoolCallback.success(Boolean.valueOf(PermissionRegistry.isGranted("android.permission.BLUETOOTH_SCAN") && PermissionRegistry.isGranted("android.permission.BLUETOOTH_CONNECT") && PermissionRegistry.isGranted("android.permission.BLUETOOTH_ADVERTISE")));
                            break;
                        }
                        permissionBoolCallback.success(Boolean.valueOf(PermissionRegistry.isGranted("android.permission.ACCESS_COARSE_LOCATION") && PermissionRegistry.isGranted("android.permission.ACCESS_FINE_LOCATION")));
                        break;
                    case INTERNET:
                        permissionBoolCallback.success(PermissionRegistry.isGranted("android.permission.INTERNET"));
                        break;
                    case STORAGE:
                        // From API 33 storage needs both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO;
                        // earlier it needs read and write external storage.
                        if (Build.VERSION.SDK_INT >= 33) {
                            permissionBoolCallback.success(Boolean.valueOf(PermissionRegistry.isGranted("android.permission.READ_MEDIA_IMAGES") && PermissionRegistry.isGranted("android.permission.READ_MEDIA_VIDEO")));
                            break;
                        }
                        permissionBoolCallback.success(Boolean.valueOf(PermissionRegistry.isGranted("android.permission.READ_EXTERNAL_STORAGE") && PermissionRegistry.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")));
                        break;
                    default:
                        // Types with no branch answer false without checking anything.
                        permissionBoolCallback.success(Boolean.FALSE);
                        break;
                }
                return;
            }
            case 14: {
                ArrayList list = new ArrayList();
                ArrayList args = (ArrayList) result;
                // Decodes the type exactly as mode 13 does, then requests instead of checking.
                Permission$PermissionType type = args.get(0) == null ? null : Permission$PermissionType.values()[((Integer) args.get(0)).intValue()];
                // Apart from the default, the answer comes from the request call, which gets this
                // callback.
                PermissionLongCallback permissionLongCallback = new PermissionLongCallback(list, reply);
                switch (type) {
                    case COARSE_LOCATION:
                        PermissionRegistry.request("android.permission.ACCESS_COARSE_LOCATION", permissionLongCallback);
                        break;
                    case FINE_LOCATION:
                        PermissionRegistry.request("android.permission.ACCESS_FINE_LOCATION", permissionLongCallback);
                        break;
                    case BLUETOOTH:
                        // Asks for the same sets mode 13 checks, picked by the same API 31 cutoff,
                        // in one request.
                        PermissionRegistry.requestAll(Build.VERSION.SDK_INT >= 31
                                ? new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE"}
                                : new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, permissionLongCallback);
                        break;
                    case INTERNET:
                        PermissionRegistry.request("android.permission.INTERNET", permissionLongCallback);
                        break;
                    case STORAGE:
                        // Uses the same API 33 split as the storage check in mode 13.
                        PermissionRegistry.requestAll(Build.VERSION.SDK_INT >= 33
                                ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}
                                : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, permissionLongCallback);
                        break;
                    default:
                        // Types with no branch make no request and answer denied, as mode 13 answers false.
                        permissionLongCallback.success((long) Permission$PermissionResult.DENIED.ordinal());
                        break;
                }
                return;
            }
            // Modes 15 to 17 and the default share one shape: pick a context, start a settings
            // screen, reply with a list holding null or with the wrapped error.
            case 15: {
                ArrayList list = new ArrayList();
                try {
                    // Prefers the current activity and falls back to the application when none is
                    // set.
                    ContextWrapper wrapper = ContextUtil.aeriConfig.getCurrentActivity();
                    if (wrapper == null) {
                        wrapper = ContextUtil.getApplication();
                    }
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // Builds a package: URI from this app's package name so settings open its own
                    // details page.
                    intent.setData(Uri.fromParts("package", wrapper.getPackageName(), null));
                    ActivityLauncher.launch(wrapper, intent);
                    // A one-element list holding null is the success reply; it is only added after
                    // the launch returns without throwing.
                    list.add(0, null);
                } catch (Throwable e) {
                    // Any Throwable, not just exceptions, replaces the list with the error form
                    // built from it, so the reply below is sent exactly once on either path.
                    list = ErrorResponseBuilder.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            case 16: {
                ArrayList list = new ArrayList();
                try {
                    Context context = ContextUtil.aeriConfig.getCurrentActivity();
                    if (context == null) {
                        context = ContextUtil.getApplication();
                    }
                    // Only a 0 result starts the Bluetooth enable prompt; otherwise it logs and
                    // skips it, yet still replies with the success list below.
                    if (ApmLogUtils.checkPermissionCompat(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
                        AppLogger.log("NativePermissionApiImpl", "ACTION_REQUEST_ENABLE no permission");
                    } else {
                        // Starts the system request to turn Bluetooth on from whichever context
                        // was chosen.
                        context.startActivity(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                    }
                    list.add(0, null);
                } catch (Throwable e) {
                    list = ErrorResponseBuilder.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            case 17: {
                ArrayList list = new ArrayList();
                try {
                    Context context = ContextUtil.aeriConfig.getCurrentActivity();
                    if (context == null) {
                        context = ContextUtil.getApplication();
                    }
                    // Opens Wi-Fi settings with the same context fallback and reply shape as mode
                    // 15.
                    context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    list.add(0, null);
                } catch (Throwable e) {
                    list = ErrorResponseBuilder.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            default: {
                ArrayList list = new ArrayList();
                try {
                    Context context = ContextUtil.aeriConfig.getCurrentActivity();
                    if (context == null) {
                        context = ContextUtil.getApplication();
                    }
                    // Every mode not handled above, including 0, opens location settings here.
                    context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    list.add(0, null);
                } catch (Throwable e) {
                    list = ErrorResponseBuilder.wrapError(e);
                }
                reply.reply(list);
                return;
            }
        }
    }

    @Override // io.flutter.plugin.common.BasicMessageChannel.Reply
    public void reply(Object result) {
        // No branch reads result: each only loads a static field into a local, so replies sent
        // here have no effect in any mode.
        switch (this.mode) {
            case 3:
                break;
            case 4: {
                int unset = BleGattCallback.UNSET;
                break;
            }
            case 5: {
                int unset = BleGattCallback.UNSET;
                return;
            }
            case 6: {
                int unset = BleGattCallback.UNSET;
                return;
            }
            case 7: {
                int unset = BleGattCallback.UNSET;
                return;
            }
            case 8: {
                int unset = BleGattCallback.UNSET;
                return;
            }
            case 9: {
                int unset = BleGattCallback.UNSET;
                return;
            }
            default: {
                int unset = BleGattCallback.UNSET;
                return;
            }
        }
    }

    @Override // io.flutter.util.ViewUtils.ViewVisitor
    public boolean run(View view) {
        // hasFocus is true when this view or any descendant holds focus.
        return view.hasFocus();
    }

    public ModeHandler(Object owner, int i) {
        // owner is not kept; only the mode is stored, so this behaves like the one-argument
        // constructor.
        this.mode = i;
    }
}
