package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vic.tools.random.pick.contain.R;
import vic.tools.random.pick.contain.custom.SlideRelativeLayout;

/**
 * View holder for layout_slide_ad, whose root must be a SlideRelativeLayout.
 */
public final class SlideAdBinding implements ViewBinding {

    public final FrameLayout bottomFrame;

    public final AdView adView;

    public final FrameLayout middleFrame;

    public final RelativeLayout contentLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    private final SlideRelativeLayout root;

    public final FrameLayout topFrame;

    private SlideAdBinding(SlideRelativeLayout slideRelativeLayout, FrameLayout frameLayout, FrameLayout frameLayout2, AdView adView, FrameLayout frameLayout3, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.root = slideRelativeLayout;
        this.topFrame = frameLayout;
        this.bottomFrame = frameLayout2;
        this.adView = adView;
        this.middleFrame = frameLayout3;
        this.contentLayout = relativeLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public static SlideAdBinding bind(View view) {
        FrameLayout frameLayout;
        FrameLayout frameLayout2;
        AdView adView;
        FrameLayout frameLayout3;
        RelativeLayout relativeLayout;
        TextView textView;
        TextView textView2;
        int id;
        // Each assignment to id comes before its lookup, so on failure id names the first missing
        // view.
        if ((frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id = R.id.top_frame)) != null && (frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id = R.id.bottom_frame)) != null && (adView = (AdView) ViewBindings.findChildViewById(view, id = R.id.adView)) != null && (frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id = R.id.middle_frame)) != null && (relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id = R.id.content_layout)) != null && (textView = (TextView) ViewBindings.findChildViewById(view, id = R.id.title_view)) != null && (textView2 = (TextView) ViewBindings.findChildViewById(view, id = R.id.subtitle_view)) != null) {
            // The cast throws ClassCastException if the root is not a SlideRelativeLayout.
            return new SlideAdBinding((SlideRelativeLayout) view, frameLayout, frameLayout2, adView, frameLayout3, relativeLayout, textView, textView2);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SlideAdBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the parent's layout params without attaching, so attaching is done
        // only by the explicit addView.
        View root = inflater.inflate(R.layout.layout_slide_ad, viewGroup, false);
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
