/*
 * Binds the ad_slide layout to typed references. Unlike the include bindings, it can also inflate
 * the layout itself. inflate always creates the root unattached, adds it to the parent only if
 * asked, and then hands it to bind. bind checks five ids in one chained condition.
 */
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

    /**
     * Found under the id upgradeBack.
     */
    public final FrameLayout backButton;

    /**
     * Found under extendLimitButton.
     */
    public final Button buttonOne;

    /**
     * Found under removeAdsButton.
     */
    public final Button buttonTwo;

    public final TextView titleText;

    public final TextView subtitleText;

    private final LinearLayout root;

    private AdSlideBinding(LinearLayout root, FrameLayout backButton, Button buttonOne, Button buttonTwo, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.backButton = backButton;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static AdSlideBinding bind(View view) {
        FrameLayout backButton;
        Button buttonOne;
        Button buttonTwo;
        TextView titleText;
        TextView subtitleText;
        int id;
        // The && chain stops at the first null, and each operand assigns id first, so id is left
        // at the failed lookup. For example, if extendLimitButton is missing, id is that id and
        // removeAdsButton is never looked up.
        if ((backButton = ViewBindings.findChildViewById(view, id = R.id.upgradeBack)) != null && (buttonOne = ViewBindings.findChildViewById(view, id = R.id.extendLimitButton)) != null && (buttonTwo = ViewBindings.findChildViewById(view, id = R.id.removeAdsButton)) != null && (titleText = ViewBindings.findChildViewById(view, id = R.id.titleText)) != null && (subtitleText = ViewBindings.findChildViewById(view, id = R.id.subtitleText)) != null) {
            return new AdSlideBinding((LinearLayout) view, backButton, buttonOne, buttonTwo, titleText, subtitleText);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AdSlideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since it is used for addView.
        View root = inflater.inflate(R.layout.ad_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view throws here, after the root may already have been added to the parent.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
