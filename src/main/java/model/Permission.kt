package model

/** A permission by its code (e.g. "android.permission.CAMERA"). */
class Permission(@JvmField val code: String)
