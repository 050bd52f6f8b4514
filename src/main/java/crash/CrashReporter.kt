package crash

import com.fenvevia.base.util.CommonUtils

/** Reports errors the app caught and went on from: they are logged under tag "CrashReporter". */
class CrashReporter {

    private val logger = CommonUtils.log.withTag("CrashReporter")

    fun report(e: Throwable) = logger.logException(e)

    companion object {
        @JvmStatic
        val instance = CrashReporter()
    }
}
