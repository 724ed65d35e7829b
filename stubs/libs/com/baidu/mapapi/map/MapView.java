// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map), written for this app: no registry serves
// it. A plain FrameLayout (so layouts can name it) holding a BaiduMap; it draws no map tiles.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) setBackgroundColor(0xFFE8E4DA);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Accepted: there are no zoom buttons. */
    public void showZoomControls(boolean show) {}

    /** Accepted: there is no map rendering to resume, pause or release. */
    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}
}
