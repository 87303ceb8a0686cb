/*
 * Binds a layout with a button, text field, image and text view to public final fields. inflate
 * loads IntegerRes.buttonInputText and hands the root to bind. bind can also be called on its own
 * with an already inflated view. bind resolves the four children in order and stops at the first
 * one that is absent. It then throws using that child's resource name, so a holder always has
 * every field set.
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

public final class ButtonInputTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bindBtn;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView bindIbIn;

  @NonNull
  public final TextView bindTv;

  private ButtonInputTextBinding(@NonNull LinearLayout rootView, @NonNull Button bindBtn,
      @NonNull EditText bindEt, @NonNull ImageView bindIbIn, @NonNull TextView bindTv) {
    this.rootView = rootView;
    this.bindBtn = bindBtn;
    // editText is filled from the view under IdRes.buttonInputTextEt, passed in as bindEt.
    this.editText = bindEt;
    this.bindIbIn = bindIbIn;
    this.bindTv = bindTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, giving a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the parent set layout params without
    // attaching. This keeps root as the layout's own root for bind. Attaching is done only below,
    // and only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(IntegerRes.buttonInputText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonInputTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves the labeled block with id still set to the lookup that failed. A missing
    // text view, for instance, leaves IdRes.buttonInputTextTv in id.
    missingId: {
      id = IdRes.buttonInputTextBtn;
      Button bindBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindBtn == null) {
        break missingId;
      }

      id = IdRes.buttonInputTextEt;
      EditText bindEt = ViewBindings.findChildViewById(rootView, id);
      if (bindEt == null) {
        break missingId;
      }

      id = IdRes.buttonInputTextIb;
      ImageView bindIbIn = ViewBindings.findChildViewById(rootView, id);
      if (bindIbIn == null) {
        break missingId;
      }

      id = IdRes.buttonInputTextTv;
      TextView bindTv = ViewBindings.findChildViewById(rootView, id);
      if (bindTv == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or the cast throws ClassCastException after all four
      // lookups have passed.
      return new ButtonInputTextBinding((LinearLayout) rootView, bindBtn, bindEt, bindIbIn, bindTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
