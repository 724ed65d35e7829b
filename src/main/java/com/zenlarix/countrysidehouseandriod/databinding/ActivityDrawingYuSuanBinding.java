/*
 * Wraps an inflated activity_drawing_yu_suan layout as a ViewBinding that holds typed references
 * to eight of its child views and a nested binding for the toolbar. Both inflate paths parse the
 * layout and pass the root to bind. bind looks up each required id in a fixed order, casts the
 * root to ConstraintLayout and calls the private constructor only after every lookup has
 * succeeded. If a view is missing, bind throws a NullPointerException naming that id, so it never
 * returns a half-filled binding.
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

public final class ActivityDrawingYuSuanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView downloadExcelId;

    @NonNull
    public final TextView downloadImageId;

    @NonNull
    public final TextView downloadPdfId;

    @NonNull
    public final LinearLayout downloadYusuanCity;

    @NonNull
    public final TextView downloadYusuanCityValue;

    @NonNull
    public final LinearLayout downloadYusuanProvince;

    @NonNull
    public final TextView downloadYusuanProvinceValue;

    @NonNull
    public final TextView shengChengYusuanbiaoId;

    @NonNull
    public final LayoutTitleThemeBinding toolbar;

    private ActivityDrawingYuSuanBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView downloadExcelId, @NonNull TextView downloadImageId,
            @NonNull TextView downloadPdfId, @NonNull LinearLayout downloadYusuanCity,
            @NonNull TextView downloadYusuanCityValue,
            @NonNull LinearLayout downloadYusuanProvince,
            @NonNull TextView downloadYusuanProvinceValue,
            @NonNull TextView shengChengYusuanbiaoId, @NonNull LayoutTitleThemeBinding toolbar) {
        this.rootView = rootView;
        this.downloadExcelId = downloadExcelId;
        this.downloadImageId = downloadImageId;
        this.downloadPdfId = downloadPdfId;
        this.downloadYusuanCity = downloadYusuanCity;
        this.downloadYusuanCityValue = downloadYusuanCityValue;
        this.downloadYusuanProvince = downloadYusuanProvince;
        this.downloadYusuanProvinceValue = downloadYusuanProvinceValue;
        this.shengChengYusuanbiaoId = shengChengYusuanbiaoId;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDrawingYuSuanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root get no layout params from a
        // container; callers who need them should use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrawingYuSuanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachToRoot stays false so that inflate returns the layout's own root rather than the
        // parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_drawing_yu_suan, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDrawingYuSuanBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports the last looked-up id.
        int id;
        // Example: if download_pdf_id is absent, the excel and image lookups succeed and the third
        // fails, so id still holds R.id.download_pdf_id and the message names it. The later ids
        // are never checked, so only the first missing id in this order is reported.
        missingId: {
            id = R.id.download_excel_id;
            TextView downloadExcelId = ViewBindings.findChildViewById(rootView, id);
            if (downloadExcelId == null) {
                break missingId;
            }

            id = R.id.download_image_id;
            TextView downloadImageId = ViewBindings.findChildViewById(rootView, id);
            if (downloadImageId == null) {
                break missingId;
            }

            id = R.id.download_pdf_id;
            TextView downloadPdfId = ViewBindings.findChildViewById(rootView, id);
            if (downloadPdfId == null) {
                break missingId;
            }

            id = R.id.download_yusuan_city;
            LinearLayout downloadYusuanCity = ViewBindings.findChildViewById(rootView, id);
            if (downloadYusuanCity == null) {
                break missingId;
            }

            id = R.id.download_yusuan_city_value;
            TextView downloadYusuanCityValue = ViewBindings.findChildViewById(rootView, id);
            if (downloadYusuanCityValue == null) {
                break missingId;
            }

            id = R.id.download_yusuan_province;
            LinearLayout downloadYusuanProvince = ViewBindings.findChildViewById(rootView, id);
            if (downloadYusuanProvince == null) {
                break missingId;
            }

            id = R.id.download_yusuan_province_value;
            TextView downloadYusuanProvinceValue = ViewBindings.findChildViewById(rootView, id);
            if (downloadYusuanProvinceValue == null) {
                break missingId;
            }

            id = R.id.sheng_cheng_yusuanbiao_id;
            TextView shengChengYusuanbiaoId = ViewBindings.findChildViewById(rootView, id);
            if (shengChengYusuanbiaoId == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is looked up as a plain View and wrapped by LayoutTitleThemeBinding.bind
            // only once it is known to exist.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new ActivityDrawingYuSuanBinding((ConstraintLayout) rootView, downloadExcelId,
                    downloadImageId, downloadPdfId, downloadYusuanCity, downloadYusuanCityValue,
                    downloadYusuanProvince, downloadYusuanProvinceValue, shengChengYusuanbiaoId,
                    binding_toolbar);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
