/*
 * Binds the activity_gong_di_zhao_gong_detail_job layout: ten child views (nine TextViews and one
 * LinearLayout), the root again as main, and the toolbar as a nested binding. Both inflate
 * overloads parse the layout and defer to bind. bind looks up the ten children in a fixed order,
 * then the toolbar, and builds the binding through the private constructor only when all of them
 * succeed. The first id not found ends the sequence with a NullPointerException naming it, and
 * later ids are not checked. The fields are final and @NonNull because construction is reachable
 * only after every lookup has passed.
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

public final class ActivityGongDiZhaoGongDetailJobBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView gongRenJobAddressId;

    @NonNull
    public final TextView gongRenJobBiaoQianId;

    @NonNull
    public final TextView gongRenJobCompNameId;

    @NonNull
    public final TextView gongRenJobGongZhongId;

    @NonNull
    public final TextView gongRenJobJieShaoId;

    /**
     * This field is typed as LinearLayout, not TextView. The generic result of findChildViewById
     * is cast to that type on assignment in bind, so the view under this id must be a LinearLayout
     * or a ClassCastException is thrown.
     */
    @NonNull
    public final LinearLayout gongRenJobPhoneId;

    @NonNull
    public final TextView gongRenJobScoreId;

    @NonNull
    public final TextView gongRenJobTopTitleId;

    @NonNull
    public final TextView gongRenJobXinZiId;

    @NonNull
    public final TextView gongRenJobZhuceId;

    /**
     * main is the same object as rootView, exposed publicly; bind sets it from the root rather
     * than by lookup.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final LayoutTitleThemeBinding toolbar;

    /**
     * The parameter order must match the argument list in bind one for one. Most parameters share
     * the TextView type, so a swap would still compile but bind the wrong views to the fields.
     */
    private ActivityGongDiZhaoGongDetailJobBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView gongRenJobAddressId, @NonNull TextView gongRenJobBiaoQianId,
            @NonNull TextView gongRenJobCompNameId, @NonNull TextView gongRenJobGongZhongId,
            @NonNull TextView gongRenJobJieShaoId, @NonNull LinearLayout gongRenJobPhoneId,
            @NonNull TextView gongRenJobScoreId, @NonNull TextView gongRenJobTopTitleId,
            @NonNull TextView gongRenJobXinZiId, @NonNull TextView gongRenJobZhuceId,
            @NonNull ConstraintLayout main, @NonNull LayoutTitleThemeBinding toolbar) {
        this.rootView = rootView;
        this.gongRenJobAddressId = gongRenJobAddressId;
        this.gongRenJobBiaoQianId = gongRenJobBiaoQianId;
        this.gongRenJobCompNameId = gongRenJobCompNameId;
        this.gongRenJobGongZhongId = gongRenJobGongZhongId;
        this.gongRenJobJieShaoId = gongRenJobJieShaoId;
        this.gongRenJobPhoneId = gongRenJobPhoneId;
        this.gongRenJobScoreId = gongRenJobScoreId;
        this.gongRenJobTopTitleId = gongRenJobTopTitleId;
        this.gongRenJobXinZiId = gongRenJobXinZiId;
        this.gongRenJobZhuceId = gongRenJobZhuceId;
        this.main = main;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGongDiZhaoGongDetailJobBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout params are built for the root from its layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGongDiZhaoGongDetailJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root; attaching is done
        // below by hand.
        View root = inflater.inflate(R.layout.activity_gong_di_zhao_gong_detail_job, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, in which case parent must not be null or
            // this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGongDiZhaoGongDetailJobBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports the last looked-up id.
        int id;
        // Example: if gong_ren_job_score_id is absent, the first six lookups succeed and the
        // seventh fails. id then holds R.id.gong_ren_job_score_id, and the exception names it.
        missingId: {
            id = R.id.gong_ren_job_address_id;
            TextView gongRenJobAddressId = ViewBindings.findChildViewById(rootView, id);
            if (gongRenJobAddressId == null) {
                break missingId;
            }

            id = R.id.gong_ren_job_biao_qian_id;
            TextView gongRenJobBiaoQianId = ViewBindings.findChildViewById(rootView, id);
            if (gongRenJobBiaoQianId == null) {
                break missingId;
            }

            id = R.id.gong_ren_job_comp_name_id;
            TextView gongRenJobCompNameId = ViewBindings.findChildViewById(rootView, id);
            if (gongRenJobCompNameId == null) {
                break missingId;
            }

            id = R.id.gong_ren_job_gong_zhong_id;
            TextView gongRenJobGongZhongId = ViewBindings.findChildViewById(rootView, id);
            if (gongRenJobGongZhongId == null) {
                break missingId;
            }

            id = R.id.gong_ren_job_jie_shao_id;
            TextView gongRenJobJieShaoId = ViewBindings.findChildViewById(rootView, id);
            if (gongRenJobJieShaoId == null) {
                break missingId;
            }

            id = R.id.gong_ren_job_phone_id;
            LinearLayout gongRenJobPhoneId = ViewBindings.findChildViewById(rootView, id);
            if (gongRenJobPhoneId == null) {
                break missingId;
            }

            id = R.id.gong_ren_job_score_id;
            TextView gongRenJobScoreId = ViewBindings.findChildViewById(rootView, id);
            if (gongRenJobScoreId == null) {
                break missingId;
            }

            id = R.id.gong_ren_job_top_title_id;
            TextView gongRenJobTopTitleId = ViewBindings.findChildViewById(rootView, id);
            if (gongRenJobTopTitleId == null) {
                break missingId;
            }

            id = R.id.gong_ren_job_xin_zi_id;
            TextView gongRenJobXinZiId = ViewBindings.findChildViewById(rootView, id);
            if (gongRenJobXinZiId == null) {
                break missingId;
            }

            id = R.id.gong_ren_job_zhuce_id;
            TextView gongRenJobZhuceId = ViewBindings.findChildViewById(rootView, id);
            if (gongRenJobZhuceId == null) {
                break missingId;
            }

            // main comes from the root by cast and sets no id, so if the toolbar lookup below
            // fails, the reported id is still R.id.toolbar.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is built only after the toolbar view is known to be non-null.
            LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

            // The cast of rootView repeats the one used for main; both name the same object.
            return new ActivityGongDiZhaoGongDetailJobBinding((ConstraintLayout) rootView,
                    gongRenJobAddressId, gongRenJobBiaoQianId, gongRenJobCompNameId,
                    gongRenJobGongZhongId, gongRenJobJieShaoId, gongRenJobPhoneId,
                    gongRenJobScoreId, gongRenJobTopTitleId, gongRenJobXinZiId, gongRenJobZhuceId,
                    main, binding_toolbar);
        }
        // This runs only after a break, when id holds the first missing id in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
