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

/**
 * View holder for activity_list, with a ConstraintLayout root.
 */
public final class ListBinding implements ViewBinding {

    public final FrameLayout frameTop;

    public final FrameLayout frameMiddle;

    public final FrameLayout frameBottom;

    public final FrameLayout frameExtra;

    public final LinearLayout linearBar;

    public final RecyclerView recyclerView;

    public final View dividerView;

    private final ConstraintLayout root;

    private ListBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, LinearLayout linearLayout, RecyclerView recyclerView, View view) {
        this.root = constraintLayout;
        this.frameTop = frameLayout;
        this.frameMiddle = frameLayout2;
        this.frameBottom = frameLayout3;
        this.frameExtra = frameLayout4;
        this.linearBar = linearLayout;
        this.recyclerView = recyclerView;
        this.dividerView = view;
    }

    public static ListBinding bind(View view) {
        FrameLayout frameLayout;
        FrameLayout frameLayout2;
        FrameLayout frameLayout3;
        FrameLayout frameLayout4;
        LinearLayout linearLayout;
        RecyclerView recyclerView;
        View view2;
        int id;
        // The divider is stored as a plain View, so its concrete type is not checked.
        if ((frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id = R.id.frame_top)) != null && (frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id = R.id.frame_middle)) != null && (frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id = R.id.frame_bottom)) != null && (frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, id = R.id.frame_extra)) != null && (linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id = R.id.list_linear_bar)) != null && (recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id = R.id.recycler_view)) != null && (view2 = ViewBindings.findChildViewById(view, id = R.id.view_divider))!=null) {
            return new ListBinding((ConstraintLayout) view, frameLayout, frameLayout2, frameLayout3, frameLayout4, linearLayout, recyclerView, view2);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListBinding inflate(LayoutInflater inflater) {
        // Not attached to any parent, so the caller must add the root itself.
        return inflateInto(inflater, null, false);
    }

    public static ListBinding inflateInto(LayoutInflater parent, ViewGroup child, boolean attachToParent) {
        // With attachToParent true, child must be non-null, or addView throws.
        View root = parent.inflate(R.layout.activity_list, child, false);
        if (attachToParent) {
            child.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
