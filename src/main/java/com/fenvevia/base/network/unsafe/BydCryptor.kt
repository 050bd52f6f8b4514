/*
 * Two-layer symmetric encryption of text behind the Crypto interface, with keys and IVs read from
 * CheckCodeUtil fields through ApmLogUtils. encrypt passes the text through CheckCodeUtil's
 * Add_Info, encrypts it with key1 and Base64-encodes it, appends StrIv1, then encrypts and encodes
 * the result again with key2. decrypt undoes the outer key2 layer, takes the last 16 characters as
 * the inner IV, and undoes the key1 layer. Both methods call CheckCodeUtil.c before reading any
 * field.
 */
package com.fenvevia.base.network.unsafe

import android.content.Context
import android.util.Base64
import com.misarel.comapiprotect.CheckCodeUtil
import com.wbsk.CryptoTool
import network.crypto.Crypto

internal class BydCryptor(private val context: Context) : Crypto {
    override fun decrypt(src: String): String {
        CheckCodeUtil.c(context)
        // decrypt takes its key pair from field "b" while encrypt takes it from "a". In both,
        // index 0 is the inner key and index 1 is the outer key.
        val iv2 = ApmLogUtils.readCheckCodeField("g") as ByteArray
        val wbdeckeys = ApmLogUtils.readCheckCodeField("b") as Array<String>
        val key1 = wbdeckeys[0]
        val key2 = wbdeckeys[1]

        // Outer layer: key2 with iv2; its plain text ends with the 16-byte IV of the inner layer
        val decoded2 = Base64.decode(src, 0)?.takeIf { it.isNotEmpty() } ?: return ""
        val decrypted_temp2Trimmed = ApmLogUtils.unscrambleTrimmed(
            decoded2.size,
            CryptoTool.laesDecryptByteArr(
                ApmLogUtils.swapBitPairs(decoded2),
                key2,
                ApmLogUtils.scrambleOrNull(iv2)
            )
        )
        // A null result from unscrambleTrimmed throws here. The outer plain text must be at least
        // 16 characters long, or the substring calls below throw.
        val decrypted_temp2 = String(decrypted_temp2Trimmed!!)
        val cipherText = decrypted_temp2.substring(0, decrypted_temp2.length - 16)
        val decoded1 = Base64.decode(cipherText, 0)?.takeIf { it.isNotEmpty() } ?: return ""
        val decrypted_temp1Trimmed = ApmLogUtils.unscrambleTrimmed(
            decoded1.size,
            CryptoTool.laesDecryptByteArr(
                ApmLogUtils.swapBitPairs(decoded1),
                key1,
                ApmLogUtils.scrambleOrNull(decrypted_temp2.substring(decrypted_temp2.length - 16).toByteArray())
            )
        )

        return String(decrypted_temp1Trimmed!!)
    }

    override fun encrypt(src: String): String {
        CheckCodeUtil.c(context)
        val plain = src
        val nowTime = System.currentTimeMillis().toString()
        val iv1 = ApmLogUtils.readCheckCodeField("f") as ByteArray
        val iv2 = ApmLogUtils.readCheckCodeField("g") as ByteArray
        val StrIv1 = ApmLogUtils.readCheckCodeField("e") as String
        val wbdeckeys = ApmLogUtils.readCheckCodeField("a") as Array<String>
        val key1 = wbdeckeys[0]
        val key2 = wbdeckeys[1]

        val engDClazz = ApmLogUtils::class.java.classLoader!!.loadClass("com.misarel.comapiprotect.CheckCodeUtil")
        val engineMethod = engDClazz.getDeclaredMethod(
            "Add_Info",
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java
        )
        engineMethod.isAccessible = true
        // Add_Info is found with getDeclaredMethod, made accessible and called with a null
        // receiver. It gets the plain text, the constant 1 and the current time in milliseconds as
        // a string.
        val temp = engineMethod.invoke(null, plain, 1, nowTime) as String
        // Flag 2 is Base64.NO_WRAP, so the inner Base64 has no line breaks before StrIv1 is
        // appended to it.
        return Base64.encodeToString(
            ApmLogUtils.swapBitPairsOrNull(
                CryptoTool.laesEncryptByteArr(
                    ApmLogUtils.scramblePadded(temp.toByteArray()),
                    key1,
                    ApmLogUtils.scrambleOrNull(iv1)
                )
            ),
            2
        ).plus(
            StrIv1
        ).let {
            Base64.encodeToString(
                ApmLogUtils.swapBitPairsOrNull(
                    CryptoTool.laesEncryptByteArr(
                        ApmLogUtils.scramblePadded(it.toByteArray()),
                        key2,
                        ApmLogUtils.scrambleOrNull(iv2)
                    )
                ),
                2
            )
        }
    }
}
