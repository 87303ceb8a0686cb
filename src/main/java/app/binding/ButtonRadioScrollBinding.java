/*
 * Binds the button_radio_scroll layout, a LinearLayout root holding one button, a RadioGroup and a
 * ScrollView. Either inflate overload builds the tree from IntegerRes.button_radio_scroll and
 * hands it to bind. bind constructs the binding only after all three lookups succeed, so every
 * field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.IntegerRes;

public final class ButtonRadioScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final RadioGroup sortRg;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Parameters follow bind's lookup order: Button1, then sortRg, then scrollView.
   */
  private ButtonRadioScrollBinding(@NonNull LinearLayout rootView, @NonNull Button Button1,
      @NonNull RadioGroup sortRg, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.sortRg = sortRg;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRadioScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the result is the layout root, then attaches it by hand. A
   * null parent with attachToParent true reaches addView on null.
   */
  @NonNull
  public static ButtonRadioScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(IntegerRes.button_radio_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRadioScrollBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // The RadioGroup is checked before the ScrollView, so when both are missing the message names
    // the button_radio_scroll_sort_rg resource.
    missingId: {
      id = IdRes.button_radio_scroll_button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = IdRes.button_radio_scroll_sort_rg;
      RadioGroup sortRg = ViewBindings.findChildViewById(rootView, id);
      if (sortRg == null) {
        break missingId;
      }

      id = IdRes.button_radio_scroll_scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ButtonRadioScrollBinding((LinearLayout) rootView, Button1, sortRg, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
