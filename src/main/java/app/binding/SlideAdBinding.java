/*
 * Binds the slide ad layout, whose root is a SlideRelativeLayout, to typed fields for three
 * FrameLayouts, an AdView, a content RelativeLayout and two TextViews. inflate builds the tree
 * detached, optionally adds it to parent, and hands the root to bind; bind looks up the seven
 * children in order and throws naming the first one it cannot find.
 */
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

public final class SlideAdBinding implements ViewBinding {

    public final FrameLayout bottomFrame;

    public final AdView adView;

    public final FrameLayout middleFrame;

    public final RelativeLayout contentLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    private final SlideRelativeLayout root;

    public final FrameLayout topFrame;

    /**
     * Parameters follow the lookup order in bind, not the order the fields are declared in;
     * topFrame comes first here though it is declared last.
     */
    private SlideAdBinding(SlideRelativeLayout root, FrameLayout topFrame, FrameLayout bottomFrame, AdView adView, FrameLayout middleFrame, RelativeLayout contentLayout, TextView titleView, TextView subtitleView) {
        this.root = root;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.adView = adView;
        this.middleFrame = middleFrame;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static SlideAdBinding bind(View view) {
        FrameLayout topFrame;
        FrameLayout bottomFrame;
        AdView adView;
        FrameLayout middleFrame;
        RelativeLayout contentLayout;
        TextView titleView;
        TextView subtitleView;
        int id;
        // The AdView is looked up like any other child; a layout without adView fails here with a
        // NullPointerException naming adView, after top_frame and bottom_frame were found.
        if ((topFrame = ViewBindings.findChildViewById(view, id = R.id.top_frame)) != null && (bottomFrame = ViewBindings.findChildViewById(view, id = R.id.bottom_frame)) != null && (adView = ViewBindings.findChildViewById(view, id = R.id.adView)) != null && (middleFrame = ViewBindings.findChildViewById(view, id = R.id.middle_frame)) != null && (contentLayout = ViewBindings.findChildViewById(view, id = R.id.content_layout)) != null && (titleView = ViewBindings.findChildViewById(view, id = R.id.title_view)) != null && (subtitleView = ViewBindings.findChildViewById(view, id = R.id.subtitle_view)) != null) {
            // The cast requires the root to be a SlideRelativeLayout; any other root type throws
            // ClassCastException.
            return new SlideAdBinding((SlideRelativeLayout) view, topFrame, bottomFrame, adView, middleFrame, contentLayout, titleView, subtitleView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SlideAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the SlideRelativeLayout root instead of
        // parent.
        View root = inflater.inflate(R.layout.layout_slide_ad, parent, false);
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
