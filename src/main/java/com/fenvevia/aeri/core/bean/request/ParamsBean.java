/*
 * Deprecated subclass of the shared ParamsBean model; from() builds a new instance of this type
 * and fills it from a base bean through copyFrom.
 */
package com.fenvevia.aeri.core.bean.request;

@Deprecated
public class ParamsBean extends com.fenvevia.base.network.encrypt.model.ParamsBean {
    public static ParamsBean from(com.fenvevia.base.network.encrypt.model.ParamsBean paramsBean) {
        ParamsBean bean = new ParamsBean();
        bean.copyFrom(paramsBean);
        return bean;
    }
}
