/*
 * Packs several small callbacks into one function type, choosing the behaviour by kind and working
 * on a captured value together with the call argument. Kinds 0 to 3 return the captured object as
 * a fixed binding value. The other kinds format keys, dispose subscriptions, merge or edit stores,
 * read an option, build an error handler or set up a builder. Kinds with no branch of their own,
 * such as 11 and 12, fall through to the builder branch.
 */
package com.fenvevia.base.util

import android.app.Application
import com.fenvevia.aeri.core.constants.ActivityControl
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.di.core.DiKey
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.error.DefaultErrorHandler
import app.errorhandling.ErrorResultManager
import com.fenvevia.base.util.lang.ValueHolder
import com.fenvevia.base.util.store.Store
import com.fenvevia.base.util.store.StoreData
import com.fenvevia.base.util.store.StoreKey
import io.reactivex.rxjava3.disposables.Disposable
import option.BooleanOption
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Each kind is a separate callback working on the captured value
class MultiLambda(
    val captured: Any?,
    val kind: Int
) : (Any?) -> Any? {

    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> captured as Application
            1 -> captured as ActivityControl
            2 -> captured as LogAdapter
            // A null AppConfig makes this branch throw, so a binding made with a null config fails
            // when it is resolved.
            3 -> (captured as AppConfig?)!!
            4 -> {
                // Both branches put one character before the key, so "-> * k" and "->   k" keep
                // the keys in the same column.
                val key = arg as DiKey
                // The captured key is marked with an asterisk
                "-> " + (if (key != captured as DiKey) " " else "*") + " " + key
            }
            5 -> {
                // Subscriptions that are already disposed are skipped.
                for (disposable in captured as Array<Disposable>) {
                    if (!disposable.isDisposed) {
                        disposable.dispose()
                    }
                }
                Unit
            }
            6 -> {
                val editor = arg as Store
                // Only keys missing from the argument store are copied, so values already in that
                // store are kept.
                for ((key, value) in (captured as Store).getAll()) {
                    val storeKey = key as StoreKey
                    if (!editor.contains(storeKey)) {
                        editor.put(storeKey, value as Any)
                    }
                }
                Unit
            }
            7 -> {
                val data = captured as StoreData<Any>
                // A null argument removes the fallback key from the source store instead of
                // writing a value.
                if (arg == null) {
                    (data.source as Store).remove(data.fallback as StoreKey)
                } else {
                    data.set(arg)
                }
                Unit
            }
            8 -> ((captured as BooleanOption).supplier as ValueHolder).get() as Boolean
            9 -> {
                (arg as Store).remove(captured as StoreKey)
                Unit
            }
            10 -> {
                val module = arg as DiContainer
                val managerType = typeOf<ErrorResultManager>()
                // ErrorResultManager is not nullable, so a failed lookup is rethrown and no
                // handler is built.
                val manager = module.getProvider(managerType.javaType).get<Any?>("")
                    .getOrElse { if (managerType.isMarkedNullable) null else throw it } as ErrorResultManager
                DefaultErrorHandler(manager)
            }
            13 -> (captured as () -> Boolean).invoke()
            else -> {
                val builder = arg as DiModuleBuilder
                builder.debug(true)
                // Debug is switched on and the builder is reset before the captured callback works
                // on it.
                builder.reset()
                (captured as (Any?) -> Any?).invoke(builder)
                Unit
            }
        }
    }
}
