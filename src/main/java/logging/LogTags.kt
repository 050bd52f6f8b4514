package logging

/** Log tags of the APM helpers. */
object LogTags {
    const val TAG = "ApmInsight"
}
