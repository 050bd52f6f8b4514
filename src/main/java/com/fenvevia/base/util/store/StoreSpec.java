package com.fenvevia.base.util.store;

/**
 * 数据存储配置信息
 */
public interface StoreSpec extends StoreBase {
}
