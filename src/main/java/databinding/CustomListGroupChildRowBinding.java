/*
 * Binds the expandable list's child row layout: inflate builds the row without attaching it and
 * hands it to bind, which looks up the one label view and wraps it with the root. A layout without
 * the label fails in bind with a NullPointerException naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vic.tools.random.pick.contain.R;

/**
 * Binding for the expandable list's child row: one label.
 */
public final class CustomListGroupChildRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  private CustomListGroupChildRowBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomListGroupChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the row itself and not the parent, so bind always
    // gets the row's root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.custom_list_group_child_row, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent throws here, so that case
      // needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListGroupChildRowBinding bind(@NonNull View rootView) {
    int id = R.id.label;
    TextView label = ViewBindings.findChildViewById(rootView, id);
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the layout's root to be a LinearLayout; any other root type fails with a
    // ClassCastException.
    return new CustomListGroupChildRowBinding((LinearLayout) rootView, label);
  }
}
