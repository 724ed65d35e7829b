/*
 * Binds the activity_gong_di_zhao_gong_detail_ren layout: ten child views (nine TextViews and one
 * LinearLayout), the root as main, and the toolbar as a nested binding. The inflate overloads
 * parse the layout and hand the root to bind. bind checks the ten ids in a fixed order, then the
 * toolbar, and calls the private constructor only when every lookup has returned a view. A missing
 * view stops the sequence with a NullPointerException that names only the first id not found.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityGongDiZhaoGongDetailRenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView gdzgRenAddressId;

    @NonNull
    public final TextView gdzgRenAgeId;

    @NonNull
    public final TextView gdzgRenBiaoQianId;

    @NonNull
    public final TextView gdzgRenGongZhongId;

    @NonNull
    public final TextView gdzgRenJianJieId;

    /**
     * This field is typed as LinearLayout. The generic lookup result is cast to that type when
     * assigned in bind, so any other view type under this id throws ClassCastException there.
     */
    @NonNull
    public final LinearLayout gdzgRenPhoneId;

    @NonNull
    public final TextView gdzgRenScoreId;

    @NonNull
    public final TextView gdzgRenSexId;

    @NonNull
    public final TextView gdzgRenXinziId;

    @NonNull
    public final TextView gdzgRenZhuCeId;

    /**
     * main is the same object as rootView, set from the root passed to bind.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final LayoutTitleThemeBinding toolbar;

    /**
     * The arguments arrive in the order bind passes them. Most share the TextView type, so a
     * reordering would compile but attach views to the wrong fields.
     */
    private ActivityGongDiZhaoGongDetailRenBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView gdzgRenAddressId, @NonNull TextView gdzgRenAgeId,
            @NonNull TextView gdzgRenBiaoQianId, @NonNull TextView gdzgRenGongZhongId,
            @NonNull TextView gdzgRenJianJieId, @NonNull LinearLayout gdzgRenPhoneId,
            @NonNull TextView gdzgRenScoreId, @NonNull TextView gdzgRenSexId,
            @NonNull TextView gdzgRenXinziId, @NonNull TextView gdzgRenZhuCeId,
            @NonNull ConstraintLayout main, @NonNull LayoutTitleThemeBinding toolbar) {
        this.rootView = rootView;
        this.gdzgRenAddressId = gdzgRenAddressId;
        this.gdzgRenAgeId = gdzgRenAgeId;
        this.gdzgRenBiaoQianId = gdzgRenBiaoQianId;
        this.gdzgRenGongZhongId = gdzgRenGongZhongId;
        this.gdzgRenJianJieId = gdzgRenJianJieId;
        this.gdzgRenPhoneId = gdzgRenPhoneId;
        this.gdzgRenScoreId = gdzgRenScoreId;
        this.gdzgRenSexId = gdzgRenSexId;
        this.gdzgRenXinziId = gdzgRenXinziId;
        this.gdzgRenZhuCeId = gdzgRenZhuCeId;
        this.main = main;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGongDiZhaoGongDetailRenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGongDiZhaoGongDetailRenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root; when
        // attachToParent is true, the explicit addView attaches it, and parent must not be null.
        View root = inflater.inflate(R.layout.activity_gong_di_zhao_gong_detail_ren, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGongDiZhaoGongDetailRenBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports the last looked-up id.
        int id;
        // Example: if gdzg_ren_sex_id is absent, the first seven lookups succeed and the eighth
        // fails. id then holds R.id.gdzg_ren_sex_id, which the message reports, and the remaining
        // ids are not checked.
        missingId: {
            id = R.id.gdzg_ren_address_id;
            TextView gdzgRenAddressId = ViewBindings.findChildViewById(rootView, id);
            if (gdzgRenAddressId == null) {
                break missingId;
            }

            id = R.id.gdzg_ren_age_id;
            TextView gdzgRenAgeId = ViewBindings.findChildViewById(rootView, id);
            if (gdzgRenAgeId == null) {
                break missingId;
            }

            id = R.id.gdzg_ren_biao_qian_id;
            TextView gdzgRenBiaoQianId = ViewBindings.findChildViewById(rootView, id);
            if (gdzgRenBiaoQianId == null) {
                break missingId;
            }

            id = R.id.gdzg_ren_gong_zhong_id;
            TextView gdzgRenGongZhongId = ViewBindings.findChildViewById(rootView, id);
            if (gdzgRenGongZhongId == null) {
                break missingId;
            }

            id = R.id.gdzg_ren_jian_jie_id;
            TextView gdzgRenJianJieId = ViewBindings.findChildViewById(rootView, id);
            if (gdzgRenJianJieId == null) {
                break missingId;
            }

            id = R.id.gdzg_ren_phone_id;
            LinearLayout gdzgRenPhoneId = ViewBindings.findChildViewById(rootView, id);
            if (gdzgRenPhoneId == null) {
                break missingId;
            }

            id = R.id.gdzg_ren_score_id;
            TextView gdzgRenScoreId = ViewBindings.findChildViewById(rootView, id);
            if (gdzgRenScoreId == null) {
                break missingId;
            }

            id = R.id.gdzg_ren_sex_id;
            TextView gdzgRenSexId = ViewBindings.findChildViewById(rootView, id);
            if (gdzgRenSexId == null) {
                break missingId;
            }

            id = R.id.gdzg_ren_xinzi_id;
            TextView gdzgRenXinziId = ViewBindings.findChildViewById(rootView, id);
            if (gdzgRenXinziId == null) {
                break missingId;
            }

            id = R.id.gdzg_ren_zhu_ce_id;
            TextView gdzgRenZhuCeId = ViewBindings.findChildViewById(rootView, id);
            if (gdzgRenZhuCeId == null) {
                break missingId;
            }

            // main is set from the root by cast with no lookup, so it never leads to the error
            // path; a root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is built only once the toolbar view has been found.
            LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

            return new ActivityGongDiZhaoGongDetailRenBinding((ConstraintLayout) rootView,
                    gdzgRenAddressId, gdzgRenAgeId, gdzgRenBiaoQianId, gdzgRenGongZhongId,
                    gdzgRenJianJieId, gdzgRenPhoneId, gdzgRenScoreId, gdzgRenSexId, gdzgRenXinziId,
                    gdzgRenZhuCeId, main, binding_toolbar);
        }
        // This is reached only by a break, with id holding the first missing id in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
