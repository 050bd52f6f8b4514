package app.mqtt2

/** Told whether a report went out. */
interface ReportListener {
    fun onSuccess()

    fun onError(error: Exception)
}
