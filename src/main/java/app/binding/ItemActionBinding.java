/*
 * Binds an item-action layout whose LinearLayout root holds a Button and a TextView. inflate
 * creates the tree and passes its root to bind, which needs both children by id, throws
 * NullPointerException naming the first one absent, and casts the root last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.IntegerRes;

/** 項目行のアクションの view binding。 */
public final class ItemActionBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final Button actionButton;

  public final TextView statusView;

  private ItemActionBinding(LinearLayout rootView, Button actionButton, TextView statusView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.statusView = statusView;
  }

  /** view から生成。 */
  public static ItemActionBinding bind(View rootView) {
    // ルート自身を除く子孫から各 view を取得
    int id;
    id = IdRes.item_action_button;
    Button actionButton = ViewBindings.findChildViewById(rootView, id);
    if (actionButton == null) {
      // getResourceName turns the numeric id into its resource name, so the message shows which
      // child is missing.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.item_action_status;
    TextView statusView = ViewBindings.findChildViewById(rootView, id);
    if (statusView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new ItemActionBinding((LinearLayout) rootView, actionButton, statusView);
  }

  /** レイアウト資源から inflate。 */
  public static ItemActionBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  /** レイアウト資源から inflate。 */
  public static ItemActionBinding inflate(
    LayoutInflater inflater, ViewGroup parentView, boolean attached
  ) {
    // Inflating unattached makes the call return the row's own root; addView attaches it
    // afterwards only when attached is true.
    View root = inflater.inflate(IntegerRes.item_action, parentView, false);
    if (attached) {
      parentView.addView(root);
    }
    return bind(root);
  }

  @Override public LinearLayout getRoot() {
    return rootView;
  }
}
