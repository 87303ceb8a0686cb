/*
 * Gives typed access to a layout's button, text field and image. Both inflate methods end in bind,
 * or a caller can pass an inflated view straight to bind. bind finds each child by id and returns
 * an immutable holder, or throws with the name of the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.IntegerRes;

public final class ButtonInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindBtn;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView bindIbIn;

  private ButtonInputBinding(@NonNull LinearLayout rootView, @NonNull Button bindBtn,
      @NonNull EditText bindEt, @NonNull ImageView bindIbIn) {
    this.rootView = rootView;
    this.bindBtn = bindBtn;
    // The editText field holds the view found under IdRes.buttonInputEt, which the constructor
    // receives as bindEt.
    this.editText = bindEt;
    this.bindIbIn = bindIbIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root rather than the
    // parent, which bind needs. The parent still shapes the layout params. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(IntegerRes.buttonInput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id holding the failed lookup's id. For example, a missing EditText leaves id
    // equal to IdRes.buttonInputEt.
    missingId: {
      id = IdRes.buttonInputBtn;
      Button bindBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      id = IdRes.buttonInputEt;
      EditText bindEt = ViewBindings.findChildViewById(rootView, id);
      if (bindEt == null) {
        break missingId;
      }

      id = IdRes.buttonInputIb;
      ImageView bindIbIn = ViewBindings.findChildViewById(rootView, id);
      if (bindIbIn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all
      // three children exist.
      return new ButtonInputBinding((LinearLayout) rootView, bindBtn, bindEt, bindIbIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
