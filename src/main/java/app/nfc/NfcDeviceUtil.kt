/*
 * Answers questions about the device maker and the wallet app for NFC setup. isWalletInstallable
 * first asks the package manager whether the wallet package is a system app, then calls
 * getScanInstallList by reflection on a PackageManagerEx class and searches its text for
 * "HwWallet". Errors in either step are logged and treated as "not found". isManufacturer compares
 * Build.MANUFACTURER without case and logs it with the SDK level. The other members are aliases
 * and a lazily computed phone type for ServiceFactory.
 */
package app.nfc

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import app.provider.ServiceFactory
import com.fenvevia.base.nfc.api.NFCPhoneType
import com.fenvevia.base.util.CommonUtils
import com.fenvevia.base.util.ContextUtil

object NfcDeviceUtil {
    val log = CommonUtils.log.withTag("NFCDeviceUtil")
    private val HUAWEI_WALLET_COMPONENT = "com.huawei.wallet"
    /**
     * 华为钱包是系统应用或在预装列表中时返回 false
     */
    val isWalletInstallable: Boolean
        get() {
            try {
                val packageInfo: PackageInfo =
                    ContextUtil.getApplication().packageManager.getPackageInfo(HUAWEI_WALLET_COMPONENT, 0)
                val applicationInfo = packageInfo.applicationInfo
                // Kotlin's infix and binds tighter than !=, so this tests (flags and FLAG_SYSTEM)
                // != 0.
                if (applicationInfo != null && applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                    return false
                }
            } catch (e: Exception) {
                // A missing package throws here, is logged, and the check goes on to the install
                // list.
                log.error(e)
            }
            var isHwWalletPreInstall = false
            try {
                val packageManagerExList: Class<*> =
                    Class.forName("com.hihonor.android.app.PackageManagerEx")
                // The class is built with its no-argument constructor, and that instance receives
                // the call.
                val `object`: Any? = packageManagerExList.newInstance()
                val packageList: Any? =
                    packageManagerExList.getMethod("getScanInstallList").invoke(`object`)
                val packageStr = packageList?.toString()
                // Only the list's text is searched, so any entry containing "HwWallet" counts.
                isHwWalletPreInstall = packageStr != null && packageStr.contains("HwWallet")
            } catch (e: Exception) {
                log.error("isHwWalletPreInstall e=" + e.message)
                log.error(e)
                // Any reflection failure counts as not preinstalled, so the getter then returns
                // true.
                isHwWalletPreInstall = false
            }
            return !isHwWalletPreInstall
        }

fun isManufacturer(manufacturer: String): Boolean {
    val originManufacturer = Build.MANUFACTURER
    // Logs on every call, including calls made through isBrand.
    log.info("MANUFACTURER ==>" + originManufacturer + ",SDK version=" +
            Build.VERSION.SDK_INT)
    return manufacturer.equals(originManufacturer, ignoreCase = true)
}

/** log, as ServiceFactory names it. */
val logger get() = log

/** The device's NFC phone family, worked out once from its maker (ServiceFactory(3)). */
val phoneType: Lazy<NFCPhoneType> = lazy { ServiceFactory(3)() as NFCPhoneType }

/** isManufacturer, as ServiceFactory names it. */
fun isBrand(brand: String): Boolean = isManufacturer(brand)

/** An Honor phone of its own (no longer on Huawei's system): Huawei's wallet is not built in. */
fun isIndependentHonor(): Boolean = isWalletInstallable
}
