package logging

import com.fenvevia.base.util.CommonUtils

/** Log of the crash monitor's life (start, stop), under tag "MonitorLog". */
object MonitorLog {
    private val logger = CommonUtils.log.withTag("MonitorLog")

    @JvmStatic
    fun log(message: String) = logger.info(message)
}
