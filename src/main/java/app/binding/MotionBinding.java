package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vic.tools.random.pick.contain.R;

/**
 * motionRoot and root refer to the same MotionLayout, which is the bound view itself.
 */
public final class MotionBinding implements ViewBinding {

    public final CardView cardView;

    public final ImageView iconView;

    public final Guideline guidelineStart;

    public final Guideline guidelineMiddle;

    public final Guideline guidelineEnd;

    public final Button confirmButton;

    public final EditText searchInput;

    public final LinearLayout buttonRow;

    public final TextView hintView;

    public final MotionLayout motionRoot;

    public final ImageView badgeIcon;

    private final MotionLayout root;

    private MotionBinding(MotionLayout motionLayout, CardView cardView, ImageView imageView, Guideline guideline, Guideline guideline2, Guideline guideline3, Button button, EditText editText, LinearLayout linearLayout, TextView textView, MotionLayout motionLayout2, ImageView imageView2) {
        this.root = motionLayout;
        this.cardView = cardView;
        this.iconView = imageView;
        this.guidelineStart = guideline;
        this.guidelineMiddle = guideline2;
        this.guidelineEnd = guideline3;
        this.confirmButton = button;
        this.searchInput = editText;
        this.buttonRow = linearLayout;
        this.hintView = textView;
        this.motionRoot = motionLayout2;
        this.badgeIcon = imageView2;
    }

    public static MotionBinding bind(View view) {
        CardView cardView;
        ImageView imageView;
        Guideline guideline;
        Guideline guideline2;
        Guideline guideline3;
        Button button;
        EditText editText;
        LinearLayout linearLayout;
        TextView textView;
        MotionLayout motionLayout;
        ImageView imageView2;
        int id;
        // The last check casts view to MotionLayout before looking up badge_icon, so a root of
        // another type throws ClassCastException.
        if ((cardView = (CardView) ViewBindings.findChildViewById(view, id = R.id.cardView)) != null && (imageView = (ImageView) ViewBindings.findChildViewById(view, id = R.id.iconView)) != null && (guideline = (Guideline) ViewBindings.findChildViewById(view, id = R.id.guideline_start)) != null && (guideline2 = (Guideline) ViewBindings.findChildViewById(view, id = R.id.guideline_middle)) != null && (guideline3 = (Guideline) ViewBindings.findChildViewById(view, id = R.id.guideline_end)) != null && (button = (Button) ViewBindings.findChildViewById(view, id = R.id.confirm_button)) != null && (editText = (EditText) ViewBindings.findChildViewById(view, id = R.id.input_text)) != null && (linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id = R.id.button_row)) != null && (textView = (TextView) ViewBindings.findChildViewById(view, id = R.id.label_view)) != null && (imageView2 = (ImageView) ViewBindings.findChildViewById(motionLayout = (MotionLayout) view, id = R.id.badge_icon)) != null) {
            // The same motionLayout is passed twice, as root and as motionRoot.
            return new MotionBinding(motionLayout, cardView, imageView, guideline, guideline2, guideline3, button, editText, linearLayout, textView, motionLayout, imageView2);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public MotionLayout getRoot() {
        return this.root;
    }
}
