/*
 * Binds activity_seller_yun_call_record to a SmartRefreshLayout, a RecyclerView and the included
 * toolbar, which is wrapped in LayoutTitleThemeBinding. Every inflate call ends in bind. bind
 * looks each view up by ID in a fixed order and throws on the first one absent, naming its
 * resource. The resulting object holds references only; it neither configures the refresh layout
 * nor attaches an adapter to the list.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenlarix.countrysidehouseandriod.R;

public final class ActivitySellerYunCallRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView shopScoreListRecycleView;

    @NonNull
    public final LayoutTitleThemeBinding toolbar;

    /**
     * Private, so the only instances come from bind, after all three lookups succeeded.
     */
    private ActivitySellerYunCallRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView shopScoreListRecycleView,
            @NonNull LayoutTitleThemeBinding toolbar) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.shopScoreListRecycleView = shopScoreListRecycleView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySellerYunCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent. The view is always inflated unattached first
     * and added afterwards, so bind sees the layout root.
     */
    @NonNull
    public static ActivitySellerYunCallRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_seller_yun_call_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySellerYunCallRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // These IDs are written in camel case in the layout, so each field name matches its ID
            // exactly.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.shopScoreListRecycleView;
            RecyclerView shopScoreListRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (shopScoreListRecycleView == null) {
                break missingId;
            }

            // Checked last: if both earlier views exist but the toolbar does not, id equals
            // R.id.toolbar when the break fires.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivitySellerYunCallRecordBinding((ConstraintLayout) rootView, refreshLayout,
                    shopScoreListRecycleView, binding_toolbar);
        }
        // Builds the message from the ID left in id, the first one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
