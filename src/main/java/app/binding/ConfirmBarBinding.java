/*
 * Binds a confirm-bar layout whose LinearLayout root holds a left and a right Button. inflate
 * builds the tree and passes its root to bind, which looks up both buttons by id, throws
 * NullPointerException naming the first one absent, then casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.IntegerRes;

/** 確定バーの view binding。 */
public final class ConfirmBarBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final Button leftButton;

  public final Button rightButton;

  private ConfirmBarBinding(LinearLayout rootView, Button leftButton, Button rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  /** view から生成。 */
  public static ConfirmBarBinding bind(View rootView) {
    // ルート自身を除く子孫から各 view を取得
    int id;
    id = IdRes.confirm_bar_left;
    Button leftButton = ViewBindings.findChildViewById(rootView, id);
    if (leftButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.confirm_bar_right;
    Button rightButton = ViewBindings.findChildViewById(rootView, id);
    if (rightButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // This line runs only when both buttons were found; a root that is not a LinearLayout throws
    // ClassCastException here.
    return new ConfirmBarBinding((LinearLayout) rootView, leftButton, rightButton);
  }

  /** レイアウト資源から inflate。 */
  public static ConfirmBarBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attached false, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  /** レイアウト資源から inflate。 */
  public static ConfirmBarBinding inflate(
    LayoutInflater inflater, ViewGroup parentView, boolean attached
  ) {
    // Passing parentView with attachToRoot false lets it supply layout params while the layout's
    // own root is still returned for bind.
    View root = inflater.inflate(IntegerRes.confirm_bar, parentView, false);
    if (attached) {
      parentView.addView(root);
    }
    return bind(root);
  }

  @Override public LinearLayout getRoot() {
    return rootView;
  }
}
