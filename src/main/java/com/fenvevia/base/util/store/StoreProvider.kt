/*
 * Builds objects for the DI container, chosen by kind: 0 yields a SharedPreferences, any other
 * value yields the metadata entry with its policy applied.
 */
package com.fenvevia.base.util.store

import android.content.Context
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.get

internal class StoreProvider(
    private val module: StoreModule,
    private val kind: Int,
) : (DiContainer) -> Any {

    override fun invoke(container: DiContainer): Any {
        // Any kind other than 0, negatives included, takes the metadata branch.
        return when (kind) {
            // 默认 SharedPreferences
            0 -> {
                container.get<Context>()
                    .getSharedPreferences("DiLink_SP", Context.MODE_PRIVATE)
            }

            // StoreManager 使用的元数据条目
            else -> {
                // Opens the store with flags 0 and takes its entry under StoreMetadata.KEY.
                container.get<StoreFactory>()
                    .create(0, "store_metadata")
                    .getEntry<StoreMetadata>(StoreMetadata.KEY)
                    .withPolicy(StoreMetadata::create)
            }
        }
    }
}
