/*
 * Binds activity_see_big_image to typed fields: a BigImageView, an ImageView, the root
 * ConstraintLayout exposed a second time as main, and the included toolbar wrapped in
 * LayoutTitleThemeBinding. Both inflate overloads funnel into bind, which performs three lookups
 * by ID and builds the object only if all three succeed.
 */
package com.zenlarix.countrysidehouseandriod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.piasy.biv.view.BigImageView;
import com.zenlarix.countrysidehouseandriod.R;

public final class ActivitySeeBigImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BigImageView bigImgViewId;

    @NonNull
    public final ImageView downImageBtnId;

    /**
     * The same object as rootView. The root itself carries this ID, and child lookups never match
     * the root, so bind takes it from a cast instead.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final LayoutTitleThemeBinding toolbar;

    private ActivitySeeBigImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull BigImageView bigImgViewId, @NonNull ImageView downImageBtnId,
            @NonNull ConstraintLayout main, @NonNull LayoutTitleThemeBinding toolbar) {
        this.rootView = rootView;
        this.bigImgViewId = bigImgViewId;
        this.downImageBtnId = downImageBtnId;
        this.main = main;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeeBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent. Otherwise the parent only lends layout
     * parameters while inflating.
     */
    @NonNull
    public static ActivitySeeBigImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_see_big_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeeBigImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookup order decides which missing ID gets reported: big_img_view_id first, then
            // down_image_btn_id, then toolbar.
            id = R.id.big_img_view_id;
            BigImageView bigImgViewId = ViewBindings.findChildViewById(rootView, id);
            if (bigImgViewId == null) {
                break missingId;
            }

            id = R.id.down_image_btn_id;
            ImageView downImageBtnId = ViewBindings.findChildViewById(rootView, id);
            if (downImageBtnId == null) {
                break missingId;
            }

            // No id assignment precedes this, so a failure here never reaches the missing-ID
            // message. A root that is not a ConstraintLayout throws ClassCastException instead.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

            return new ActivitySeeBigImageBinding((ConstraintLayout) rootView, bigImgViewId,
                    downImageBtnId, main, binding_toolbar);
        }
        // id still holds the last value assigned before the break, which is the absent view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
