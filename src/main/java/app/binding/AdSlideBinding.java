package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vic.tools.random.pick.contain.R;

/**
 * View holder for ad_slide, the upgrade page: back, and the two products with their prices.
 */
public final class AdSlideBinding implements ViewBinding {

    public final FrameLayout backButton;

    public final Button buttonOne;

    public final Button buttonTwo;

    public final TextView titleText;

    public final TextView subtitleText;

    private final LinearLayout root;

    private AdSlideBinding(LinearLayout linearLayout, FrameLayout frameLayout, Button button, Button button2, TextView textView, TextView textView2) {
        this.root = linearLayout;
        this.backButton = frameLayout;
        this.buttonOne = button;
        this.buttonTwo = button2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static AdSlideBinding bind(View view) {
        FrameLayout frameLayout;
        Button button;
        Button button2;
        TextView textView;
        TextView textView2;
        int id;
        if ((frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id = R.id.upgradeBack)) != null && (button = (Button) ViewBindings.findChildViewById(view, id = R.id.extendLimitButton)) != null && (button2 = (Button) ViewBindings.findChildViewById(view, id = R.id.removeAdsButton)) != null && (textView = (TextView) ViewBindings.findChildViewById(view, id = R.id.titleText)) != null && (textView2 = (TextView) ViewBindings.findChildViewById(view, id = R.id.subtitleText)) != null) {
            return new AdSlideBinding((LinearLayout) view, frameLayout, button, button2, textView, textView2);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AdSlideBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_slide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
