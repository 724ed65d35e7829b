/*
 * Binds the activity_search_drawing layout to typed fields. inflate turns the layout into a view
 * tree, and bind walks that tree once, looking up fifteen child views by ID; the last of these is
 * the included toolbar, which it wraps in its own LayoutTitleThemeBinding. Callers either inflate
 * here or hand an already inflated root to bind. Both paths end in bind, which builds the object
 * only when every view exists. After that the object holds references and does no further lookup,
 * so its fields stay tied to the views of that one inflation.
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

public final class ActivitySearchDrawingBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is kept private and handed out only through getRoot, as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each LinearLayout field shares a name stem with a search_drawing_*_value TextView field.
     * That pairing exists only in the naming; nothing in this class links a row to its value view.
     */
    @NonNull
    public final LinearLayout searchArea;

    @NonNull
    public final LinearLayout searchCoast;

    @NonNull
    public final LinearLayout searchDepth;

    @NonNull
    public final TextView searchDrawingAreaValue;

    @NonNull
    public final TextView searchDrawingCoastValue;

    @NonNull
    public final TextView searchDrawingDepthValue;

    @NonNull
    public final TextView searchDrawingLayerValue;

    @NonNull
    public final TextView searchDrawingStyleValue;

    @NonNull
    public final TextView searchDrawingTagsValue;

    /**
     * Named after the ID search_drawing_witdh_value that bind looks up, spelling included.
     */
    @NonNull
    public final TextView searchDrawingWitdhValue;

    @NonNull
    public final LinearLayout searchLayer;

    @NonNull
    public final LinearLayout searchStyle;

    @NonNull
    public final LinearLayout searchTags;

    @NonNull
    public final LinearLayout searchWidth;

    /**
     * Held as a nested binding rather than a raw View, so the toolbar's own children are reached
     * through this object.
     */
    @NonNull
    public final LayoutTitleThemeBinding toolbar;

    private ActivitySearchDrawingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout searchArea, @NonNull LinearLayout searchCoast,
            @NonNull LinearLayout searchDepth, @NonNull TextView searchDrawingAreaValue,
            @NonNull TextView searchDrawingCoastValue, @NonNull TextView searchDrawingDepthValue,
            @NonNull TextView searchDrawingLayerValue, @NonNull TextView searchDrawingStyleValue,
            @NonNull TextView searchDrawingTagsValue, @NonNull TextView searchDrawingWitdhValue,
            @NonNull LinearLayout searchLayer, @NonNull LinearLayout searchStyle,
            @NonNull LinearLayout searchTags, @NonNull LinearLayout searchWidth,
            @NonNull LayoutTitleThemeBinding toolbar) {
        this.rootView = rootView;
        this.searchArea = searchArea;
        this.searchCoast = searchCoast;
        this.searchDepth = searchDepth;
        this.searchDrawingAreaValue = searchDrawingAreaValue;
        this.searchDrawingCoastValue = searchDrawingCoastValue;
        this.searchDrawingDepthValue = searchDrawingDepthValue;
        this.searchDrawingLayerValue = searchDrawingLayerValue;
        this.searchDrawingStyleValue = searchDrawingStyleValue;
        this.searchDrawingTagsValue = searchDrawingTagsValue;
        this.searchDrawingWitdhValue = searchDrawingWitdhValue;
        this.searchLayer = searchLayer;
        this.searchStyle = searchStyle;
        this.searchTags = searchTags;
        this.searchWidth = searchWidth;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against any
     * container and the view is left unattached.
     */
    @NonNull
    public static ActivitySearchDrawingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent. Even when attachToParent is false, a non-null
     * parent still supplies layout parameters for the root during inflation.
     */
    @NonNull
    public static ActivitySearchDrawingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the root is attached below only when asked,
        // and bind always receives the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.activity_search_drawing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes id before searching, so when a view is absent the break leaves id holding
     * exactly that view's ID. Lookups run in field order and the first absent one wins. Example:
     * if search_area is found but search_coast is not, id equals R.id.search_coast and the
     * exception names that resource. findChildViewById searches only below rootView, so the root's
     * own ID never satisfies a lookup.
     */
    @NonNull
    public static ActivitySearchDrawingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Control leaves this block only through a break, because the success path returns from
        // inside it.
        missingId: {
            id = R.id.search_area;
            LinearLayout searchArea = ViewBindings.findChildViewById(rootView, id);
            if (searchArea == null) {
                break missingId;
            }

            id = R.id.search_coast;
            LinearLayout searchCoast = ViewBindings.findChildViewById(rootView, id);
            if (searchCoast == null) {
                break missingId;
            }

            id = R.id.search_depth;
            LinearLayout searchDepth = ViewBindings.findChildViewById(rootView, id);
            if (searchDepth == null) {
                break missingId;
            }

            id = R.id.search_drawing_area_value;
            TextView searchDrawingAreaValue = ViewBindings.findChildViewById(rootView, id);
            if (searchDrawingAreaValue == null) {
                break missingId;
            }

            id = R.id.search_drawing_coast_value;
            TextView searchDrawingCoastValue = ViewBindings.findChildViewById(rootView, id);
            if (searchDrawingCoastValue == null) {
                break missingId;
            }

            id = R.id.search_drawing_depth_value;
            TextView searchDrawingDepthValue = ViewBindings.findChildViewById(rootView, id);
            if (searchDrawingDepthValue == null) {
                break missingId;
            }

            id = R.id.search_drawing_layer_value;
            TextView searchDrawingLayerValue = ViewBindings.findChildViewById(rootView, id);
            if (searchDrawingLayerValue == null) {
                break missingId;
            }

            id = R.id.search_drawing_style_value;
            TextView searchDrawingStyleValue = ViewBindings.findChildViewById(rootView, id);
            if (searchDrawingStyleValue == null) {
                break missingId;
            }

            id = R.id.search_drawing_tags_value;
            TextView searchDrawingTagsValue = ViewBindings.findChildViewById(rootView, id);
            if (searchDrawingTagsValue == null) {
                break missingId;
            }

            id = R.id.search_drawing_witdh_value;
            TextView searchDrawingWitdhValue = ViewBindings.findChildViewById(rootView, id);
            if (searchDrawingWitdhValue == null) {
                break missingId;
            }

            id = R.id.search_layer;
            LinearLayout searchLayer = ViewBindings.findChildViewById(rootView, id);
            if (searchLayer == null) {
                break missingId;
            }

            id = R.id.search_style;
            LinearLayout searchStyle = ViewBindings.findChildViewById(rootView, id);
            if (searchStyle == null) {
                break missingId;
            }

            id = R.id.search_tags;
            LinearLayout searchTags = ViewBindings.findChildViewById(rootView, id);
            if (searchTags == null) {
                break missingId;
            }

            id = R.id.search_width;
            LinearLayout searchWidth = ViewBindings.findChildViewById(rootView, id);
            if (searchWidth == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View; the included layout's root is handed unchanged to
            // LayoutTitleThemeBinding.bind.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only after the null check above, so the nested bind is never given null.
            LayoutTitleThemeBinding binding_toolbar = LayoutTitleThemeBinding.bind(toolbar);

            // The cast throws ClassCastException if the passed root is not a ConstraintLayout, for
            // example when bind is handed a view from another layout.
            return new ActivitySearchDrawingBinding((ConstraintLayout) rootView, searchArea,
                    searchCoast, searchDepth, searchDrawingAreaValue, searchDrawingCoastValue,
                    searchDrawingDepthValue, searchDrawingLayerValue, searchDrawingStyleValue,
                    searchDrawingTagsValue, searchDrawingWitdhValue, searchLayer, searchStyle,
                    searchTags, searchWidth, binding_toolbar);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        // Reaching this line means the view tree lacks one of the IDs this layout declares.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
