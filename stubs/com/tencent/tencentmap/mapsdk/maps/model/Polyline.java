// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.Polyline (see TencentMap): a line the map holds until
// it is removed.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public class Polyline {
    private final String id;
    private final List<Polyline> owner;

    public Polyline(String id, List<Polyline> owner) {
        this.id = id;
        this.owner = owner;
    }

    public String getId() {
        return id;
    }

    /** A line is not drawn or tapped, so neither setting is kept. */
    public void setVisible(boolean visible) {
    }

    public void setClickable(boolean clickable) {
    }

    public void remove() {
        owner.remove(this);
    }
}
