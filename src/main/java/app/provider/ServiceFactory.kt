/*
 * Works as a numbered factory: invoke() switches on the index given at construction and builds or
 * looks up one object for that index, returning it as Any?, so each caller must cast the result to
 * the type its index yields. Most indices build a fresh object on every call, such as a Job, a
 * scheduler, a client or a date format. Others delegate to DiContainer.provider or to
 * DiGlobalModule lookups. Index 3 picks an NFCPhoneType from brand checks, and index 8 fills a
 * registry map through reflection. Any index outside 0 to 22 sets AppFlags, then configures and
 * registers modules on DiGlobalModule before returning it.
 */
package app.provider

import android.content.Context
import android.util.LruCache
import com.fenvevia.base.nfc.api.NFCPhoneType
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.base.util.LogManager
import com.fenvevia.base.util.MultiLambda
import com.fenvevia.base.util.app.AppFlags
import com.fenvevia.base.util.di.app.AppModuleBase
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.app.registerModule
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.getService
import com.fenvevia.base.util.di.core.provider
import com.fenvevia.base.util.di.core.resolve
import com.fenvevia.base.util.di.core.serviceBinding
import com.fenvevia.base.util.error.ErrorResult
import com.fenvevia.base.util.lang.DiServiceLoader
import com.fenvevia.base.util.rxjava3.CoroutineScheduler
import com.fenvevia.base.util.rxjava3.Rx3SchedulerImpl
import com.fenvevia.base.util.rxjava3.RxLazyHolder
import com.fenvevia.base.util.store.StoreMetadata
import com.fenvevia.base.util.store.debug.BodyReaderStub
import com.fenvevia.dilink_flutter_base_plugin.logger.PluginLogger
import app.nfc.NfcDeviceUtil
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlin.text.CharDirectionality
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.SchedulerCoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import crash.CrashReporter
import service.ServiceApi
import service.ServiceClient
import service.ServiceDefaults
import service.ServiceSource

/**
 * index is fixed at construction, so one instance always yields the same kind of object, and
 * instances with different indices can be handed out as plain () -> Any? lambdas.
 */
