/*
 * Runs the app's start under Robolectric with the manifest's application, MyApp. Provider start-up
 * sets ContextUtil.aeriConfig. SplashActivity finishes and starts MainActivity, leaving three
 * plugins on the cached engine, and MainActivity launched from that intent becomes the tracked
 * current activity. onTerminate then finishes the tracked activities.
 */
package com.fenvevia.magspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.fenvevia.base.util.ContextUtil;
import com.fenvevia.map.MapPlugin;
import com.fenvevia.pad_project.connect.ConnectPlugin;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import plugin.flutter.BaseFlutterPlugin;
import start.StartDriver;

/** The app starts as Android starts it (MyApp, the provider's start-up, Splash, Main) and exits. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startGoesThroughSplashIntoMainActivityOnTheCachedEngineAndExitFinishesAll() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        // Runs before any activity, since the assertion that follows needs aeriConfig already set.
        StartDriver.createProviders(app);
        assertNotNull("start-up sets the activity control", ContextUtil.aeriConfig);

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(splash.get().isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The engine is looked up under the key shared_flutter_engine, where the start path caches
        // it.
        FlutterEngine engine = FlutterEngineCache.getInstance().get("shared_flutter_engine");
        assertTrue(engine.getPlugins().has(BaseFlutterPlugin.class));
        assertTrue(engine.getPlugins().has(ConnectPlugin.class));
        assertTrue(engine.getPlugins().has(MapPlugin.class));

        // Splash is destroyed first, so the tracking list must have dropped it by the time
        // MainActivity is idle.
        splash.pause().stop().destroy();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // activities holds references read through get(); main must be among them and splash not.
        assertTrue(ContextUtil.aeriConfig.activities.stream().anyMatch(r -> r.get() == main));
        assertTrue(ContextUtil.aeriConfig.activities.stream().noneMatch(r -> r.get() == splash.get()));
        assertEquals(main, ContextUtil.aeriConfig.getCurrentActivity());

        // The exit finishes every tracked activity
        app.onTerminate();
        assertTrue(main.isFinishing());
    }
}
