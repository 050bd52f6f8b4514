/*
 * A Serializable bag of build and runtime settings whose setters all return this for chaining.
 * create fills in the package name, version, debuggable flag, brand and storage paths from a
 * Context. The remaining flags keep their field defaults until set. getInstance does not build a
 * config; it returns the one held by DiGlobalModule.
 */
package com.fenvevia.base.util.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.fenvevia.base.util.AppUtils;
import com.fenvevia.base.util.ContextUtil;
import com.fenvevia.base.util.di.app.DiGlobalModule;

import java.io.File;
import java.io.Serializable;

public class AppConfig implements Serializable {
    private String packageName;
    private String versionName;
    /**
     * Stays 0 until create copies AppUtils' value, which is -1 when the package lookup failed.
     */
    private int versionCode = 0;
    /**
     * Only set through setAppBrand or setBrand. getBrand reports a null brand as code 0.
     */
    private AppBrand appBrand;
    private boolean isDebug = false;
    /**
     * Backs both isTyy/setTyy and the deprecated isTty/setTty aliases, so both spellings always
     * read and write the same value.
     */
    private boolean isTyy = false;
    private boolean isEnvVariable = false;
    private boolean isJenkinsBuild = false;
    private boolean hasNewFeatures = false;
    private String flavor;
    private String buildType;
    private String cacheDir;
    private String filesDir;
    private int targetUrlType = 0;
    private boolean defaultMockIsOpen = false;
    private boolean closeKeyBoardSecureFlag = false;//关闭键盘安全模式
    private boolean isTest = false;

    public static AppConfig create(Context context) {
        // The version name and code come through AppUtils, so after the first successful read they
        // are reused rather than queried again. Debug follows the debuggable bit of
        // ApplicationInfo.flags as built into the installed package, not any compile-time
        // constant.
        AppConfig config = new AppConfig()
                .setPackageName(context.getPackageName())
                .setVersionName(AppUtils.getVersionName(context))
                .setVersionCode(AppUtils.getVersionCode(context))
                .setDebug((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                .setAppBrand(AppBrand.findByPackageName(context.getPackageName()));
        Application application = ContextUtil.application;
        File externalCacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable. In that case the
        // internal cache directory is used, and only its absolute path string is stored.
        config.setCacheDir((externalCacheDir == null ? context.getCacheDir() : externalCacheDir).getAbsolutePath());
        File externalFilesDir = context.getExternalFilesDir(null);
        // Applies the same fallback to files: getExternalFilesDir(null) gives the app's top-level
        // external files directory, otherwise the internal filesDir is used. The path is stored as
        // a string, and the chained setter returns the finished config.
        return config.setFilesDir((externalFilesDir == null ? context.getFilesDir() : externalFilesDir).getAbsolutePath());
    }

    public static AppConfig getInstance() {
        // Does not call create. It returns whatever DiGlobalModule holds for AppConfig.class, cast
        // to AppConfig.
        return (AppConfig) DiGlobalModule.getOrNullByClass(AppConfig.class);
    }

    @Deprecated
    public AppBrand getAppBrand() {
        return appBrand;
    }

    @Deprecated
    public AppConfig setAppBrand(AppBrand appBrand) {
        this.appBrand = appBrand;
        return this;
    }

    @Deprecated
    public int getBrand() {
        AppBrand appBrand = getAppBrand();
        // Returns 0 when no brand is set, otherwise the brand's own code.
        return appBrand != null ? appBrand.getCode() : 0;
    }

    @Deprecated
    public AppConfig setBrand(int brand) {
        // Replaces the current brand with whatever AppBrand.findByCode returns for the given int.
        return setAppBrand(AppBrand.findByCode(brand));
    }

    public String getPackageName() {
        return packageName;
    }

    public AppConfig setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public AppConfig setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public AppConfig setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public AppConfig setDebug(boolean debug) {
        isDebug = debug;
        return this;
    }

    @Deprecated
    public boolean isTty() {
        return isTyy();
    }

    @Deprecated
    public AppConfig setTty(boolean tty) {
        // Writes through setTyy, so it also returns this for chaining.
        return setTyy(tty);
    }

    public boolean isTyy() {
        return isTyy;
    }

    public AppConfig setTyy(boolean tyy) {
        isTyy = tyy;
        return this;
    }

    public boolean isEnvVariable() {
        return isEnvVariable;
    }

    public boolean isHasNewFeatures() {
        return hasNewFeatures;
    }

    public AppConfig setEnvVariable(boolean envVariable) {
        isEnvVariable = envVariable;
        return this;
    }

    public boolean isJenkinsBuild() {
        return isJenkinsBuild;
    }

    public AppConfig setHasNewFeatures(boolean hasNewFeatures) {
        this.hasNewFeatures = hasNewFeatures;
        return this;
    }

    public AppConfig setJenkinsBuild(boolean jenkinsBuild) {
        isJenkinsBuild = jenkinsBuild;
        return this;
    }

    public String getFlavor() {
        return flavor;
    }

    public AppConfig setFlavor(String flavor) {
        this.flavor = flavor;
        return this;
    }

    public String getBuildType() {
        return buildType;
    }

    public AppConfig setBuildType(String buildType) {
        this.buildType = buildType;
        return this;
    }

    public int getTargetUrlType() {
        return targetUrlType;
    }

    public AppConfig setTargetUrlType(int targetUrlType) {
        this.targetUrlType = targetUrlType;
        return this;
    }

    public boolean isDefaultMockIsOpen() {
        return defaultMockIsOpen;
    }

    public AppConfig setDefaultMockIsOpen(boolean defaultMockIsOpen) {
        this.defaultMockIsOpen = defaultMockIsOpen;
        return this;
    }

    public boolean isCloseKeyBoardSecureFlag() {
        return closeKeyBoardSecureFlag;
    }

    public AppConfig setCloseKeyBoardSecureFlag(boolean closeKeyBoardSecureFlag) {
        this.closeKeyBoardSecureFlag = closeKeyBoardSecureFlag;
        return this;
    }

    public boolean isTest() {
        return isTest;
    }

    public AppConfig setTest(boolean test) {
        isTest = test;
        return this;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public AppConfig setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }

    public String getFilesDir() {
        return filesDir;
    }

    public AppConfig setFilesDir(String filesDir) {
        this.filesDir = filesDir;
        return this;
    }
}
