/*
 * Binds activity_set_top_tui_guang to typed fields: three TextViews, nine RadioButtons, two
 * RadioGroups, the root itself as main, and the included toolbar wrapped in
 * LayoutTitleThemeBinding. Both inflate overloads reach bind. bind looks views up by ID in a fixed
 * order and builds the object only if every one is found; otherwise it throws with the first
 * missing ID's resource name. The binding records which buttons exist but not which RadioGroup
 * each belongs to. That grouping comes only from the layout, and nothing here checks grouping or
 * selection state.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivitySetTopTuiGuangBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView endTimeId;

    /**
     * The same object as rootView. Child lookups never match the root, so bind obtains it by
     * casting the root instead of by ID.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView okSetTopId;

    @NonNull
    public final TextView resetSetTopId;

    /**
     * The nine RadioButton fields are ordered alphabetically by ID, which says nothing about their
     * order in the layout.
     */
    @NonNull
    public final RadioButton setTopOneDayId;

    @NonNull
    public final RadioButton setTopOneMonthId;

    @NonNull
    public final RadioButton setTopOneYearMonthId;

    @NonNull
    public final RadioButton setTopSanShiDayId;

    @NonNull
    public final RadioButton setTopSevenDayId;

    @NonNull
    public final RadioButton setTopShiWuDayId;

    @NonNull
    public final RadioButton setTopSixMonthId;

    @NonNull
    public final RadioButton setTopThreeDayId;

    @NonNull
    public final RadioButton setTopThreeMonthId;

    /**
     * The two RadioGroups are held separately, and nothing in this class ties any button to either
     * group.
     */
    @NonNull
    public final RadioGroup setTopViewHeightId;

    @NonNull
    public final RadioGroup setTopViewLowId;

    @NonNull
    public final LayoutTitleThemeBinding toolbar;

    /**
     * Private, so instances come only from bind, after every lookup returned non-null.
     */
    private ActivitySetTopTuiGuangBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView endTimeId, @NonNull ConstraintLayout main,
            @NonNull TextView okSetTopId, @NonNull TextView resetSetTopId,
            @NonNull RadioButton setTopOneDayId, @NonNull RadioButton setTopOneMonthId,
            @NonNull RadioButton setTopOneYearMonthId, @NonNull RadioButton setTopSanShiDayId,
            @NonNull RadioButton setTopSevenDayId, @NonNull RadioButton setTopShiWuDayId,
            @NonNull RadioButton setTopSixMonthId, @NonNull RadioButton setTopThreeDayId,
            @NonNull RadioButton setTopThreeMonthId, @NonNull RadioGroup setTopViewHeightId,
            @NonNull RadioGroup setTopViewLowId, @NonNull LayoutTitleThemeBinding toolbar) {
        this.rootView = rootView;
        this.endTimeId = endTimeId;
        this.main = main;
        this.okSetTopId = okSetTopId;
        this.resetSetTopId = resetSetTopId;
        this.setTopOneDayId = setTopOneDayId;
        this.setTopOneMonthId = setTopOneMonthId;
        this.setTopOneYearMonthId = setTopOneYearMonthId;
        this.setTopSanShiDayId = setTopSanShiDayId;
        this.setTopSevenDayId = setTopSevenDayId;
        this.setTopShiWuDayId = setTopShiWuDayId;
        this.setTopSixMonthId = setTopSixMonthId;
        this.setTopThreeDayId = setTopThreeDayId;
        this.setTopThreeMonthId = setTopThreeMonthId;
        this.setTopViewHeightId = setTopViewHeightId;
        this.setTopViewLowId = setTopViewLowId;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetTopTuiGuangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent. Inflation always uses attachToRoot false, so
     * bind receives the layout root rather than the parent.
     */
    @NonNull
    public static ActivitySetTopTuiGuangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_set_top_tui_guang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetTopTuiGuangBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The success path returns inside this block; a break is the only way out, and it lands on
        // the exception below.
        missingId: {
            id = R.id.end_time_id;
            TextView endTimeId = ViewBindings.findChildViewById(rootView, id);
            if (endTimeId == null) {
                break missingId;
            }

            // No id is assigned for this step, so a root of the wrong type throws
            // ClassCastException here rather than the missing-ID exception.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.ok_set_top_id;
            TextView okSetTopId = ViewBindings.findChildViewById(rootView, id);
            if (okSetTopId == null) {
                break missingId;
            }

            id = R.id.reset_set_top_id;
            TextView resetSetTopId = ViewBindings.findChildViewById(rootView, id);
            if (resetSetTopId == null) {
                break missingId;
            }

            // Example of ordering: if set_top_one_day_id exists but set_top_one_month_id does not,
            // the next check breaks and id still equals R.id.set_top_one_month_id.
            id = R.id.set_top_one_day_id;
            RadioButton setTopOneDayId = ViewBindings.findChildViewById(rootView, id);
            if (setTopOneDayId == null) {
                break missingId;
            }

            id = R.id.set_top_one_month_id;
            RadioButton setTopOneMonthId = ViewBindings.findChildViewById(rootView, id);
            if (setTopOneMonthId == null) {
                break missingId;
            }

            id = R.id.set_top_one_year_month_id;
            RadioButton setTopOneYearMonthId = ViewBindings.findChildViewById(rootView, id);
            if (setTopOneYearMonthId == null) {
                break missingId;
            }

            id = R.id.set_top_san_shi_day_id;
            RadioButton setTopSanShiDayId = ViewBindings.findChildViewById(rootView, id);
            if (setTopSanShiDayId == null) {
                break missingId;
            }

            id = R.id.set_top_seven_day_id;
            RadioButton setTopSevenDayId = ViewBindings.findChildViewById(rootView, id);
            if (setTopSevenDayId == null) {
                break missingId;
            }

            id = R.id.set_top_shi_wu_day_id;
            RadioButton setTopShiWuDayId = ViewBindings.findChildViewById(rootView, id);
            if (setTopShiWuDayId == null) {
                break missingId;
            }

            id = R.id.set_top_six_month_id;
            RadioButton setTopSixMonthId = ViewBindings.findChildViewById(rootView, id);
            if (setTopSixMonthId == null) {
                break missingId;
            }

            id = R.id.set_top_three_day_id;
            RadioButton setTopThreeDayId = ViewBindings.findChildViewById(rootView, id);
            if (setTopThreeDayId == null) {
                break missingId;
            }

            id = R.id.set_top_three_month_id;
            RadioButton setTopThreeMonthId = ViewBindings.findChildViewById(rootView, id);
            if (setTopThreeMonthId == null) {
                break missingId;
            }

            id = R.id.set_top_view_height_id;
            // The groups are looked up after all nine buttons. If a button is missing, its ID is
            // reported even when a group is missing too.
            RadioGroup setTopViewHeightId = ViewBindings.findChildViewById(rootView, id);
            if (setTopViewHeightId == null) {
                break missingId;
            }

            id = R.id.set_top_view_low_id;
            RadioGroup setTopViewLowId = ViewBindings.findChildViewById(rootView, id);
            if (setTopViewLowId == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Wrapped only after the toolbar's null check, so the nested bind never sees null.
            LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

            // rootView is cast a second time here, so the rootView and main fields hold the same
            // object.
            return new ActivitySetTopTuiGuangBinding((ConstraintLayout) rootView, endTimeId, main,
                    okSetTopId, resetSetTopId, setTopOneDayId, setTopOneMonthId, setTopOneYearMonthId, setTopSanShiDayId, setTopSevenDayId, setTopShiWuDayId, setTopSixMonthId, setTopThreeDayId, setTopThreeMonthId, setTopViewHeightId, setTopViewLowId, binding_toolbar);
        }
        // id holds the ID whose lookup failed, and getResourceName turns it into the resource name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
