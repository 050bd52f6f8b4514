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

import androidx.core.view.R0_2;
import androidx.core.view.U_2;
import androidx.core.view.f0_2;

import java.util.WeakHashMap;

import com.fenvevia.aeri.core.constants.ActivityControl;
import com.fenvevia.aeri.core.constants.ActivityControlProperties;
import com.fenvevia.base.util.CommonUtils;
import com.fenvevia.base.util.ContextUtil;

import logging.Logger2;

public abstract class BarUtils {
    public static final Logger2 LOG = CommonUtils.log.getLogger("BarUtils");

    //region

    public static int getDimenSize(Application app, String resourceName, int defaultValue){
        try {
            int identifier = app.getResources().getIdentifier(resourceName, "dimen", "android");
            if (identifier > 0) {
                return app.getResources().getDimensionPixelSize(identifier);
            }
        } catch (Exception e){
            LOG.error(e);
        }

        return DisplayUtils.dpToPx(app, defaultValue);
    }

    /**
     * Needs API 30 for getCurrentWindowMetrics. Display cutout insets are always added to the
     * requested types, and hidden bars still count because visibility is ignored.
     */
    public static Insets getWindowInsets2(Application app,int type){
        Insets cutoutInsets = null;
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        WindowInsets windowInsets = windowManager.getCurrentWindowMetrics().getWindowInsets();

        cutoutInsets = windowInsets.getInsetsIgnoringVisibility(type
                | WindowInsets.Type.displayCutout());
        return cutoutInsets;
    }

    /**
     * 获取根面板的信息
     */
    public static androidx.core.view.R0_2 getRootWindowInsets() {
        Activity topActivity = ((ActivityControl) ActivityControl.instanceDelegate
                .getValue(ActivityControlProperties.delegatedProperties[0])).getCurrentActivity();
        if (topActivity == null) {
            return null;
        }
        Window window = topActivity.getWindow();
        View decorView = window.getDecorView();
        // 先触发 f0_2 的类初始化
        WeakHashMap viewMap = f0_2.a;
        androidx.core.view.R0_2 rootWindowInsets = U_2.a(decorView);
        return rootWindowInsets;
    }

    /**
     * On Android 11 and later, a positive bottom inset returns true at once, and a bottom cutout
     * alone also satisfies it. Otherwise the root window insets decide, and no current activity
     * gives false.
     */
    public static boolean hasNavigationBar() {

        boolean isShow = false;

        Application app = ContextUtil.getApplication();
        //navigation_bar_height
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11
                Insets cutoutInsets = getWindowInsets2(app,WindowInsets.Type.navigationBars());
                LOG.debug("BarUtils>> >=R navigation_bar_height=" + cutoutInsets.bottom);
                if (cutoutInsets.bottom > 0){
                    return true;
                }
            }
        }

        androidx.core.view.R0_2 rootWindowInsets = getRootWindowInsets();
        if (rootWindowInsets == null) {
            isShow = false;
        } else {
            if (rootWindowInsets.a.f(2).d > 0) {
                isShow = true;
            } else {
                isShow = false;
            }
        }
        return isShow;
    }
    //endregion




}
