/*
 * A singleton that keeps a list of ConfigListener instances and the last known config. It replays
 * that config to any listener added while hasConfig is set. registerOnce subscribes a
 * ConfigCallbackAdapter to the IConfigManager obtained from the ServiceLocator. The synchronized
 * method and the initialized flag make sure this subscription happens at most once.
 */
package prinetia;

import com.bytedance.services.slardar.config.IConfigManager;

import configadapter.ConfigCallbackAdapter;

import servicelocator.ServiceLocator;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class PrineTiaManager {

    // 单例实例
    public static volatile PrineTiaManager instance;

    // 配置内容，有配置时会通知给新添加的监听器
    public JSONObject lastConfig;

    // 是否已有配置
    public volatile boolean hasConfig;

    // 是否已完成初始化注册
    public volatile boolean initialized;

    // 配置监听器列表
    public CopyOnWriteArrayList<ConfigListener> listeners;

    // 获取单例（线程安全）
    public static PrineTiaManager getInstance() {
        if (instance == null) {
            synchronized (PrineTiaManager.class) {
                if (instance == null) {
                    PrineTiaManager newInstance = new PrineTiaManager();
                    newInstance.initialized = false;
                    instance = newInstance;
                }
            }
        }
        return instance;
    }

    // 添加监听器（如果重复则忽略），如果已有配置则立即通知
    public final void addListener(ConfigListener listener) {
        // The list is created lazily under the instance lock, so concurrent first calls end up
        // sharing one list.
        if (listeners == null) {
            synchronized (this) {
                if (listeners == null) {
                    listeners = new CopyOnWriteArrayList<>();
                }
            }
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // 如果已有配置，立即通知
        if (hasConfig) {
            // Notification happens even for a listener that is already in the list, so adding the
            // same listener twice delivers the config twice.
            listener.onConfigChanged(lastConfig);
        }
    }

    // 注册远程配置监听（只执行一次）
    public final synchronized void registerOnce() {
        if (initialized) return; // 已初始化，不重复注册

        // The flag is set before the lookup, so if getService or the registration throws, later
        // calls will not retry.
        initialized = true;

        IConfigManager configManager =
                (IConfigManager) ServiceLocator.getService(IConfigManager.class);

        // 注册远程配置监听逻辑
        configManager.registerConfigListener(new ConfigCallbackAdapter(this, 1));
    }
}
