// Stand-in for the BannerViewPager library (com.zhpan.bannerview), written for this app: no
// registry serves it. A FrameLayout holding an androidx ViewPager2 whose pages come from the
// app's BaseBannerAdapter. No auto-play and no indicator: the lifecycle and indicator colours are
// accepted; setRoundCorner clips the pager to a rounded outline.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;
import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private List<T> data = new ArrayList<>();

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setLifecycleRegistry(Lifecycle lifecycle) {
        // accepted: there is no auto-play to start and stop
    }

    public void setRoundCorner(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        final float radius = Math.max(Math.max(topLeft, topRight), Math.max(bottomLeft, bottomRight));
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
    }

    public void setIndicatorSliderColor(int normalColor, int checkedColor) {
        // accepted: this stand-in draws no indicator
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.setPageClickListener(listener);
    }

    /** Puts the adapter on the pager with the data given so far. */
    public void create() {
        if (adapter == null) throw new IllegalStateException("BannerViewPager: set an adapter before create()");
        adapter.setPageClickListener(pageClickListener);
        adapter.setData(data);
        pager.setAdapter(adapter);
    }

    /** Replaces the pages and shows the first one. */
    public void refreshData(List<T> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        if (adapter != null) {
            adapter.setData(data);
            if (pager.getAdapter() != adapter) pager.setAdapter(adapter);
            if (!data.isEmpty()) pager.setCurrentItem(0, false);
        }
    }
}
