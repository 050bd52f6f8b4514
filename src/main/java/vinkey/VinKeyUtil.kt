package vinkey

import app.crypto.KeyConstants
import com.fenvevia.aeri.core.util.HexUtils
import java.security.MessageDigest

/** Keys derived from the car's VIN: the car encrypts the phone-link fields with deriveKey(vin) (hex, AES-256). */
object VinKeyUtil {
    @JvmStatic
    fun encodeVin(vin: String): String = sha256Hex(vin)

    @JvmStatic
    fun deriveKey(vin: String): String = sha256Hex(KeyConstants.prefix + vin)

    private fun sha256Hex(text: String) = HexUtils.bytesToHex(MessageDigest.getInstance("SHA-256").digest(text.toByteArray()))
}
