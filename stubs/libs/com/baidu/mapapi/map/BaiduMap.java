// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map), written for this app: the map of a
// MapView, without a renderer. It keeps what the app gives it (the map status, the overlays, the
// info window, the listeners) and calls the listeners as the map would: a status change is
// reported on the main looper (start, change, finish); clicks come through performMapClick,
// performMapPoiClick and performMarkerClick. An info window's view is shown in the middle of the
// MapView, so its buttons can be clicked.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    /** The reason given for a status that the app set. */
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus mapStatus = new MapStatus(12f, new LatLng(39.915, 116.404));
    private InfoWindow infoWindow;
    private boolean myLocationEnabled;
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerListener;
    private OnMapClickListener clickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    /** Applies the update at once; the listener hears of it on the main looper. */
    public void setMapStatus(MapStatusUpdate update) {
        if (update == null || update.status == null) return;
        MapStatus s = update.status;
        mapStatus = new MapStatus(Float.isNaN(s.zoom) ? mapStatus.zoom : s.zoom,
                s.target != null ? s.target : mapStatus.target);
        final MapStatus status = mapStatus;
        handler.post(() -> {
            OnMapStatusChangeListener l = statusListener;
            if (l == null) return;
            l.onMapStatusChangeStart(status);
            l.onMapStatusChangeStart(status, REASON_DEVELOPER_ANIMATION);
            l.onMapStatusChange(status);
            l.onMapStatusChangeFinish(status);
        });
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) added.add(addOverlay(o));
        return added;
    }

    /** The overlays on the map, oldest first. */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        overlays.clear();
        hideInfoWindow();
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        if (window == null) return;
        infoWindow = window;
        View view = window.getView();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            mapView.addView(view, lp);
            view.setTranslationY(window.yOffset);
        }
    }

    public void hideInfoWindow() {
        if (infoWindow != null && infoWindow.getView() != null) mapView.removeView(infoWindow.getView());
        infoWindow = null;
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    /** A tap on a marker: the marker click listener's answer, false without one. */
    public boolean performMarkerClick(Marker marker) {
        return markerListener != null && markerListener.onMarkerClick(marker);
    }

    /** A tap on the map at a point. */
    public void performMapClick(LatLng point) {
        if (clickListener != null) clickListener.onMapClick(point);
    }

    /** A tap on a named place. */
    public void performMapPoiClick(MapPoi poi) {
        if (clickListener != null) clickListener.onMapPoiClick(poi);
    }
}
