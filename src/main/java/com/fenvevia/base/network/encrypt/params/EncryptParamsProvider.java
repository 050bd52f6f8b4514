/*
 * Declares every value the network layer asks its host for: environment flags, locale and time
 * settings, app identity and keys, device data, session and user state, vehicle information, base
 * URLs per service and brand, error text, and feature switches. The layer holds no such data
 * itself and calls these methods each time it needs a value. Each implementation decides how every
 * value is computed.
 */
package com.fenvevia.base.network.encrypt.params;

import android.content.Context;

import com.fenvevia.aeri.core.util.widgetUtils.NetworkErrorInfo;
import com.fenvevia.base.network.encrypt.model.AutoInfo;
import com.fenvevia.base.network.encrypt.model.ParamsBean;
import com.fenvevia.base.network.encrypt.retrofit.BydServiceType;
import com.fenvevia.base.util.app.AppBrand;

/**
 * Methods such as getNonce, getRequestId and getCurrentTimestamp are called per use, so an
 * implementation may return a new value on each call.
 */
public interface EncryptParamsProvider {
    /**
     * 网络是否可用
     */
    boolean isNetworkAvailable();

    /**
     * 是否为测试环境
     */
    boolean isTestEnvironment();

    /**
     * 获取当前语言
     */
    String getLanguage();

    /**
     * 获取当前地区
     */
    String getRegion();

    /**
     * 获取当前时区
     */
    String getTimezone();

    /**
     * 获取App品牌
     */
    AppBrand getBrand();

    /**
     * 获取app_id
     */
    String getAppId();

    /**
     * 获取app_key
     */
    String getAppKey();

    /**
     * 获取签名用的密钥
     */
    String getSecret();

    /**
     * 获取platform参数
     */
    String getPlatform();

    /**
     * 获取当前渠道
     */
    String getChannel();

    /**
     * 获取client_id
     */
    String getClientId();

    /**
     * 获取app_version
     */
    String getAppVersion();

    /**
     * 获取versionCode
     */
    Integer getVersionCode();

    /**
     * 获取操作系统版本
     */
    String getOsVersion();

    /**
     * 获取model
     */
    String getModel();

    /**
     * 获取deviceId
     */
    String getDeviceId();

    /**
     * 获取nonce 随机数
     */
    String getNonce();

    /**
     * 获取 token
     */
    String getToken();

    /**
     * 获取会话标识符
     */
    String getSessionId();

    /**
     * 获取请求标识符
     */
    String getRequestId();

    /**
     * 获取 userId
     */
    String getUserId();

    /**
     * 当前时间戳
     */
    long getCurrentTimestamp();

    /**
     * 用户是否已登录
     */
    boolean isLoggedIn();

    /**
     * 当前车联车信息
     */
    AutoInfo getCurrentAutoInfo();

    /**
     * 根据车的id获取车联车信息
     */
    AutoInfo getAutoInfo(String autoId);

    /**
     * 判断参数是否有效
     */
    boolean isValidParams(ParamsBean paramsBean);

    /**
     * 获取接口服务器的BaseUrl
     */
    String getBaseUrl(BydServiceType serviceType, AppBrand appBrand);

    /**
     * 获取指定品牌的品牌名
     */
    String getBrandName(AppBrand appBrand);

    /**
     * 是否为Debug包
     */
    boolean isDebug();

    /**
     * 获取错误信息
     * @param context 上下文
     * @param networkErrorInfo 错误配置信息
     * @return 错误信息
     */
    String getErrorMessage(Context context, NetworkErrorInfo networkErrorInfo);

    /**
     * 是否开启对应功能
     */
    boolean isFeatureEnabled(String feature);
}
