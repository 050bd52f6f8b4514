// Stand-in for the Flutter embedding's io.flutter.embedding.android.FlutterFragmentActivity (host program, not
// served). It hosts an engine without a renderer: the engine cached under the id its intent names (see
// CachedEngineIntentBuilder), or else one of its own, which it destroys with itself. It attaches the engine's
// ActivityAware plugins to itself and forwards permission results, activity results and saved state to them.
package io.flutter.embedding.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterFragmentActivity extends FragmentActivity {
    /** The intent extra with the id of the cached engine to host (written by CachedEngineIntentBuilder). */
    private static final String ENGINE_ID = "io.flutter.embedding.android.engine_in_cache";

    private FlutterEngine flutterEngine;
    private boolean ownEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String engineId = getIntent().getStringExtra(ENGINE_ID);
        if (engineId == null) {
            flutterEngine = new FlutterEngine(this);
            ownEngine = true;
        } else {
            flutterEngine = FlutterEngineCache.getInstance().get(engineId);
            if (flutterEngine == null) {
                throw new IllegalStateException(getClass().getSimpleName() + " was started for the engine '" + engineId
                        + "', but no engine is cached under that id");
            }
        }
        setContentView(new FrameLayout(this));
        flutterEngine.getActivityControlSurface().attachToActivity(this, getLifecycle());
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        flutterEngine.getActivityControlSurface().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        flutterEngine.getActivityControlSurface().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        flutterEngine.getActivityControlSurface().onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        flutterEngine.getActivityControlSurface().detachFromActivity();
        if (ownEngine) {
            flutterEngine.destroy();
        }
        super.onDestroy();
    }

    /** The intent that starts an activity hosting the engine cached under an id. */
    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterFragmentActivity> activityClass;
        private final String engineId;

        public CachedEngineIntentBuilder(Class<? extends FlutterFragmentActivity> activityClass, String engineId) {
            this.activityClass = activityClass;
            this.engineId = engineId;
        }

        /** Nothing is rendered, so the mode is not kept. */
        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode backgroundMode) {
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass).putExtra(ENGINE_ID, engineId);
        }
    }
}
