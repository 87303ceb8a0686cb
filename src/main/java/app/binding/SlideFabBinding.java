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

/**
 * View holder for layout_slide_fragment; every id is required, and the first missing one is named
 * in the exception.
 */
public final class SlideFabBinding implements ViewBinding {

    public final AdView adView;

    public final LinearLayout cardDrawDrawLayShowResultArea;

    public final FloatingActionButton fabButton;

    public final FrameLayout frameOne;

    public final FrameLayout frameTwo;

    public final FrameLayout frameThree;

    public final FrameLayout frameFour;

    public final RelativeLayout headerLayout;

    public final TextView titleView;

    public final TextView detailView;

    private final SlideRelativeLayout root;

    private SlideFabBinding(SlideRelativeLayout slideRelativeLayout, AdView adView, LinearLayout linearLayout, FloatingActionButton floatingActionButton, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.root = slideRelativeLayout;
        this.adView = adView;
        this.cardDrawDrawLayShowResultArea = linearLayout;
        this.fabButton = floatingActionButton;
        this.frameOne = frameLayout;
        this.frameTwo = frameLayout2;
        this.frameThree = frameLayout3;
        this.frameFour = frameLayout4;
        this.headerLayout = relativeLayout;
        this.titleView = textView;
        this.detailView = textView2;
    }

    public static SlideFabBinding bind(View view) {
        AdView adView;
        LinearLayout linearLayout;
        FloatingActionButton floatingActionButton;
        FrameLayout frameLayout;
        FrameLayout frameLayout2;
        FrameLayout frameLayout3;
        FrameLayout frameLayout4;
        RelativeLayout relativeLayout;
        TextView textView;
        TextView textView2;
        int id;
        // The ids checked in order: ad, bar, fab, four frames, header, then two texts; id holds
        // the one that failed.
        if ((adView = (AdView) ViewBindings.findChildViewById(view, id = R.id.fab_ad_view)) != null && (linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id = R.id.linear_bar)) != null && (floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, id = R.id.action_restart)) != null && (frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id = R.id.action_start)) != null && (frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id = R.id.action_filter)) != null && (frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id = R.id.action_create)) != null && (frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, id = R.id.frame_four)) != null && (relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id = R.id.header_layout)) != null && (textView = (TextView) ViewBindings.findChildViewById(view, id = R.id.fab_title_view)) != null && (textView2 = (TextView) ViewBindings.findChildViewById(view, id = R.id.detail_view)) != null) {
            return new SlideFabBinding((SlideRelativeLayout) view, adView, linearLayout, floatingActionButton, frameLayout, frameLayout2, frameLayout3, frameLayout4, relativeLayout, textView, textView2);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SlideFabBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached and then added by hand, so the root stays the return value, not the
        // parent.
        View root = inflater.inflate(R.layout.layout_slide_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public SlideRelativeLayout getRoot() {
        return this.root;
    }
}
