/*
 * Gives typed access to a layout's button, text field, image and label. Both inflate methods
 * inflate IntegerRes.buttonInputLabel and pass the result to bind. bind looks up the four children
 * in a fixed order and returns an immutable holder. If any lookup comes back empty, it throws a
 * NullPointerException whose message carries that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.IntegerRes;

public final class ButtonInputLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindBtnInputLabel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView bindIbInputLabel;

  @NonNull
  public final TextView textView;

  private ButtonInputLabelBinding(@NonNull LinearLayout rootView,
      @NonNull Button bindBtnInputLabel, @NonNull EditText bindEtInputLabel,
      @NonNull ImageView bindIbInputLabel, @NonNull TextView bindTvInputLabel) {
    this.rootView = rootView;
    this.bindBtnInputLabel = bindBtnInputLabel;
    // The public names differ from the ids here: editText comes from IdRes.bindEtInputLabel and
    // textView from IdRes.bindTvInputLabel.
    this.editText = bindEtInputLabel;
    this.bindIbInputLabel = bindIbInputLabel;
    this.textView = bindTvInputLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonInputLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonInputLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so root is the layout root and not
    // the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(IntegerRes.buttonInputLabel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonInputLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run button, text field, image, then label. Only the first missing one is reported,
    // because break skips the rest. If both the image and the label are absent, the message names
    // IdRes.bindIbInputLabel.
    missingId: {
      id = IdRes.bindBtnInputLabel;
      Button bindBtnInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (bindBtnInputLabel == null) {
        break missingId;
      }

      id = IdRes.bindEtInputLabel;
      EditText bindEtInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (bindEtInputLabel == null) {
        break missingId;
      }

      id = IdRes.bindIbInputLabel;
      ImageView bindIbInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (bindIbInputLabel == null) {
        break missingId;
      }

      id = IdRes.bindTvInputLabel;
      TextView bindTvInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (bindTvInputLabel == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the inflated root to be that type; any other root throws
      // ClassCastException here.
      return new ButtonInputLabelBinding((LinearLayout) rootView, bindBtnInputLabel,
          bindEtInputLabel, bindIbInputLabel, bindTvInputLabel);
    }
    // getResourceName turns the int id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
