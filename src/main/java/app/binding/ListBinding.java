/*
 * Binds the list screen layout: a ConstraintLayout root with four FrameLayouts, a LinearLayout
 * bar, a RecyclerView and a divider view. inflate delegates to inflateInto with no parent;
 * inflateInto builds the tree, optionally attaches it, and passes the root to bind. bind resolves
 * all seven children by id in a fixed order and stops at the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vic.tools.random.pick.contain.R;

public final class ListBinding implements ViewBinding {

    public final FrameLayout frameTop;

    public final FrameLayout frameMiddle;

    public final FrameLayout frameBottom;

    public final FrameLayout frameExtra;

    public final LinearLayout linearBar;

    public final RecyclerView recyclerView;

    public final View dividerView;

    private final ConstraintLayout root;

    private ListBinding(ConstraintLayout root, FrameLayout frameTop, FrameLayout frameMiddle, FrameLayout frameBottom, FrameLayout frameExtra, LinearLayout linearBar, RecyclerView recyclerView, View dividerView) {
        this.root = root;
        this.frameTop = frameTop;
        this.frameMiddle = frameMiddle;
        this.frameBottom = frameBottom;
        this.frameExtra = frameExtra;
        this.linearBar = linearBar;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
    }

    public static ListBinding bind(View view) {
        FrameLayout frameTop;
        FrameLayout frameMiddle;
        FrameLayout frameBottom;
        FrameLayout frameExtra;
        LinearLayout linearBar;
        RecyclerView recyclerView;
        View dividerView;
        int id;
        // Lookups run in the order top, middle, bottom, extra, bar, recycler, divider, and id
        // tracks the latest one; so if frame_bottom is missing, the two before it succeed and the
        // exception names frame_bottom.
        if ((frameTop = ViewBindings.findChildViewById(view, id = R.id.frame_top)) != null && (frameMiddle = ViewBindings.findChildViewById(view, id = R.id.frame_middle)) != null && (frameBottom = ViewBindings.findChildViewById(view, id = R.id.frame_bottom)) != null && (frameExtra = ViewBindings.findChildViewById(view, id = R.id.frame_extra)) != null && (linearBar = ViewBindings.findChildViewById(view, id = R.id.list_linear_bar)) != null && (recyclerView = ViewBindings.findChildViewById(view, id = R.id.recycler_view)) != null && (dividerView = ViewBindings.findChildViewById(view, id = R.id.view_divider))!=null) {
            // Casting view to ConstraintLayout happens only after all seven children are found.
            return new ListBinding((ConstraintLayout) view, frameTop, frameMiddle, frameBottom, frameExtra, linearBar, recyclerView, dividerView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListBinding inflate(LayoutInflater inflater) {
        // Passing null and false leaves the result unattached, so the caller is responsible for
        // placing getRoot() in a view hierarchy.
        return inflateInto(inflater, null, false);
    }

    public static ListBinding inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.activity_list, parent, false);
        // attachToRoot was false above, so inflate returned the layout root itself rather than
        // parent, and bind gets the view it expects.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
