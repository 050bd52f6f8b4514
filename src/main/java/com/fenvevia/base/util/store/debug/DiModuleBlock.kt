/*
 * Implements one callable whose integer id selects a dependency-injection block. Builder blocks
 * (ids 2, 5, 8, 12 and 14) take a DiModuleBuilder and bind types with an empty qualifier. Most of
 * those bindings use another DiModuleBlock instance with a different id as the factory. Factory
 * blocks take a DiContainer, resolve their dependencies by type and return a new or shared
 * instance. Ids 0 and 1 are standalone helpers that format a map entry and clear a Store.
 */
package com.fenvevia.base.util.store.debug

import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.encrypt.params.EncryptMarker
import com.fenvevia.base.network.oauth.logger.LogManager
import com.fenvevia.base.util.CommonModule
import com.fenvevia.base.util.UtilComponent
import com.fenvevia.base.util.app.AppConfig
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.RegistryModule
import com.fenvevia.base.util.di.core.DiContainer
import com.fenvevia.base.util.di.core.DiModuleBuilder
import com.fenvevia.base.util.di.core.get
import com.fenvevia.base.util.di.core.installServiceModules
import com.fenvevia.base.util.store.Store
import com.fenvevia.dilink_flutter_base_plugin.dio.DioConfig
import com.fenvevia.dilink_flutter_base_plugin.dio.DioModuleProvideClientApi1
import com.fenvevia.dilink_flutter_base_plugin.dio.DioApi
import com.fenvevia.dilink_flutter_base_plugin.dio.impl.DioHttpApi
import com.fenvevia.dilink_flutter_base_plugin.dio.impl.NativeDioApiImpl
import com.fenvevia.dilink_flutter_base_plugin.logger.LoggerApi2
import com.fenvevia.dilink_flutter_base_plugin.logger.impl.LoggerImplHelper
import com.fenvevia.dilink_flutter_base_plugin.logger.impl.XlogLoggerImpl
import com.fenvevia.dilink_flutter_base_plugin.permission.PermissionApi
import app.errorhandling.ErrorResultHandler
import app.errorhandling.ErrorResultManager
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import app.di.DefaultConfigSource
import l5.SettingsDefaults
import support.SettingsStore
import app.permissions.PermissionRegistry
import java.io.File

/** Merged DI module blocks; [id] selects which block runs. */
@OptIn(ExperimentalStdlibApi::class)
class DiModuleBlock(val id: Int): (Any?) -> Any? {
    /**
     * Each branch casts input to the type it expects, so a caller must pair each id with the right
     * argument kind or get a ClassCastException. Blocks that only have side effects return Unit.
     */
    override fun invoke(input: Any?): Any? {
        return when(id) {
            0 -> {
                // Renders one entry as a bullet with the value on an indented second line. For
                // example, entry a=1 gives "* a\n  = 1".
                input as Map.Entry<*, *>
                val (k, v) = input
                "* $k\n  = $v"
            }
            1 -> {
                input as Store
                input.clear()
                Unit
            }
            2 -> {
                input as DiModuleBuilder
                // DioHttpApi is bound through wrapper() with the DioModuleProvideClientApi1
                // provider. The next two bindings go directly on the builder and use blocks 3 and
                // 4 as factories.
                input.wrapper().bind(typeOf<DioHttpApi>().javaType, "", DioModuleProvideClientApi1)
                input.bind(typeOf<DioConfig>().javaType, "", DiModuleBlock(3))
                input.bind(typeOf<DioApi>().javaType, "", DiModuleBlock(4))
                Unit
            }
            3 -> {
                input as DiContainer
                DioConfig()
            }
            4 -> {
                input as DiContainer
                // Six dependencies are resolved by type with the empty qualifier. DioConfig and
                // DioHttpApi come from block 2's bindings; the other four have no binding in this
                // class.
                val config = input.get<DioConfig>("")
                val api = input.get<DioHttpApi>("")
                val params = input.get<ParamsHelper>("")
                val signConfigFactory = input.get<EncryptMarker>("")
                val coroutineScope = input.get<CoroutineScope>("")
                val errorResultManager = input.get<ErrorResultManager>("")
                NativeDioApiImpl(
                    config,
                    api,
                    params,
                    signConfigFactory,
                    coroutineScope,
                    errorResultManager,
                )
            }
            5 -> {
                input as DiModuleBuilder
                // The LoggerApi2 factory (block 7) resolves DioApi, so the container must also
                // hold block 2's bindings for a logger to be created.
                input.bind(typeOf<LoggerImplHelper>().javaType, "", DiModuleBlock(6))
                input.bind(typeOf<LoggerApi2>().javaType, "", DiModuleBlock(7))
                Unit
            }
            6 -> {
                input as DiContainer
                LoggerImplHelper()
            }
            7 -> {
                input as DiContainer
                val nativeDio = input.get<DioApi>("")
                val params = input.get<ParamsHelper>("")
                val logManager = input.get<LogManager>("")
                val coroutineScope = input.get<CoroutineScope>("")
                XlogLoggerImpl(nativeDio, params, logManager, coroutineScope)
            }
            8 -> {
                input as DiModuleBuilder
                input.bind(typeOf<PermissionApi>().javaType, "", DiModuleBlock(9))
                Unit
            }
            9 -> {
                input as DiContainer
                PermissionRegistry()
            }
            10 -> {
                input as DiContainer
                val handler = input.get<ErrorResultHandler>("")
                // Wraps the ErrorResultHandler resolved from the container; block 11 is a factory
                // that constructs such a handler.
                ErrorResultManager(handler)
            }
            11 -> {
                input as DiContainer
                ErrorResultHandler()
            }
            12 -> {
                input as DiModuleBuilder
                // DiContainer is bound through a RegistryModule that wraps the builder with
                // DefaultConfigSource. All other bindings in this block and in block 14 go
                // directly on the builder.
                val delegating = RegistryModule(DefaultConfigSource, input)
                delegating.bind(typeOf<DiContainer>().javaType, "", DiModuleBlock(13))
                // Block 14 runs inline on the same builder.
                DiModuleBlock(14).invoke(input)
                Unit
            }
            13 -> {
                input as DiContainer
                // Returns the same DiGlobalModule reference on every resolution rather than a new
                // instance.
                DiGlobalModule
            }
            14 -> {
                input as DiModuleBuilder
                // Service modules are installed first, then CommonModule, then three local
                // bindings whose factories are blocks 15, 16 and 17.
                input.installServiceModules()

                input.install(CommonModule)
                input.bind(typeOf<SettingsStore>().javaType, "", DiModuleBlock(15))
                input.bind(typeOf<UtilComponent>().javaType, "", DiModuleBlock(16))
                input.bind(typeOf<AppConfig>().javaType, "", DiModuleBlock(17))
                Unit
            }
            15 -> {
                input as DiContainer
                // The SettingsStore binding hands out the shared SettingsDefaults reference.
                SettingsDefaults
            }
            16 -> {
                input as DiContainer
                UtilComponent(0)
            }
            else -> {
                // This branch serves id 17, which block 14 binds for AppConfig, and also any id
                // not matched above.
                input as DiContainer
                // The path is relative and absolutePath does not normalize it. From working
                // directory /a/b, the cache dir becomes /a/b/../__local/cache.
                val localDir = File("../__local")
                AppConfig()
                    .setDebug(true)
                    .setTest(true)
                    .setCacheDir(File(localDir, "cache").absolutePath)
                    .setFilesDir(File(localDir, "files").absolutePath)
            }
        }
    }
}
