/*
 * Implements LoggerApi2 on top of the Mars xlog native logger and AppLogger. initXlog records this
 * instance in state.LoggerState, builds a process-specific file prefix, loads the native
 * libraries, creates the log directories and opens xlog. log turns the five LoggerLevel values
 * into AppLogger calls. uploadLog works on the IO dispatcher of the injected coroutineScope: it
 * asks LogManager to upload, queues a SinkTaskRunnable on LogXManager, and then reports the
 * outcome to the LoggerCallback.
 */
package com.fenvevia.dilink_flutter_base_plugin.logger.impl

import app.errorhandling.AppLogger
import app.logging.LogXManager
import app.tls.CommonUtils
import app.tls.XlogConfig
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.oauth.logger.LogManager
import com.fenvevia.base.network.oauth.logger.remote.LogUploadUrlParams
import com.fenvevia.base.util.ContextUtil
import com.fenvevia.base.util.app.ProcessUtil
import com.fenvevia.dilink_flutter_base_plugin.dio.DioApi
import com.fenvevia.dilink_flutter_base_plugin.logger.LoggerApi2
import com.fenvevia.dilink_flutter_base_plugin.logger.LoggerCallback
import com.fenvevia.dilink_flutter_base_plugin.logger.`Logger$LoggerLevel` as LoggerLevel
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pad.link.SinkTaskRunnable

@Suppress("ktlint:standard:class-naming")
class XlogLoggerImpl(
    dioApi: DioApi,
    helper: ParamsHelper,
    private val logManager: LogManager,
    private val coroutineScope: CoroutineScope
) : LoggerApi2 {

    
    override fun initXlog(consoleOpen: Boolean) {
        state.LoggerState.instance = this
        val processName = ProcessUtil.getProcessName(ContextUtil.application)
        // indexOf returns -1 when there is no colon, and null when processName is null; both cases
        // fall through to the empty suffix.
        val appPosChar = processName?.indexOf(":")
        // Example: "com.app:remote" has its colon at index 7, so appPos is "remote" and the prefix
        // becomes "detachable_padremote"; a main process without a colon gets the plain
        // "detachable_pad".
        val appPos = if (processName != null && appPosChar != null && appPosChar >= 0) {
            processName.substring(appPosChar + 1)
        } else {
            ""
        }
        XlogConfig.fileName = "X_LOG_FILE"
        XlogConfig.namePrefix = "detachable_pad" + appPos
        AppLogger.appContext = ContextUtil.application
        // 初始化 XLOG 管理器
        LogXManager.getInstance()
        val mars = Xlog()
        // c++_shared is loaded before marsxlog so the shared C++ runtime is already in place when
        // the xlog library is loaded.
        System.loadLibrary("c++_shared")
        System.loadLibrary("marsxlog")
        val logPath = LogXManager.getDocumentsPath()
        val cachePath = LogXManager.getLogCachePath()
        // init xlog
        CommonUtils.mkdirsIfMissing(logPath)

        CommonUtils.mkdirsIfMissing(cachePath)

        CommonUtils.mkdirsIfMissing(LogXManager.getZipPath())
        // The product is computed as (1024 * 5) = 5120, converted to Long, then times 1024, which
        // gives 5,242,880 bytes, or 5 MB.
        mars.setMaxFileSize(
            0L, ((1024 * 5).toLong() * 1024)
        )
        // Log calls are routed to this Xlog instance, so Log.* writes end up in the files opened
        // below.
        Log.setLogImp(mars)
        Log.setConsoleLogOpen(consoleOpen)
        // Opens xlog with the cache and log directories made above and namePrefix as the file-name
        // prefix.
        Xlog.open(
            false,
            0,
            0,
            cachePath,
            logPath,
            XlogConfig.namePrefix,
            ""
        )
    }

    override fun uploadLog(
        imeiMd5: String,
        appVersion: String,
        phoneNumber: String?,
        vin: String?,
        result: LoggerCallback
    ) {
        // 切换到 Dispatchers.IO
        coroutineScope.launch(Dispatchers.IO) {
            // Any Exception from building the params, the upload or queuing the sink task goes to
            // onError. onSuccess is called only when all three steps return, and both callbacks
            // run on an IO thread.
            try {
                val params = LogUploadUrlParams(
                    imeiMD5 = imeiMd5,
                    appVersion = appVersion,
                    phoneNumber = phoneNumber,
                    vin = vin
                    )
                // The upload is requested before the sink task is queued, so that step comes after
                // the upload call returns.
                logManager.uploadLog(params)
                val logXManager = LogXManager.getInstance()
                AppLogger.log(4, "LogXManagerImp", "upLoadClear start")
                LogXManager.execute(SinkTaskRunnable(logXManager))
                result.onSuccess()
            } catch (e: Exception) {
                result.onError(e)
            }
        }
    }

    override fun log(level: LoggerLevel, tag: String?, message: String) {
        // A null tag falls back to "Logger".
        val aTag = tag ?: "Logger"
        when (level) {
            LoggerLevel.VERBOSE -> {
                // The numbers 2 to 5 used here match the android.util.Log priority constants
                // VERBOSE, DEBUG, INFO and WARN.
                AppLogger.log(2, aTag, message)
            }
            LoggerLevel.DEBUG -> {
                AppLogger.log(3, aTag, message)
            }
            LoggerLevel.INFO -> {
                AppLogger.log(4, aTag, message)
            }
            LoggerLevel.WARN -> {
                AppLogger.log(5, aTag, message)
            }
            LoggerLevel.ERROR -> {
                // ERROR goes through AppLogger.e rather than a numeric priority.
                AppLogger.e(aTag, message)
            }
        }
    }
}
