// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.Polyline (see TencentMap): a line the map holds until
// it is removed.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public class Polyline {
    private final String id;
    private final PolylineOptions options;
    private final List<Polyline> owner;
    private boolean visible = true;
    private boolean clickable = true;

    public Polyline(String id, PolylineOptions options, List<Polyline> owner) {
        this.id = id;
        this.options = options;
        this.owner = owner;
    }

    public String getId() {
        return id;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void remove() {
        owner.remove(this);
    }
}
