/*
 * Reads screen bar sizes and whether a navigation bar is shown. getDimenSize looks up a dimension
 * of the "android" package by name, falling back to a dp value. getWindowInsets2 reads insets from
 * the WindowManager's current window metrics, which needs API level 30; hasNavigationBar checks
 * that level before calling it. hasNavigationBar then falls back to the root insets of the current
 * activity's decor view. The last three methods forward to these.
 */
package com.fenvevia.aeri.core.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.fenvevia.aeri.core.constants.ActivityControl;
import com.fenvevia.base.util.CommonUtils;
import com.fenvevia.base.util.ContextUtil;

import logging.Logger2;

public abstract class BarUtils {
    public static final Logger2 LOG = CommonUtils.log.getLogger("BarUtils");
    /** LOG, as DeviceDebugEvent names it. */
    public static final Logger2 logger = LOG;

    //region

    public static int getDimenSize(Application app, String resourceName, int defaultValue){
        try {
            // getIdentifier returns 0 when no resource has that name, so only a positive id is
            // read; a lookup error is logged and also ends in the fallback.
            int identifier = app.getResources().getIdentifier(resourceName, "dimen", "android");
            if (identifier > 0) {
                return app.getResources().getDimensionPixelSize(identifier);
            }
        } catch (Exception e){
            LOG.error(e);
        }

        // defaultValue is in dp, not pixels, and is converted by DisplayUtils.dpToPx.
        return DisplayUtils.dpToPx(app, defaultValue);
    }

    public static Insets getWindowInsets2(Application app,int type){
        Insets cutoutInsets = null;
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        WindowInsets windowInsets = windowManager.getCurrentWindowMetrics().getWindowInsets();

        // Display cutout is ORed into the requested types, so the result covers the cutout as
        // well; visibility is ignored, so a hidden bar still counts.
        cutoutInsets = windowInsets.getInsetsIgnoringVisibility(type
                | WindowInsets.Type.displayCutout());
        return cutoutInsets;
    }

    /**
     * 获取根面板的信息
     */
    public static WindowInsetsCompat getRootWindowInsets() {
        // Null when there is no current activity; ViewCompat.getRootWindowInsets can also give
        // null when the decor view is not attached.
        Activity topActivity = ActivityControl.Companion.getInstance().getCurrentActivity();
        if (topActivity == null) {
            return null;
        }
        Window window = topActivity.getWindow();
        View decorView = window.getDecorView();
        WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(decorView);
        return rootWindowInsets;
    }

    public static boolean hasNavigationBar() {

        boolean isShow = false;

        Application app = ContextUtil.getApplication();
        //navigation_bar_height
        {
            // On API 30 and above a positive bottom inset answers true at once; zero falls through
            // to the activity check rather than returning false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11
                Insets cutoutInsets = getWindowInsets2(app,WindowInsets.Type.navigationBars());
                LOG.debug("BarUtils>> >=R navigation_bar_height=" + cutoutInsets.bottom);
                if (cutoutInsets.bottom > 0){
                    return true;
                }
            }
        }

        WindowInsetsCompat rootWindowInsets = getRootWindowInsets();
        if (rootWindowInsets == null) {
            isShow = false;
        } else {
            // Only the bottom edge counts, so a bar inset on a side gives false.
            if (rootWindowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom > 0) {
                isShow = true;
            } else {
                isShow = false;
            }
        }
        return isShow;
    }
    //endregion




    /** getDimenSize, as DeviceDebugEvent names it. */
    public static int getSystemDimension(Application app, String resourceName, int defaultValue) {
        return getDimenSize(app, resourceName, defaultValue);
    }

    /** getWindowInsets2, as DeviceDebugEvent names it. */
    public static Insets getInsets(Application app, int type) {
        return getWindowInsets2(app, type);
    }

    /** hasNavigationBar, as DeviceDebugEvent names it. */
    public static boolean isNavBarVisible() {
        return hasNavigationBar();
    }
}
