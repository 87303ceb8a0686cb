package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vic.tools.random.pick.contain.R;

/**
 * Holder for button_bar_fragment: a LinearLayout holding two required buttons.
 */
public final class ButtonBarBinding implements ViewBinding {

    public final Button firstButton;

    public final Button secondButton;

    private final LinearLayout root;

    private ButtonBarBinding(LinearLayout linearLayout, Button button, Button button2) {
        root = linearLayout;
        firstButton = button;
        secondButton = button2;
    }

    public static ButtonBarBinding bind(View view) {
        Button button;
        Button button2;
        int id;
        // Lookup stops at the first missing button, so id names that one.
        if ((button = (Button) ViewBindings.findChildViewById(view, id = R.id.button_one)) != null && (button2 = (Button) ViewBindings.findChildViewById(view, id = R.id.button_two)) != null) {
            return new ButtonBarBinding((LinearLayout) view, button, button2);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ButtonBarBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the layout params from the root's XML are not applied.
        return inflateInto(inflater, null, false);
    }

    public static ButtonBarBinding inflateInto(LayoutInflater parent, ViewGroup child, boolean attachToParent) {
        View root = parent.inflate(R.layout.button_bar_fragment, child, false);
        if (attachToParent) {
            child.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
