package com.fenvevia.base.network.unsafe

import android.content.Context
import android.util.Base64
import com.misarel.comapiprotect.CheckCodeUtil
import com.wbsk.CryptoTool
import network.crypto.Crypto

internal class BydCryptor(private val context: Context) : Crypto {
    override fun decrypt(src: String): String {
        CheckCodeUtil.c(context)
        val iv2 = ApmLogUtils.readCheckCodeField("iv2") as ByteArray
        val wbdeckeys = ApmLogUtils.readCheckCodeField("wbdeckeys") as Array<String>
        val key1 = wbdeckeys[0]
        val key2 = wbdeckeys[1]

        // Outer layer: key2 with iv2; its plain text ends with the 16-byte IV of the inner layer
        val decoded2 = Base64.decode(src, 0)?.takeIf { it.isNotEmpty() } ?: return ""
        val decrypted_temp2Trimmed = ApmLogUtils.unshuffleTrimmed(
            decoded2.size,
            CryptoTool.laesDecryptByteArr(
                ApmLogUtils.shuffleBitsA(decoded2),
                key2,
                ApmLogUtils.shuffleBitsD(iv2)
            )
        )
        val decrypted_temp2 = String(decrypted_temp2Trimmed)
        val cipherText = decrypted_temp2.substring(0, decrypted_temp2.length - 16)
        val decoded1 = Base64.decode(cipherText, 0)?.takeIf { it.isNotEmpty() } ?: return ""
        val decrypted_temp1Trimmed = ApmLogUtils.unshuffleTrimmed(
            decoded1.size,
            CryptoTool.laesDecryptByteArr(
                ApmLogUtils.shuffleBitsA(decoded1),
                key1,
                ApmLogUtils.shuffleBitsD(decrypted_temp2.substring(decrypted_temp2.length - 16).toByteArray())
            )
        )

        return String(decrypted_temp1Trimmed)
    }

    override fun encrypt(src: String): String {
        CheckCodeUtil.c(context)
        val plain = src
        val nowTime = System.currentTimeMillis().toString()
        val iv1 = ApmLogUtils.readCheckCodeField("iv1") as ByteArray
        val iv2 = ApmLogUtils.readCheckCodeField("iv2") as ByteArray
        val StrIv1 = ApmLogUtils.readCheckCodeField("StrIv1") as String
        val wbdeckeys = ApmLogUtils.readCheckCodeField("wbenckeys") as Array<String>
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
        val temp = engineMethod.invoke(null, plain, 1, nowTime) as String
        return Base64.encodeToString(
            ApmLogUtils.shuffleBitsB(
                CryptoTool.laesEncryptByteArr(
                    ApmLogUtils.shuffleBitsE(temp.toByteArray()),
                    key1,
                    ApmLogUtils.shuffleBitsC(iv1)
                )
            ),
            2
        ).plus(
            StrIv1
        ).let {
            Base64.encodeToString(
                ApmLogUtils.shuffleBitsB(
                    CryptoTool.laesEncryptByteArr(
                        ApmLogUtils.shuffleBitsE(it.toByteArray()),
                        key2,
                        ApmLogUtils.shuffleBitsC(iv2)
                    )
                ),
                2
            )
        }
    }
}
