/*
 * Binds the expandable list's group row layout, finding its title, arrow and divider views by id
 * and keeping them with the root. inflate builds the row unattached and passes it to bind. bind
 * looks the three views up in order; the first one that is missing stops the lookup and raises a
 * NullPointerException naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vic.tools.random.pick.contain.R;

/**
 * Binding for the expandable list's group row: a title, an arrow, and a divider under them.
 */
public final class CustomListGroupParentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View tvExtendView;

  private CustomListGroupParentRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvP,
      @NonNull ImageView arrow, @NonNull View tvExtendView) {
    this.rootView = rootView;
    this.tvP = tvP;
    this.arrow = arrow;
    this.tvExtendView = tvExtendView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomListGroupParentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the row itself, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.custom_list_group_parent_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListGroupParentRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to one shared error path; id always holds the id just looked up,
    // so the message names the first missing view. For example, with tvP and arrow found but no
    // tvExtendView, id is R.id.tvExtendView at the break.
    missingId: {
      id = R.id.tvP;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tvExtendView;
      View tvExtendView = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendView == null) {
        break missingId;
      }

      // Reached only when all three lookups found their view.
      return new CustomListGroupParentRowBinding((LinearLayout) rootView, tvP, arrow, tvExtendView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
