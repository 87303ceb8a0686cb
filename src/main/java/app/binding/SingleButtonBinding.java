/*
 * Binds a one-button layout: a LinearLayout root and its Button child. inflate builds the tree and
 * passes the root to bind, which throws NullPointerException naming the id if the button is absent
 * and otherwise casts the root.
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

/** 単独ボタンバーの view binding。 */
public final class SingleButtonBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final Button actionButton;

  private SingleButtonBinding(LinearLayout rootView, Button actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  /** view から生成。 */
  public static SingleButtonBinding bind(View rootView) {
    // ルート自身を除く子孫から view を取得
    int id;
    id = IdRes.single_button_action;
    Button actionButton = ViewBindings.findChildViewById(rootView, id);
    if (actionButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // A root that is not a LinearLayout throws ClassCastException here, after the button lookup
    // succeeds.
    return new SingleButtonBinding((LinearLayout) rootView, actionButton);
  }

  /** レイアウト資源から inflate。 */
  public static SingleButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** レイアウト資源から inflate。 */
  public static SingleButtonBinding inflate(
    LayoutInflater inflater, ViewGroup parentView, boolean attached
  ) {
    // Unattached inflation returns the layout's own root for bind. addView runs only when attached
    // is true, and then it needs a non-null parentView.
    View root = inflater.inflate(IntegerRes.single_button, parentView, false);
    if (attached) {
      parentView.addView(root);
    }
    return bind(root);
  }

  @Override public LinearLayout getRoot() {
    return rootView;
  }
}
