// Stand-in for the map provider SDK's JCE ObjectCreateException (vendor SDK, see stubs/com/tencent): thrown when an
// object of a type signature can't be created (CommonUtils.instantiateFromTypeSignature).
package com.qq.jce.wup;

public class ObjectCreateException extends RuntimeException {
    public ObjectCreateException(Throwable cause) {
        super(cause);
    }
}
