/*
 * Holds two String-to-String maps of picture data with plain accessors, Serializable as a whole.
 * Either map is null until its setter runs, and each getter returns the stored map itself, so
 * edits by a caller show through.
 */
package com.fenvevia.aeri.core.bean.response.childBean.appConfigs;

import java.io.Serializable;
import java.util.Map;

public class VechicleSet implements Serializable {

    private Map<String, String> picMain;
    private Map<String, String> picSet;

    public Map<String, String> getPicMain() {
        return picMain;
    }

    public Map<String, String> getPicSet() {
        return picSet;
    }

    public void setPicMain(Map<String, String> picMain) {
        this.picMain = picMain;
    }

    public void setPicSet(Map<String, String> picSet) {
        this.picSet = picSet;
    }
}
