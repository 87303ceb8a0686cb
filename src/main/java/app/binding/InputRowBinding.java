/*
 * Holds typed references to a row layout's button, text field and image. The two inflate methods
 * load IntegerRes.inputRow and pass the root to bind. bind finds each child by id in turn and
 * returns an immutable holder. It throws a NullPointerException naming the first child it could
 * not find.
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

public final class InputRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindBtn;

  @NonNull
  public final EditText bindEt;

  /**
   * bindImg is the ImageView found under IdRes.inputRowImg.
   */
  @NonNull
  public final ImageView bindImg;

  private InputRowBinding(@NonNull LinearLayout rootView, @NonNull Button bindBtn,
      @NonNull EditText bindEt, @NonNull ImageView bindImg) {
    this.rootView = rootView;
    this.bindBtn = bindBtn;
    this.bindEt = bindEt;
    this.bindImg = bindImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputRowBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the row's own root, which bind casts. Attaching happens
    // manually below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(IntegerRes.inputRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a break, id keeps the failed lookup's id. A row missing its image leaves id equal to
    // IdRes.inputRowImg, and that name appears in the message.
    missingId: {
      id = IdRes.inputRowBtn;
      Button bindBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      id = IdRes.inputRowEt;
      EditText bindEt = ViewBindings.findChildViewById(rootView, id);
      if (bindEt == null) {
        break missingId;
      }

      id = IdRes.inputRowImg;
      ImageView bindImg = ViewBindings.findChildViewById(rootView, id);
      if (bindImg == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new InputRowBinding((LinearLayout) rootView, bindBtn, bindEt, bindImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
