package com.fenvevia.dilink.magspace.connect.bean

import java.io.Serializable

/**
 * 连接请求包
 */
data class PadRequestNotify (val name:String,
                             val format:String,
                             val min:String,
                             val max:String,
                             val values:Map<String,String>):Serializable{
}
