/*
 * Exposes one StoreFactory through getFactory, with no other members.
 */
package com.fenvevia.base.util.store.migration;

import com.fenvevia.base.util.store.StoreFactory;

/**
 * 存储接口定义版本优化接口
 */
public interface StoreMigrationProvider {
    StoreFactory getFactory();
}
