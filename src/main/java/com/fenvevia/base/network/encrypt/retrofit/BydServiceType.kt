/*
 * Names the backend a call targets and groups these types into families. The converter uses
 * isResponseNested to unwrap respondData for FANS_CLUB, CHAT and CHAT_UPLOAD.
 */
package com.fenvevia.base.network.encrypt.retrofit

enum class BydServiceType {
    CLOUD,
    NEO_CLOUD,
    FANS_CLUB,
    CHAT,
    CHAT_UPLOAD,
    LOG_UPLOAD,
    RAW,
    OAUTH,
    ;

    val isRequestDataDuplicated get() = this == FANS_CLUB
    
    /**
     * This delegates to isFansClubService, so it is true for the same three types.
     */
    fun emptyJsonArrayPresentsNull() = isFansClubService

    val isCloudService get() = this == NEO_CLOUD || this == CLOUD || this == LOG_UPLOAD

    val isFansClubService get() = this == FANS_CLUB || this == CHAT || this == CHAT_UPLOAD
    
    val isFansClubRequest get() = this == FANS_CLUB || this == CHAT || this == CHAT_UPLOAD
    
    val isResponseNested get() = this == FANS_CLUB || this == CHAT || this == CHAT_UPLOAD

    companion object
}
