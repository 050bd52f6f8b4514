/*
 * Uploads a log file to object storage in three steps: request an upload target from the log API,
 * send the file bytes to that target, then report success. uploadLog either takes a file directly
 * or first waits for LogXManager to hand one over. uploadLogFile retries uploadEncryptedFile,
 * which reads the whole file, optionally AES-encrypts it, and sends it with the key headers from
 * the LogStorageObject.
 */
package com.fenvevia.base.network.oauth.logger

import app.errorhandling.AppLogger
import com.fenvevia.aeri.core.util.HexUtils
import com.fenvevia.aeri.core.util.Md5
import com.fenvevia.base.network.encrypt.params.ParamsHelper
import com.fenvevia.base.network.oauth.logger.remote.LogUploadSuccessParams
import com.fenvevia.base.network.oauth.logger.remote.LogUploadUrlParams
import com.fenvevia.base.network.oauth.logger.remote.LoggerApi
import com.fenvevia.base.util.debug.DebugBusSession
import com.fenvevia.dilink_flutter_base_plugin.logger.impl.LoggerImplHelper
import java.io.File
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger2
import app.logging.LogXManager
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.RequestBody.Companion.toRequestBody
import network.raw.LogStorageApi
import app.task.TaskRunnable

class LogManager(
    val helper: ParamsHelper,
    val loggerApi: LoggerApi,
    val logStorageApi: LogStorageApi,
    val loggerConfig: OAuthLoggerConfig,
    val logFileProvider: LoggerImplHelper
) {

    /**
     * Client-side encryption happens only when loggerConfig.encryptLog is set, but the x-obs
     * customer-key headers taken from obj are sent in both cases.
     */
    suspend fun uploadEncryptedFile(
        file: File,
        obj: LogStorageObject,
        logger2: Logger2
    ): ResponseBody {
        // The AES key is the MD5 of the upload path, converted from hex to bytes
        fun getUploadFileKey(): ByteArray {
            // obj.fileName with ".zip" is also what uploadLog later reports in
            // LogUploadSuccessParams, so the key path and the reported name share that value.
            val encryptText =
                "DiLink/${loggerConfig.appName}/Android/${helper.appConfig.versionCode}/${helper.paramsProvider.platform}/${obj.fileName}.zip"
            var encryptKey: String? = null
            try {
                encryptKey = String(encryptText.toCharArray())
                encryptKey = Md5.byteArrayToHexString(
                    MessageDigest.getInstance("MD5").digest(encryptKey.toByteArray(charset("UTF-8")))
                )
            } catch (e: Exception) {
                Md5.logger.d(e)
            }
            return HexUtils.hexToBytes(encryptKey)
        }

        fun sm4EncryptionData(key: ByteArray, data: ByteArray): ByteArray {
            val computeKey = SecretKeySpec(key, "AES")
            val iv = IvParameterSpec(ByteArray(16))//与密钥等长的初始向量
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")//该模式需要提供一个初始向量
            // With PKCS5 padding the output is always longer than the input and a multiple of 16
            // bytes, e.g. 100 bytes become 112, and exactly 32 bytes become 48.
            cipher.init(Cipher.ENCRYPT_MODE, computeKey, iv)
            val encryptData = cipher.doFinal(data)
            return encryptData
        }

        fun aesEncrypt(input: ByteArray): ByteArray {
            if (loggerConfig.encryptLog) {
                val encryptKey = getUploadFileKey()
                return sm4EncryptionData(encryptKey, input)
            } else {
                return input
            }
        }

        val mediaType = "multipart/form-data".toMediaType()
        val putMetadata: Map<String, String> = mapOf(
            "Charsert" to "UTF-8",
            "Content-Type" to mediaType.toString(),
            "x-obs-server-side-encryption-customer-algorithm" to "AES256",
            "x-obs-server-side-encryption-customer-key" to obj.key,
            "x-obs-server-side-encryption-customer-key-MD5" to obj.keyMd5
        )
        // The whole file is held in memory, then possibly a second, encrypted copy of it.
        val readerContent = file.readBytes()
        val encryptContent = aesEncrypt(readerContent)
        val requestBody = encryptContent.toRequestBody(mediaType)
        return logStorageApi.send(obj.url, putMetadata.toHeaders(), requestBody, logger2)
    }

    suspend fun uploadLog(
        params: LogUploadUrlParams
    ): LogStorageObject {
        // Waits until the log manager hands over the current log file
        val file = suspendCancellableCoroutine<File> { continuation ->
            val logXManager = LogXManager.getInstance()
            AppLogger.log(4, "LogXManagerImp", "readMsg start1")
            // The coroutine resumes only when the TaskRunnable callback delivers a file; if it
            // never does, the call stays suspended until it is cancelled.
            LogXManager.execute(TaskRunnable(logXManager) { logFile: File -> continuation.resume(logFile) })
        }
        return uploadLog(file, params)
    }

    suspend fun uploadLog(
        file: File,
        params: LogUploadUrlParams
    ): LogStorageObject {
        // size is the plain file length, even when encryption later adds up to 16 bytes of
        // padding.
        val paramsText = params.copy(
            reqTimestamp = helper.paramsProvider.currentTimestamp.toString(),
            imeiMD5 = helper.paramsProvider.platform,
            app = loggerConfig.appName,
            appVersion = helper.appConfig.versionCode.toString(),
            size = file.length(),
            sys = loggerConfig.sys
        )
        val logger2 = DebugBusSession.loggerProvider.resolveLogger()
        val data = loggerApi.getLogUploadUrl(paramsText, logger2).data
        // Throws NullPointerException when data or respondData is null, so nothing is uploaded and
        // the failure reaches the caller.
        val objText = data?.respondData!!
        // getOrThrow rethrows the last attempt's exception, so uploadSuccess is reached only after
        // one attempt succeeds.
        uploadLogFile(file, objText, logger2, loggerConfig.uploadLogRetryCount).getOrThrow()
        val successParams = LogUploadSuccessParams(
            reqTimestamp = helper.paramsProvider.currentTimestamp.toString(),
            imeiMD5 = helper.paramsProvider.platform,
            fileName = "${objText.fileName}.zip"
        )
        loggerApi.uploadSuccess(successParams, logger2)
        return objText
    }

    // Retries the upload up to repeatKey more times after a failure
    suspend fun uploadLogFile(
        file: File,
        obj: LogStorageObject,
        logger2: Logger2,
        repeatKey: Int,
    ): Result<ResponseBody> {
        // Any exception from the upload is caught here and turned into a failed Result rather than
        // thrown.
        val uploadResult = kotlin.runCatching { uploadEncryptedFile(file, obj, logger2) }
        // For example, with repeatKey 2, failures lead to calls with 1 and then 0, so there are at
        // most three attempts, and only the last result is returned.
        return if (uploadResult.isFailure && repeatKey > 0) {
            uploadLogFile(file, obj, logger2, repeatKey - 1)
        } else {
            uploadResult
        }
    }
}
