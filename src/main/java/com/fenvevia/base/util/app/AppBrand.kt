package com.fenvevia.base.util.app

import android.content.Context
import com.fenvevia.base.util.di.app.DiGlobalModule
import com.fenvevia.base.util.di.core.get

/**
 * An enum represents app brands, the code of each, and the FansClub api symbols.
 */
@Suppress("unused")
enum class AppBrand(@AppBrandCode val code: Int, val packageName: String, val fansClubApiSymbol: String) {
    /**
     * DYNASTY and SUPER share a package name. Because DYNASTY is declared first, a plain scan of
     * entries would return DYNASTY.
     */
    DYNASTY(AppBrandCode.DYNASTY, "com.fenvevia.aeri.caranywhere", "dynasty"),

    SEA(AppBrandCode.SEA, "com.fenvevia.sea", "sea"),

    DENZA(AppBrandCode.DENZA, "com.fenvevia.denzadilink", "denza"),

    REVOLUTION(AppBrandCode.REVOLUTION, "com.fenvevia.revolution", "yw"),

    FEVER(AppBrandCode.FEVER, "com.fenvevia.sf", "fcb"),

    /**
     * Shares the package name of [DYNASTY].
     */
    SUPER(99, "com.fenvevia.aeri.caranywhere", "super"),

    OTP(AppBrandCode.OTP, "com.fenvevia.otp", "otp");

    /**
     * A brand code in its string representation
     */
    @AppBrandCodeStr
    val codeStr: String
        get() = code.toString()

    fun isOtp(): Boolean = this == OTP

    /**
     * Check the app brand is Dynasty or not.
     */
    fun isDynasty(): Boolean {
        return this == DYNASTY
    }

    /**
     * True only for DYNASTY and SEA.
     */
    fun isBydTwoNets(): Boolean {
        return isDynasty() || isSea()
    }

    fun isRevolution(): Boolean {
        return this == REVOLUTION
    }

    fun isSea(): Boolean {
        return this == SEA
    }

    fun isFever(): Boolean {
        return this == FEVER
    }

    fun isSuper(): Boolean {
        return this == SUPER
    }

    fun isDenza(): Boolean {
        return this == DENZA
    }

    companion object {

        /**
         * Throws NumberFormatException for non-numeric text and IllegalArgumentException for an
         * unknown code. findByCodeStr returns null in both cases.
         */
        @JvmStatic
        fun getByCodeStr(@AppBrandCodeStr codeStr: String): AppBrand = getByCode(codeStr.toInt())

        @JvmStatic
        @Deprecated("deprecated since v3.2.0", ReplaceWith("currentCar()"))
        fun current(): AppBrand = currentVehicleBrand()

        @Deprecated(
            "deprecated since v2.2.40",
            ReplaceWith("currentCar()", "com.fenvevia.base.util.app.AppBrand.Companion.current"),
            DeprecationLevel.ERROR
        )
        /**
         * The context is ignored. DeprecationLevel.ERROR makes Kotlin calls fail to compile.
         */
        @JvmStatic
        fun current(context: Context): AppBrand? = currentVehicleBrand()

        @JvmStatic
        fun findByCodeStr(codeStr: String): AppBrand? = codeStr.toIntOrNull()?.let(::findByCode)

        /**
         * Ignores any brand supplied through DiGlobalModule, unlike currentVehicleBrand.
         */
        @JvmStatic
        fun currentAppBrand(): AppBrand = AppConfig.getInstance().appBrand

        /**
         * @return The brand provided by [DiGlobalModule], or the configured app brand if none is provided.
         */
        @JvmStatic
        fun currentVehicleBrand(): AppBrand =
            DiGlobalModule.get<AppBrand?>() ?: AppConfig.getInstance().appBrand

        /**
         * Codes are unique, so at most one entry matches.
         */
        @JvmStatic
        fun findByCode(code: Int): AppBrand? = AppBrand.entries.firstOrNull { it.code == code }

        /**
         * @return The [AppBrand] with given [code], or thrown exception if not found.
         */
        @JvmStatic
        fun getByCode(@AppBrandCode code: Int): AppBrand = findByCode(code)
            ?: throw IllegalArgumentException("Cannot find AppBrand by code '$code'")

        /**
         * Find an app config by its package name, will match [SUPER] at first.
         */
        @JvmStatic
        fun findByPackageName(packageName: String): AppBrand? = when (packageName) {
            // This branch must come before the scan, otherwise the shared package name resolves to
            // DYNASTY.
            AppBrand.SUPER.packageName -> AppBrand.SUPER
            else -> AppBrand.entries.firstOrNull { it.packageName == packageName }
        }

    }
}
