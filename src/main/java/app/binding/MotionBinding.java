/*
 * Binds a MotionLayout-based screen: a card, icons, three guidelines, a confirm button, a text
 * input, a button row and a hint label. Only bind is provided, so the caller inflates the layout
 * or supplies the view some other way. bind checks ten child lookups in order and exposes the root
 * both through getRoot and through the public motionRoot field.
 */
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

public final class MotionBinding implements ViewBinding {

    public final CardView cardView;

    public final ImageView iconView;

    /**
     * Guidelines are bound like any other child and must be present, even though they only serve
     * to position other views.
     */
    public final Guideline guidelineStart;

    public final Guideline guidelineMiddle;

    public final Guideline guidelineEnd;

    public final Button confirmButton;

    public final EditText searchInput;

    public final LinearLayout buttonRow;

    public final TextView hintView;

    /**
     * Holds the same MotionLayout object as root, so code can reach the root through a public
     * field without calling getRoot.
     */
    public final MotionLayout motionRoot;

    public final ImageView badgeIcon;

    private final MotionLayout root;

    private MotionBinding(MotionLayout root, CardView cardView, ImageView iconView, Guideline guidelineStart, Guideline guidelineMiddle, Guideline guidelineEnd, Button confirmButton, EditText searchInput, LinearLayout buttonRow, TextView hintView, MotionLayout motionRoot, ImageView badgeIcon) {
        this.root = root;
        this.cardView = cardView;
        this.iconView = iconView;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.confirmButton = confirmButton;
        this.searchInput = searchInput;
        this.buttonRow = buttonRow;
        this.hintView = hintView;
        this.motionRoot = motionRoot;
        this.badgeIcon = badgeIcon;
    }

    public static MotionBinding bind(View view) {
        CardView cardView;
        ImageView iconView;
        Guideline guidelineStart;
        Guideline guidelineMiddle;
        Guideline guidelineEnd;
        Button confirmButton;
        EditText searchInput;
        LinearLayout buttonRow;
        TextView hintView;
        MotionLayout motionRoot;
        ImageView badgeIcon;
        int id;
        // The cast of view to MotionLayout sits inside the last condition, so it runs only after
        // the first nine lookups succeed; if, say, confirm_button is missing, a
        // NullPointerException naming confirm_button is thrown and no cast is attempted. hintView
        // is found under id label_view and searchInput under input_text.
        if ((cardView = ViewBindings.findChildViewById(view, id = R.id.cardView)) != null && (iconView = ViewBindings.findChildViewById(view, id = R.id.iconView)) != null && (guidelineStart = ViewBindings.findChildViewById(view, id = R.id.guideline_start)) != null && (guidelineMiddle = ViewBindings.findChildViewById(view, id = R.id.guideline_middle)) != null && (guidelineEnd = ViewBindings.findChildViewById(view, id = R.id.guideline_end)) != null && (confirmButton = ViewBindings.findChildViewById(view, id = R.id.confirm_button)) != null && (searchInput = ViewBindings.findChildViewById(view, id = R.id.input_text)) != null && (buttonRow = ViewBindings.findChildViewById(view, id = R.id.button_row)) != null && (hintView = ViewBindings.findChildViewById(view, id = R.id.label_view)) != null && (badgeIcon = ViewBindings.findChildViewById(motionRoot = (MotionLayout) view, id = R.id.badge_icon)) != null) {
            // The same motionRoot is passed twice, as root and as motionRoot.
            return new MotionBinding(motionRoot, cardView, iconView, guidelineStart, guidelineMiddle, guidelineEnd, confirmButton, searchInput, buttonRow, hintView, motionRoot, badgeIcon);
        }
        // id still holds the id of the lookup that returned null, so getResourceName reports that
        // child.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public MotionLayout getRoot() {
        return this.root;
    }
}
