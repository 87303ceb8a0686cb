/*
 * Binds a list item layout: a root LinearLayout holding an icon ImageView and a label TextView.
 * inflate builds the layout, optionally adds it to parent, and passes the root to bind, which
 * throws NullPointerException naming the first missing child id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vic.tools.random.pick.contain.R;

public final class ItemBinding implements ViewBinding {

    public final ImageView iconView;

    public final TextView labelView;

    private final LinearLayout root;

    private ItemBinding(LinearLayout root, ImageView iconView, TextView labelView) {
        this.root = root;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public static ItemBinding bind(View view) {
        ImageView iconView;
        TextView labelView;
        int id;
        if ((iconView = ViewBindings.findChildViewById(view, id = R.id.icon_view)) != null && (labelView = ViewBindings.findChildViewById(view, id = R.id.item_label_view)) != null) {
            // The cast requires view to be the layout's root LinearLayout; any other type throws
            // ClassCastException here.
            return new ItemBinding((LinearLayout) view, iconView, labelView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null; passing false to inflate keeps the
        // returned view the item root rather than parent.
        View root = inflater.inflate(R.layout.item_list_main, parent, false);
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
