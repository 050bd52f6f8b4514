package com.fenvevia.dilink.magspace.connect.bean.flutter

/** The JSON envelope of the connect channel's replies and events: {code, msg, data}. */
class CommonData<T>(var code: Int = 0, var msg: String? = null, var data: T? = null) {
    override fun toString() = "CommonData{code=$code, msg=$msg, data=$data}"
}
