/*
 * Binds the slide layout with a floating action button: a SlideRelativeLayout root holding an
 * AdView, a LinearLayout, the FloatingActionButton, four FrameLayouts, a header RelativeLayout and
 * two TextViews. inflate builds the tree detached, optionally attaches it to parent, and passes
 * the root to bind. bind resolves the ten children in a fixed order, throwing NullPointerException
 * with the first missing child's id, and only then casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vic.tools.random.pick.contain.R;
import vic.tools.random.pick.contain.custom.SlideRelativeLayout;

public final class SlideFabBinding implements ViewBinding {

    public final AdView adView;

    /**
     * Bound to id linear_bar; this field's name does not follow the id.
     */
    public final LinearLayout cardDrawDrawLayShowResultArea;

    /**
     * fabButton uses id action_restart, while frameOne, frameTwo and frameThree use action_start,
     * action_filter and action_create, so field names and ids differ; frameFour alone uses
     * frame_four.
     */
    public final FloatingActionButton fabButton;

    public final FrameLayout frameOne;

    public final FrameLayout frameTwo;

    public final FrameLayout frameThree;

    public final FrameLayout frameFour;

    public final RelativeLayout headerLayout;

    /**
     * titleView is bound to fab_title_view, not title_view as in SlideAdBinding.
     */
    public final TextView titleView;

    public final TextView detailView;

    private final SlideRelativeLayout root;

    private SlideFabBinding(SlideRelativeLayout root, AdView adView, LinearLayout cardDrawDrawLayShowResultArea, FloatingActionButton fabButton, FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, FrameLayout frameFour, RelativeLayout headerLayout, TextView titleView, TextView detailView) {
        this.root = root;
        this.adView = adView;
        this.cardDrawDrawLayShowResultArea = cardDrawDrawLayShowResultArea;
        this.fabButton = fabButton;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.detailView = detailView;
    }

    public static SlideFabBinding bind(View view) {
        AdView adView;
        LinearLayout cardDrawDrawLayShowResultArea;
        FloatingActionButton fabButton;
        FrameLayout frameOne;
        FrameLayout frameTwo;
        FrameLayout frameThree;
        FrameLayout frameFour;
        RelativeLayout headerLayout;
        TextView titleView;
        TextView detailView;
        int id;
        // Lookups start with fab_ad_view; for example, if action_filter is missing, adView, the
        // bar, the button and frameOne are found first and the exception names action_filter.
        if ((adView = ViewBindings.findChildViewById(view, id = R.id.fab_ad_view)) != null && (cardDrawDrawLayShowResultArea = ViewBindings.findChildViewById(view, id = R.id.linear_bar)) != null && (fabButton = ViewBindings.findChildViewById(view, id = R.id.action_restart)) != null && (frameOne = ViewBindings.findChildViewById(view, id = R.id.action_start)) != null && (frameTwo = ViewBindings.findChildViewById(view, id = R.id.action_filter)) != null && (frameThree = ViewBindings.findChildViewById(view, id = R.id.action_create)) != null && (frameFour = ViewBindings.findChildViewById(view, id = R.id.frame_four)) != null && (headerLayout = ViewBindings.findChildViewById(view, id = R.id.header_layout)) != null && (titleView = ViewBindings.findChildViewById(view, id = R.id.fab_title_view)) != null && (detailView = ViewBindings.findChildViewById(view, id = R.id.detail_view)) != null) {
            return new SlideFabBinding((SlideRelativeLayout) view, adView, cardDrawDrawLayShowResultArea, fabButton, frameOne, frameTwo, frameThree, frameFour, headerLayout, titleView, detailView);
        }
        String resourceName = view.getResources().getResourceName(id);
        // The message joins the fixed prefix with the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SlideFabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so bind receives the SlideRelativeLayout; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_slide_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SlideRelativeLayout getRoot() {
        return this.root;
    }
}
