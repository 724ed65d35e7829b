/*
 * Wraps the root of activity_select_sheng_shi. It exposes no child views by ID, so bind does no
 * lookups and only checks and casts the root.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarix.countrysidehouseandriod.R;

public final class ActivitySelectShengShiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivitySelectShengShiBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectShengShiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectShengShiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the addView below attaches it only on request, and that request
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_select_sheng_shi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectShengShiBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time. A null root is therefore rejected here, with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a ConstraintLayout.
        return new ActivitySelectShengShiBinding((ConstraintLayout) rootView);
    }
}
