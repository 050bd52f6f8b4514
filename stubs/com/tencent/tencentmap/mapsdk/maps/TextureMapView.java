// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.TextureMapView (see TencentMap): a plain
// view that holds the map; a tap on it, or a long press, goes to the map at that point. With no renderer there is
// nothing to start or pause; onDestroy clears the overlays.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class TextureMapView extends View {
    private final TencentMap map = new TencentMap();
    private final GestureDetector gestures;

    public TextureMapView(Context context, TencentMapOptions options) {
        super(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                map.tap(e.getX() - getWidth() / 2f, e.getY() - getHeight() / 2f);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                map.longPress(e.getX() - getWidth() / 2f, e.getY() - getHeight() / 2f);
            }
        });
    }

    public TencentMap getMap() {
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        map.clearAllOverlays();
    }
}
