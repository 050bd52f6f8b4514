/*
 * Maps its input by kind, which is fixed when the object is built.
 */
package com.fenvevia.base.util.debug

class ChannelMapper(val value: Any, val kind: Int): (Any) -> Any? {
    override fun invoke(userData: Any): Any? {
        return when(kind){
            0 ->{
                value as DebugBus.Callback<*>
            }
            else ->{
                // A userData or value that isn't a String throws ClassCastException; value "ch"
                // with userData "x" gives "#ch| x".
                userData as String
                
                "#"+(value as String)+"| "+userData
            }
        }
    }
}
