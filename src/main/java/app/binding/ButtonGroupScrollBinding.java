/*
 * Binds the button_group_scroll layout, whose root is a LinearLayout, to fields for three buttons,
 * a LinearLayout, a ScrollView, a FrameLayout and a RadioGroup. Either inflate overload builds the
 * tree from IntegerRes.button_group_scroll and calls bind. bind checks all seven children in field
 * order and constructs the binding only when none is missing. A missing child ends in a
 * NullPointerException that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.IntegerRes;

public final class ButtonGroupScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Upper-case field names Button1 to Button3 match the button_group_scroll_button1 to button3
   * ids.
   */
  @NonNull
  public final Button Button1;

  @NonNull
  public final Button Button2;

  @NonNull
  public final Button Button3;

  @NonNull
  public final LinearLayout llv;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as FrameLayout and filled from the button_group_scroll_slide_relative_layout id.
   */
  @NonNull
  public final FrameLayout slideRelativeLayout;

  @NonNull
  public final RadioGroup sortRg;

  private ButtonGroupScrollBinding(@NonNull LinearLayout rootView, @NonNull Button Button1,
      @NonNull Button Button2, @NonNull Button Button3, @NonNull LinearLayout llv,
      @NonNull ScrollView scrollView, @NonNull FrameLayout slideRelativeLayout,
      @NonNull RadioGroup sortRg) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.Button2 = Button2;
    this.Button3 = Button3;
    this.llv = llv;
    this.scrollView = scrollView;
    this.slideRelativeLayout = slideRelativeLayout;
    this.sortRg = sortRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. The view is neither given parent layout params nor
   * attached.
   */
  @NonNull
  public static ButtonGroupScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   * Inflating with attachToRoot false keeps the returned view as the LinearLayout root that bind
   * casts.
   */
  @NonNull
  public static ButtonGroupScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(IntegerRes.button_group_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonGroupScrollBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // Lookups run in field order and id tracks the current one, so only the first missing child is
    // named.
    missingId: {
      id = IdRes.button_group_scroll_button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = IdRes.button_group_scroll_button2;
      Button Button2 = ViewBindings.findChildViewById(rootView, id);
      if (Button2 == null) {
        break missingId;
      }

      id = IdRes.button_group_scroll_button3;
      Button Button3 = ViewBindings.findChildViewById(rootView, id);
      if (Button3 == null) {
        break missingId;
      }

      id = IdRes.button_group_scroll_llv;
      LinearLayout llv = ViewBindings.findChildViewById(rootView, id);
      if (llv == null) {
        break missingId;
      }

      id = IdRes.button_group_scroll_scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = IdRes.button_group_scroll_slide_relative_layout;
      FrameLayout slideRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideRelativeLayout == null) {
        break missingId;
      }

      id = IdRes.button_group_scroll_sort_rg;
      RadioGroup sortRg = ViewBindings.findChildViewById(rootView, id);
      if (sortRg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ButtonGroupScrollBinding((LinearLayout) rootView, Button1, Button2, Button3, llv,
          scrollView, slideRelativeLayout, sortRg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
