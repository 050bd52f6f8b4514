/*
 * Fixed set of phone brand constants for the NFC API, including OTHER.
 */
package com.fenvevia.base.nfc.api

enum class NFCPhoneType {
    HUAWEI, XIAOMI, OPPO, VIVO, HONOR, SAMSUNG, OTHER, ZTE, MEIZU
}
