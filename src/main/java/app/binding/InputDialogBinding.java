/*
 * Binds an input-dialog layout whose LinearLayout root holds two Buttons, an EditText and a
 * TextView. Either inflate overload inflates the layout and passes the root to bind, which finds
 * each child by id, throws on the first one absent, and only then casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.IntegerRes;

/** 入力ダイアログの view binding。 */
public final class InputDialogBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final Button confirmButton;

  public final Button cancelButton;

  public final EditText inputField;

  public final TextView messageView;

  private InputDialogBinding(
    LinearLayout rootView,
    Button confirmButton,
    Button cancelButton,
    EditText inputField,
    TextView messageView
  ) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
    this.messageView = messageView;
  }

  /** view から生成。 */
  public static InputDialogBinding bind(View rootView) {
    // ルート自身を除く子孫から各 view を取得
    int id;
    id = IdRes.input_dialog_confirm;
    Button confirmButton = ViewBindings.findChildViewById(rootView, id);
    if (confirmButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.input_dialog_cancel;
    Button cancelButton = ViewBindings.findChildViewById(rootView, id);
    if (cancelButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.input_dialog_field;
    // Assigned to an EditText, so the view at this id must be an EditText or a subclass, or the
    // assignment throws ClassCastException.
    EditText inputField = ViewBindings.findChildViewById(rootView, id);
    if (inputField == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = IdRes.input_dialog_message;
    TextView messageView = ViewBindings.findChildViewById(rootView, id);
    if (messageView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // All four views are present by this point; only the cast of the root can still fail.
    return new InputDialogBinding(
      (LinearLayout) rootView, confirmButton, cancelButton, inputField, messageView
    );
  }

  /** レイアウト資源から inflate。 */
  public static InputDialogBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  /** レイアウト資源から inflate。 */
  public static InputDialogBinding inflate(
    LayoutInflater inflater, ViewGroup parentView, boolean attached
  ) {
    // attachToRoot stays false so the call returns the dialog's own root for bind. addView
    // attaches it afterwards when attached is true, which needs a non-null parentView.
    View root = inflater.inflate(IntegerRes.input_dialog, parentView, false);
    if (attached) {
      parentView.addView(root);
    }
    return bind(root);
  }

  @Override public LinearLayout getRoot() {
    return rootView;
  }
}
