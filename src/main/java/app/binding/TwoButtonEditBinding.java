/*
 * Binds a LinearLayout-rooted layout with two buttons and an EditText, exposing them as final
 * fields. Both inflate overloads end in bind, which looks up the first button, the second button
 * and then the input field. It constructs the binding only when all three exist; otherwise it
 * throws a NullPointerException named after the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.IntegerRes;

public final class TwoButtonEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final EditText inputField;

  private TwoButtonEditBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull EditText inputField) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoButtonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent. The root's layout params from the layout file are not
    // applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoButtonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(IntegerRes.twoButtonEditLayout, parent, false);
    // A true flag with a null parent fails here, because attaching is done by hand rather than by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoButtonEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = IdRes.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // Uses IdRes.twoButtonEditInputField rather than the id ButtonEditBinding looks up, so each
      // layout's input field is resolved by its own id.
      id = IdRes.twoButtonEditInputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, matching getRoot's return type. The two buttons share
      // a type, so their argument order decides which field gets which button.
      return new TwoButtonEditBinding((LinearLayout) rootView, firstButton, secondButton,
          inputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
