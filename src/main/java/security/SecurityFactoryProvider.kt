package security

import com.fenvevia.base.util.ContextUtil
import com.fenvevia.magspace.R

/**
 * The traveller keys (used while no user is logged in): the request identifier, the encrypt token and the sign
 * token, read from the app's settings.
 */
class SecurityFactoryProvider private constructor() {
    val travelIdentifier: String get() = setting(R.string.travel_identifier)
    val travelEncryptToken: String get() = setting(R.string.travel_encrypt_token)
    val travelSignToken: String get() = setting(R.string.travel_sign_token)

    private fun setting(id: Int): String = ContextUtil.getApplication().getString(id)

    companion object {
        private val instance = SecurityFactoryProvider()

        @JvmStatic
        fun getInstance(): SecurityFactoryProvider = instance
    }
}
