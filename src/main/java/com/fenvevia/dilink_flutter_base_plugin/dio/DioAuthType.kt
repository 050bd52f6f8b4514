/*
 * Chooses whether NativeDioApiImpl sends through cloudPost or oauthPost.
 */
package com.fenvevia.dilink_flutter_base_plugin.dio

enum class DioAuthType {
    CLOUD, OAUTH
}
