package com.fenvevia.aeri.core.constants

import com.fenvevia.base.util.app.PrivacyStatusProvider
import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.getRegistry
import com.fenvevia.base.util.serialization.JsonCodec
import com.fenvevia.base.util.store.AsyncStoreDataFactory
import com.fenvevia.base.util.store.StoreManager
import com.fenvevia.base.util.store.preferences.PreferencesStoreFactory
import error.ErrorResultManager
import kotlinx.coroutines.CoroutineScope
import lifecycle.DiViewModelFactory
import kotlin.jvm.functions.Function0
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * 按index从DI模块中解析对应类型的实例
 */
class ServiceFactory(val module: DiGlobalModule, val index: Int) : Function0<Any?> {
	override fun invoke(): Any? {
		when (index) {
			0 -> {
				val kType = typeOf<ActivityControl>()
				val type = kType.javaType
				val result = getRegistry(module, type).resolve<ActivityControl>("")
				val error = result.exceptionOrNull()
				if (error == null) {
					return result.getOrNull()
				}
				if (kType.isMarkedNullable) {
					throw NullPointerException("null cannot be cast to non-null type com.fenvevia.aeri.core.constants.ActivityControl")
				}
				throw error
			}

			1 -> {
				val kType = typeOf<CoroutineScope>()
				val type = kType.javaType
				val result = getRegistry(module, type).resolve<CoroutineScope>("")
				val error = result.exceptionOrNull()
				if (error == null) {
					return result.getOrNull()
				}
				if (kType.isMarkedNullable) {
					throw NullPointerException("null cannot be cast to non-null type kotlinx.coroutines.CoroutineScope")
				}
				throw error
			}

			2 -> {
				val kType = typeOf<PrivacyStatusProvider>()
				val type = kType.javaType
				val result = getRegistry(module, type).resolve<PrivacyStatusProvider>("")
				val error = result.exceptionOrNull()
				if (error == null) {
					return result.getOrNull()
				}
				if (kType.isMarkedNullable) {
					throw NullPointerException("null cannot be cast to non-null type com.fenvevia.base.util.app.PrivacyStatusProvider")
				}
				throw error
			}

			3 -> {
				val kType = typeOf<DebugBus>()
				val type = kType.javaType
				val result = getRegistry(module, type).resolve<DebugBus>("")
				val error = result.exceptionOrNull()
				if (error == null) {
					return result.getOrNull()
				}
				if (kType.isMarkedNullable) {
					throw NullPointerException("null cannot be cast to non-null type com.fenvevia.base.util.debug.DebugBus")
				}
				throw error
			}

			4 -> {
				val kType = typeOf<AsyncStoreDataFactory>()
				val type = kType.javaType
				val result = getRegistry(module, type).resolve<AsyncStoreDataFactory>("cache")
				val error = result.exceptionOrNull()
				if (error == null) {
					return result.getOrNull()
				}
				if (kType.isMarkedNullable) {
					throw NullPointerException("null cannot be cast to non-null type com.fenvevia.base.util.store.AsyncStoreDataFactory")
				}
				throw error
			}

			5 -> {
				val kType = typeOf<JsonCodec>()
				val type = kType.javaType
				val result = getRegistry(module, type).resolve<JsonCodec>("")
				val error = result.exceptionOrNull()
				if (error == null) {
					return result.getOrNull()
				}
				if (kType.isMarkedNullable) {
					throw NullPointerException("null cannot be cast to non-null type com.fenvevia.base.util.serialization.JsonCodec")
				}
				throw error
			}

			6 -> {
				val kType = typeOf<StoreManager>()
				val type = kType.javaType
				val result = getRegistry(module, type).resolve<StoreManager>("")
				val error = result.exceptionOrNull()
				if (error == null) {
					return result.getOrNull()
				}
				if (kType.isMarkedNullable) {
					throw NullPointerException("null cannot be cast to non-null type com.fenvevia.base.util.store.StoreManager")
				}
				throw error
			}

			7 -> {
				val kType = typeOf<PreferencesStoreFactory>()
				val type = kType.javaType
				val result = getRegistry(module, type).resolve<PreferencesStoreFactory>("")
				val error = result.exceptionOrNull()
				if (error == null) {
					return result.getOrNull()
				}
				if (kType.isMarkedNullable) {
					throw NullPointerException("null cannot be cast to non-null type com.fenvevia.base.util.store.preferences.PreferencesStoreFactory")
				}
				throw error
			}

			8 -> {
				val kType = typeOf<DiViewModelFactory>()
				val type = kType.javaType
				val result = getRegistry(module, type).resolve<DiViewModelFactory>("")
				val error = result.exceptionOrNull()
				if (error == null) {
					return result.getOrNull()
				}
				if (kType.isMarkedNullable) {
					throw NullPointerException("null cannot be cast to non-null type com.fenvevia.base.util.di.lifecycle.DiViewModelFactory")
				}
				throw error
			}

			else -> {
				val kType = typeOf<ErrorResultManager>()
				val type = kType.javaType
				val result = getRegistry(module, type).resolve<ErrorResultManager>("")
				val error = result.exceptionOrNull()
				if (error == null) {
					return result.getOrNull()
				}
				if (kType.isMarkedNullable) {
					throw NullPointerException("null cannot be cast to non-null type com.fenvevia.base.util.error.ErrorResultManager")
				}
				throw error
			}
		}
	}
}
