package com.fenvevia.base.util.store;

/**
 * 数据存储管理相关工具
 */
public final class StoreUtils {
}
