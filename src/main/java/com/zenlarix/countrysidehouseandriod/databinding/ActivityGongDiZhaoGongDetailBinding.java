/*
 * Binds the activity_gong_di_zhao_gong_detail layout. It exposes the root twice, privately for
 * getRoot and publicly as main, along with the toolbar's nested binding. inflate parses the layout
 * and defers to bind, where the toolbar lookup is the only one that must succeed.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivityGongDiZhaoGongDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * main is the same object as rootView; both are set from the one view passed to bind.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final LayoutTitleThemeBinding toolbar;

    private ActivityGongDiZhaoGongDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main, @NonNull LayoutTitleThemeBinding toolbar) {
        this.rootView = rootView;
        this.main = main;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGongDiZhaoGongDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGongDiZhaoGongDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root, not the parent; when
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_gong_di_zhao_gong_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGongDiZhaoGongDetailBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and reports the last looked-up id.
        int id;
        missingId: {
            // main is taken from the root itself rather than looked up, so it cannot trigger the
            // missing-view path. This cast runs before any lookup, so a root that is not a
            // ConstraintLayout throws ClassCastException first.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

            return new ActivityGongDiZhaoGongDetailBinding((ConstraintLayout) rootView, main,
                    binding_toolbar);
        }
        // The only way here is the toolbar break, so the name reported is always that of
        // R.id.toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
