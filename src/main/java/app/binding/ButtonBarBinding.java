/*
 * Binds the button bar layout's root LinearLayout and its two buttons into typed fields. inflate
 * and inflateInto build the view tree and hand its root to bind, which looks up each required
 * child by id and throws if one is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vic.tools.random.pick.contain.R;

public final class ButtonBarBinding implements ViewBinding {

    public final Button firstButton;

    public final Button secondButton;

    private final LinearLayout root;

    private ButtonBarBinding(LinearLayout root, Button firstButton, Button secondButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public static ButtonBarBinding bind(View view) {
        Button firstButton;
        Button secondButton;
        int id;
        // id is reassigned before each lookup, so when the chain stops at a null child it still
        // holds that child's id; for example, if button_two is missing, the message names
        // button_two.
        if ((firstButton = ViewBindings.findChildViewById(view, id = R.id.button_one)) != null && (secondButton = ViewBindings.findChildViewById(view, id = R.id.button_two)) != null) {
            return new ButtonBarBinding((LinearLayout) view, firstButton, secondButton);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ButtonBarBinding inflate(LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    public static ButtonBarBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself, which is the view bind needs.
        View root = inflater.inflate(R.layout.button_bar_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
