/*
 * Crypto that prepares request JSON by adding device and time fields and a SHA-256 signature, then
 * encrypts it in one or two layers depending on CheckCodeUtil.Verify(). decrypt undoes the
 * two-layer form. Both directions first call CheckCodeUtil.c(context) and then read their key
 * material from CheckCodeUtil's shared fields, so that call must come before those fields are
 * read. Empty input returns an empty string in both directions.
 */
package network.crypto

import android.content.Context
import android.util.Base64
import com.misarel.comapiprotect.CheckCodeUtil
import com.fenvevia.base.network.unsafe.ApmLogUtils
import com.wbsk.CryptoTool
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class CheckCodeCrypto(private val context: Context) : Crypto {

    override fun decrypt(s: String): String {
        var ret = ""
        CheckCodeUtil.c(context)
        println("newmsg001待解密===$s")
        if (s != "") {

            val m = CheckCodeUtil.b
            val staticKey1 = m[0]
            val staticIv1 = m[1]

            val strGetHex1 = s

            val bytes: ByteArray
            val ciphertext = strGetHex1.toByteArray()
            if (s.isNotEmpty()) {
                bytes = Base64.decode(ciphertext, Base64.DEFAULT)
                if (bytes != null && bytes.size > 0) {
                    val textLen = bytes.size
                    val verify = CheckCodeUtil.Verify()
                    // A Verify() result of 0 leaves ret empty, so nothing is returned. Any other
                    // value takes the two-layer path, whereas encrypt adds the second layer only
                    // when Verify() is exactly 1.
                    if (verify == 0) {
                        println("newmsg0011===$s")
                    } else {
                        println("newmsg002===$textLen")
                        println("newIv1iv2==" + String(CheckCodeUtil.g))
                        // Outer layer: the Base64-decoded bytes go through swapBitPairs, are
                        // decrypted with staticIv1 and the scrambled CheckCodeUtil.g, and are then
                        // passed to unscrambleTrimmed along with the original byte count textLen.
                        val retMM = ApmLogUtils.unscrambleTrimmed(
                            textLen,
                            CryptoTool.laesDecryptByteArr(ApmLogUtils.swapBitPairs(bytes), staticIv1, ApmLogUtils.scrambleOrNull(CheckCodeUtil.g))
                        )

                        val newIvStr =  String(retMM!!)
                        println("newIv1解密密文01===$newIvStr")
                        // The outer plaintext is the inner Base64 ciphertext followed by a
                        // sixteen-character suffix, which serves as the inner IV. For example, a
                        // 40-character string splits into 24 Base64 characters and a 16-character
                        // IV. This mirrors encrypt, which appends CheckCodeUtil.e after the inner
                        // Base64.
                        val bIv = Base64.decode(newIvStr.substring(0, newIvStr.length - 16), Base64.DEFAULT)
                        if (bIv != null && bIv.size > 0) {
                            val textLenIv = bIv.size
                            val iv1 = newIvStr.substring(newIvStr.length - 16)
                            println("newIv1解密02==$iv1")

                            println("newmsg004===$iv1")

                            // Inner layer: decrypted with staticKey1 and the recovered suffix,
                            // then unscrambleTrimmed to textLenIv, the decoded byte count.
                            ret = CryptoTool.laesDecryptByteArr(
                                ApmLogUtils.swapBitPairs(bIv),
                                staticKey1,
                                ApmLogUtils.scrambleOrNull(iv1.toByteArray())
                            )
                                .let { ApmLogUtils.unscrambleTrimmed(textLenIv, it) }.let { String(it!!) }
                            println("newmsg005===$ret")
                        }
                    }
                }
            }
        }
        return ret
    }

     override fun encrypt(s: String): String {
         var ret = ""
         CheckCodeUtil.c(context)
         println("newmsg01待加密===$s")
         if (s != "") {

             var sign = ""

             val currentTime = System.currentTimeMillis()
             // The time sent is local time shifted by a stored offset, defaulting to 0 when
             // absent. For example, a local time of 1000 with an offset of -200 gives a
             // serviceTime of 800.
             val timeDifference=CheckCodeUtil.d?.getLong("timeDifference",0L)?:0L

             val serviceTime = currentTime + timeDifference

             val serviceTimeStr = "" + serviceTime

             var demo = s

             val m = CheckCodeUtil.a
             val staticKey = m[0]
             val staticIv = m[1]

             // 增加其他信息
             demo = CheckCodeUtil.a(demo, "ostype", "and")
             demo = CheckCodeUtil.a(demo, "imei", CheckCodeUtil.GetIMEI())
             demo = CheckCodeUtil.a(demo, "mac", CheckCodeUtil.GetMAC())
             demo = CheckCodeUtil.a(demo, "model", CheckCodeUtil.GetModel())
             demo = CheckCodeUtil.a(demo, "sdk", CheckCodeUtil.GetSDK())
             demo = CheckCodeUtil.a(demo, "serviceTime", serviceTimeStr)
             demo = CheckCodeUtil.a(demo, "mod", CheckCodeUtil.GetVendor())

             // The digest covers the text after the seven fields are added but before checkcode.
             // Its value from CheckCodeUtil.b is added under checkcode, and if SHA-256 is
             // unavailable, sign stays empty.
             try {
                 val digest = MessageDigest.getInstance("SHA-256")
                 digest.update(demo.toByteArray(StandardCharsets.UTF_8))
                 sign = CheckCodeUtil.b(digest.digest())
             } catch (e: NoSuchAlgorithmException) {
                 e.printStackTrace()
             } catch (e: UnsupportedEncodingException) {
                 e.printStackTrace()
             }

             demo = CheckCodeUtil.a(demo, "checkcode", sign)

             println("newmsg02===$demo")

             // This first layer is always applied: the padded, scrambled plaintext is encrypted
             // with staticKey and the scrambled CheckCodeUtil.f.
             val retAA = CryptoTool.laesEncryptByteArr(
                 ApmLogUtils.scramblePadded(demo.toByteArray()),
                 staticKey,
                 ApmLogUtils.scrambleOrNull(CheckCodeUtil.f)
             )


             // Only when Verify() is 1 is a second layer added. The Base64 of the first
             // ciphertext, with CheckCodeUtil.e appended, is encrypted again with staticIv and the
             // scrambled CheckCodeUtil.g. Otherwise the first ciphertext is Base64-encoded
             // directly, without swapBitPairs.
             if (CheckCodeUtil.Verify() == 1) {
                 println("newmsg03===验证成功")
                 val newIvStr = Base64.encodeToString(
                     ApmLogUtils.swapBitPairsOrNull(retAA),
                     Base64.NO_WRAP
                 ) + CheckCodeUtil.e

                 println("newIv1加密01==" + CheckCodeUtil.e)
                 println("newIv1加密密文02==$newIvStr")
                 println("newmsg04===$newIvStr")
                 val retMMM =
                     CryptoTool.laesEncryptByteArr(
                         ApmLogUtils.scramblePadded(newIvStr.toByteArray()),
                         staticIv,
                         ApmLogUtils.scrambleOrNull(CheckCodeUtil.g)
                     )

                 println("newIv122加密02==" + String(CheckCodeUtil.g))
                 println("newmsg05===$newIvStr")

                 val encode = ApmLogUtils.swapBitPairsOrNull(retMMM)
                 ret = Base64.encodeToString(encode, Base64.NO_WRAP)
                 println("newmsg06===$ret")

             } else {
                 println("newmsg033===验证失败")
                 ret = Base64.encodeToString(
                     retAA,
                     Base64.NO_WRAP
                 )
             }
         }
         return ret
    }

}