class ServiceFactory(@JvmField val index: Int) : () -> Any? {
    /**
     * The opt-in is needed because KType.javaType, used by index 21 and the else branch, is an
     * experimental stdlib API.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(): Any? {
        when (index) {
            0 -> return DiContainer.provider(ProviderSource(0))
            // Looks the logger up with an empty name; the cast throws ClassCastException if the
            // bound object is not a PluginLogger.
            1 -> return DiGlobalModule.getService(PluginLogger::class.java, "") as PluginLogger
            2 -> return DiContainer.provider(ProviderSource(2))
            3 -> {
                // Map the device maker to the NFC phone family
                val phoneType: NFCPhoneType = when {
                    // Branches are tried top to bottom and the first match wins, so the order of
                    // these brand checks decides the result for a device that matches more than
                    // one string.
                    NfcDeviceUtil.isBrand("huawei") -> NFCPhoneType.HUAWEI
                    // This brand maps to HUAWEI only when isIndependentHonor() is false; the
                    // independent case reaches its own branch further down, after the system
                    // feature check.
                    NfcDeviceUtil.isBrand("honor") && !NfcDeviceUtil.isIndependentHonor() -> NFCPhoneType.HUAWEI
                    NfcDeviceUtil.isBrand("hinova") -> NFCPhoneType.HUAWEI
                    NfcDeviceUtil.isBrand("tdtech") -> NFCPhoneType.HUAWEI
                    NfcDeviceUtil.isBrand("ptac") -> NFCPhoneType.HUAWEI

                    NfcDeviceUtil.isBrand("xiaomi") -> NFCPhoneType.XIAOMI
                    NfcDeviceUtil.isBrand("blackshark") -> NFCPhoneType.XIAOMI

                    NfcDeviceUtil.isBrand("vivo") -> NFCPhoneType.VIVO

                    NfcDeviceUtil.isBrand("oppo")
                        || NfcDeviceUtil.isBrand("realme")
                        || NfcDeviceUtil.isBrand("OnePlus")
                        -> NFCPhoneType.OPPO

                    else -> {
                        // Only when no brand string above matched, a system feature flag on the
                        // PackageManager selects OPPO. Any exception while getting the application
                        // or its PackageManager is logged and leaves result false, so detection
                        // falls through to the remaining brand checks instead of failing.
                        var result = false
                        try {
                            val context: Context = ContextUtil.getApplication()
                            val packageManager = context.packageManager
                            result = packageManager.hasSystemFeature("com.oneplus.mobilephone")
                        } catch (e: Exception) {
                            NfcDeviceUtil.logger.error(e)
                        }
                        if (result) {
                            NFCPhoneType.OPPO
                        } else when {
                            NfcDeviceUtil.isBrand("honor") && NfcDeviceUtil.isIndependentHonor() -> NFCPhoneType.HONOR
                            NfcDeviceUtil.isBrand("samsung") -> NFCPhoneType.SAMSUNG
                            NfcDeviceUtil.isBrand("nubia")
                                || NfcDeviceUtil.isBrand("VERTU")
                                || NfcDeviceUtil.isBrand("ZTE")
                                || NfcDeviceUtil.isBrand("SHENQIJIYUAN")
                                -> NFCPhoneType.ZTE
                            // A device that matches none of the strings ends up as OTHER.
                            NfcDeviceUtil.isBrand("meizu") -> NFCPhoneType.MEIZU
                            else -> NFCPhoneType.OTHER
                        }
                    }
                }

                return phoneType
            }

            // The base LruCache counts each entry as size 1, so this limit is an entry count
            // rather than bytes. For example, a 268435456 byte heap limit gives 5368709 entries.
            4 -> return LruCache<Any, Any>(Runtime.getRuntime().maxMemory().toInt() / 50)
            // Indices 5, 6 and 7 each return a new Job on every call, with no parent, so none of
            // them is shared or cancelled together.
            5 -> return Job()
            6 -> return Job()
            7 -> return Job()
            8 -> {
                val registry = LinkedHashMap<Any, Any>()
                // The map is filled by a static init(MutableMap) method of a class that is loaded
                // by name through DiServiceLoader's class loader. Any failure is caught and logged
                // only while AppFlags.enabled is true, and the map is returned anyway, empty or
                // partly filled. Failures include a missing class or method, a null loader hitting
                // !!, or an exception thrown inside init.
                try {
                    val lookupClass = DiServiceLoader::class.java
                    val host: ClassLoader? = lookupClass.classLoader
                    val hostLoader = host!!
                    val cls: Class<*> = hostLoader.loadClass("com.fenvevia.base.util.lang.registry.DiServiceLoaderInit")
                    val method: Method = cls.getDeclaredMethod("init", MutableMap::class.java)
                    // setAccessible lets the call reach init even when it is not public.
                    method.isAccessible = true
                    // The receiver is null because init is static; the map is filled in place, so
                    // its contents come entirely from that method.
                    method.invoke(null, registry)
                    if (AppFlags.enabled) {
                        LogManager.root.tag("DiServiceLoader").debug("#DiServiceLoader: initRegistry success")
                    }
                    return registry
                } catch (err: Throwable) {
                    if (AppFlags.enabled) {
                        LogManager.root.tag("DiServiceLoader").debug("#DiServiceLoader: " + "initRegistry failed: ".plus(err.stackTraceToString()))
                    }
                    return registry
                }
            }

            9 -> {
                // Builds a CoroutineScheduler over the scope of the value held by
                // RxLazyHolder.schedulerB; the cast throws ClassCastException if that value is not
                // an Rx3SchedulerImpl.
                val rx3SchedulerImpl = RxLazyHolder.schedulerB.value as Rx3SchedulerImpl
                val coroutineDispatcher: CoroutineScope = rx3SchedulerImpl.scope.value
                return CoroutineScheduler(coroutineDispatcher)
            }

            10 -> {
                // Same as index 9 but over schedulerC, so the two schedulers run on separate
                // scopes.
                val rx3SchedulerImpl = RxLazyHolder.schedulerC.value as Rx3SchedulerImpl
                val coroutineDispatcher: CoroutineScope = rx3SchedulerImpl.scope.value
                return CoroutineScheduler(coroutineDispatcher)
            }

            11 -> {
                // Indices 11 to 14 each wrap a dispatcher in a new Rx3SchedulerImpl. Index 11 uses
                // the main thread, 12 uses the IO pool, and 13 and 14 use RxJava's computation and
                // single schedulers.
                val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main
                return Rx3SchedulerImpl(coroutineDispatcher)
            }

            12 -> {
                val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
                return Rx3SchedulerImpl(coroutineDispatcher)
            }

            13 -> {
                val scheduler = Schedulers.computation()
                // SchedulerCoroutineDispatcher adapts the RxJava scheduler so it can be handed to
                // Rx3SchedulerImpl as a coroutine dispatcher.
                val coroutineDispatcher: CoroutineDispatcher = SchedulerCoroutineDispatcher(scheduler)
                return Rx3SchedulerImpl(coroutineDispatcher)
            }

            14 -> {
                val scheduler = Schedulers.single()
                val coroutineDispatcher: CoroutineDispatcher = SchedulerCoroutineDispatcher(scheduler)
                return Rx3SchedulerImpl(coroutineDispatcher)
            }

            15 -> return StoreMetadata(emptySet())
            16 -> return DiContainer.provider(BodyReaderStub(2))
            17 -> return DiContainer.provider(BodyReaderStub(5))
            18 -> return DiContainer.provider(BodyReaderStub(8))
            19 -> {
                // Builds a lookup from each CharDirectionality's int value back to its enum entry.
                val directionalities = CharDirectionality.entries.associateBy { it.value }
                return directionalities
            }

            20 -> {
                // A new ServiceClient is built over the default config on every call, so callers
                // do not share a client.
                val client = ServiceClient(ServiceSource(ServiceDefaults.config))
                return client
            }

            21 -> {
                // Resolves ServiceApi by its Java reflection type with an empty name. Because
                // typeOf<ServiceApi?>() is marked nullable, a failed resolution returns null here
                // instead of throwing.
                val kType = typeOf<ServiceApi?>()
                val type: Type = kType.javaType
                val result = DiGlobalModule.serviceBinding(type).resolve("")
                val error: Throwable? = result.exceptionOrNull()
                var service: Any? = null
                if (error == null) {
                    service = result.getOrNull()
                } else if (!kType.isMarkedNullable) {
                    // A missing binding is only tolerated for a nullable type
                    throw error
                }

                return service as ServiceApi?
            }

            22 -> {
                // Each call returns a new instance, since a SimpleDateFormat keeps mutable state
                // and one instance must not be shared across threads.
                val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
                return fmt
            }
            else -> {
                // Both flags are set before configuring, so from then on the index 8 branch also
                // logs its debug messages.
                AppFlags.ready = true
                AppFlags.enabled = true
                DiGlobalModule.configure { MultiLambda(BodyReaderStub(12), 14)(this) }
                // A registration failure is logged and reported to CrashReporter, but
                // DiGlobalModule is still returned to the caller.
                try {
                    val globalModule = DiGlobalModule
                    val moduleType = typeOf<AppModuleBase>().javaType
                    globalModule.registerModule(moduleType)
                } catch (t: Throwable) {
                    ErrorResult.logger
                        .tag("tryOrNull")
                        .error(t)
                    CrashReporter.instance.report(t)
                }
                return DiGlobalModule
            }
        }
    }
}
