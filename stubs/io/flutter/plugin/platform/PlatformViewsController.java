// Stand-in for the Flutter embedding's io.flutter.plugin.platform.PlatformViewsController (host program, not served).
// It keeps the registered view factories and serves the "flutter/platform_views" system channel on which Dart
// creates ("create": id, viewType, params encoded with the factory's codec) and disposes ("dispose": id) views.
package io.flutter.plugin.platform;

import android.content.Context;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class PlatformViewsController implements PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private final Map<Integer, PlatformView> views = new HashMap<>();
    private Context context;

    @Override
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (factories.containsKey(viewTypeId)) {
            return false;
        }
        factories.put(viewTypeId, factory);
        return true;
    }

    /** Views are created with this context: the application's, or the activity's while one is attached. */
    public void attach(Context context, BinaryMessenger messenger) {
        this.context = context;
        new MethodChannel(messenger, "flutter/platform_views").setMethodCallHandler((call, result) -> {
            if (call.method.equals("create")) {
                int id = call.<Integer>argument("id");
                PlatformViewFactory factory = factories.get(call.<String>argument("viewType"));
                if (factory == null || views.containsKey(id)) {
                    result.error("error", "Cannot create view " + id + " of type " + call.argument("viewType"), null);
                    return;
                }
                byte[] params = call.argument("params");
                Object args = params == null ? null : factory.getCreateArgsCodec().decodeMessage(ByteBuffer.wrap(params));
                views.put(id, factory.create(this.context, id, args));
                result.success(id);
            } else if (call.method.equals("dispose")) {
                PlatformView view = views.remove(call.<Integer>argument("id"));
                if (view != null) {
                    view.dispose();
                }
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public PlatformView getPlatformViewById(int id) {
        return views.get(id);
    }
}
