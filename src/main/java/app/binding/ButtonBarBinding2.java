/*
 * Binds a button-bar layout whose LinearLayout root holds two Buttons and a TextView, and exposes
 * them as final fields. Either inflate overload inflates the layout and passes its root to bind,
 * which finds each child by id and throws on the first one missing before it casts the root.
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

/** ボタンバーの view binding。 */
public final class ButtonBarBinding2 implements ViewBinding {

  private final LinearLayout rootView;

  public final Button positiveButton;

  public final Button negativeButton;

  public final TextView titleView;

  private ButtonBarBinding2(
    LinearLayout rootView, Button positiveButton, Button negativeButton, TextView titleView
  ) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleView = titleView;
  }

  /** view から生成。 */
  public static ButtonBarBinding2 bind(View rootView) {
    // ルート自身を除く子孫から各 view を取得
    int id;
    id = IdRes.button_bar_positive;
    Button positiveButton = ViewBindings.findChildViewById(rootView, id);
    if (positiveButton == null) {
      // The shared id variable makes the message name whichever lookup just failed;
      // getResourceName turns the number into its package:type/entry name.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.button_bar_negative;
    Button negativeButton = ViewBindings.findChildViewById(rootView, id);
    if (negativeButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.button_bar_title;
    TextView titleView = ViewBindings.findChildViewById(rootView, id);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new ButtonBarBinding2((LinearLayout) rootView, positiveButton, negativeButton, titleView);
  }

  /** レイアウト資源から inflate。 */
  public static ButtonBarBinding2 inflate(LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container and the view
    // is never attached; the caller must add it.
    return inflate(inflater, null, false);
  }

  /** レイアウト資源から inflate。 */
  public static ButtonBarBinding2 inflate(
    LayoutInflater inflater, ViewGroup parentView, boolean attached
  ) {
    // Inflating unattached keeps the returned view the layout's own root, which bind needs to
    // cast. Attachment, when asked for, is done later by addView, which fails if attached is true
    // and parentView is null.
    View root = inflater.inflate(IntegerRes.button_bar, parentView, false);
    if (attached) {
      parentView.addView(root);
    }
    return bind(root);
  }

  @Override public LinearLayout getRoot() {
    return rootView;
  }
}
