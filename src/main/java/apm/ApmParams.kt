package apm

import extra.ExtraParamsHandler

/** The APM SDK's dynamic report parameters (the ids it reports under), with the extra ones it adds to a report. */
interface ApmParams : ExtraParamsHandler {
    fun getAbSdkVersion(): String?

    fun getUserUniqueId(): String?

    fun getSsid(): String?

    fun getDid(): String?

    fun getUserId(): String?
}
