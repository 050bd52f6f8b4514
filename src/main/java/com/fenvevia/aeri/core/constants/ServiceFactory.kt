/*
 * Resolves one service from a DiGlobalModule each time it is invoked, with the constructor index
 * choosing the type. Because it is a function object, it can be passed to lazy as an initializer,
 * as ActivityControl.instance does with index 0. Every branch asks the module for a provider keyed
 * by the type's Java reflection type, fetches an instance by qualifier and returns it when the
 * result holds no error. A failure is rethrown, or replaced by a NullPointerException when the
 * requested type is marked nullable.
 */
package com.fenvevia.aeri.core.constants

import com.fenvevia.base.util.app.PrivacyStatusProvider
import com.fenvevia.base.util.debug.DebugBus
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.serialization.JsonCodec
import com.fenvevia.base.util.store.AsyncStoreDataFactory
import com.fenvevia.base.util.store.StoreManager
import com.fenvevia.base.util.store.preferences.PreferencesStoreFactory
import app.errorhandling.ErrorResultManager
import kotlinx.coroutines.CoroutineScope
import lifecycle.DiViewModelFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 按index从DI模块中解析对应类型的实例
 */
@OptIn(ExperimentalStdlibApi::class)
class ServiceFactory(val module: DiGlobalModule, val index: Int) : () -> Any? {
	/**
	 * Index mapping: 0 ActivityControl, 1 CoroutineScope, 2 PrivacyStatusProvider, 3 DebugBus, 4
	 * AsyncStoreDataFactory, 5 JsonCodec, 6 StoreManager, 7 PreferencesStoreFactory and 8
	 * DiViewModelFactory. Any other value, including a negative one, resolves ErrorResultManager.
	 */
	override fun invoke(): Any? {
		when (index) {
			0 -> {
				val kType = typeOf<ActivityControl>()
				// javaType turns the Kotlin type into the java.lang.reflect.Type that getProvider
				// receives.
				val type = kType.javaType
				val result = module.getProvider(type).get<ActivityControl>("")
				val error = result.exceptionOrNull()
				// No error means success, and the value from getOrNull is returned without a null
				// check.
				if (error == null) {
					return result.getOrNull()
				}
				// Reached only on failure: a nullable requested type turns it into a
				// NullPointerException with a cast message, and otherwise the provider's own
				// exception propagates.
				if (kType.isMarkedNullable) {
					throw NullPointerException("null cannot be cast to non-null type com.fenvevia.aeri.core.constants.ActivityControl")
				}
				throw error
			}

			// Branches 1 through 8 and the else branch repeat the steps of branch 0; only the
			// type, the qualifier and the error message change.
			1 -> {
				val kType = typeOf<CoroutineScope>()
				val type = kType.javaType
				val result = module.getProvider(type).get<CoroutineScope>("")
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
				val result = module.getProvider(type).get<PrivacyStatusProvider>("")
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
				val result = module.getProvider(type).get<DebugBus>("")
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
				// Index 4 is the only branch with a non-empty qualifier, so it asks for the
				// AsyncStoreDataFactory registered under cache.
				val result = module.getProvider(type).get<AsyncStoreDataFactory>("cache")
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
				val result = module.getProvider(type).get<JsonCodec>("")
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
				val result = module.getProvider(type).get<StoreManager>("")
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
				val result = module.getProvider(type).get<PreferencesStoreFactory>("")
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
				val result = module.getProvider(type).get<DiViewModelFactory>("")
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
				val result = module.getProvider(type).get<ErrorResultManager>("")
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
