/*
 * Turns an already-inflated include into typed view references. bind looks up each required child
 * by id in a fixed order. It either builds the binding or throws naming the first id it could not
 * find. Between the button and text lookups the root is cast to MotionLayout, so a root of another
 * type fails with a ClassCastException instead of the missing-id message. All fields are set once
 * in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;

/**
 * Binds the random-number bar included in AdDualFabBinding: a MotionLayout root with six cells,
 * the three value texts and the repeat checkbox; there is no inflate, only bind to the include.
 */
public final class AdDualFabIncludeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FrameLayout minButton;

  @NonNull
  public final FrameLayout maxButton;

  @NonNull
  public final FrameLayout countButton;

  @NonNull
  public final FrameLayout repeatButton;

  @NonNull
  public final FrameLayout copyButton;

  @NonNull
  public final FrameLayout shareButton;

  /**
   * The same object as rootView; bind passes the root in both places.
   */
  @NonNull
  public final MotionLayout slideLayout;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView countText;

  /**
   * The repeat option's checkbox; the class only stores it and adds no listener.
   */
  @NonNull
  public final AppCompatCheckBox allowRepeatCheck;

  private AdDualFabIncludeBinding(@NonNull MotionLayout rootView, @NonNull FrameLayout minButton,
      @NonNull FrameLayout maxButton, @NonNull FrameLayout countButton,
      @NonNull FrameLayout repeatButton, @NonNull FrameLayout copyButton,
      @NonNull FrameLayout shareButton, @NonNull MotionLayout slideLayout,
      @NonNull TextView minText, @NonNull TextView maxText, @NonNull TextView countText,
      @NonNull AppCompatCheckBox allowRepeatCheck) {
    this.rootView = rootView;
    this.minButton = minButton;
    this.maxButton = maxButton;
    this.countButton = countButton;
    this.repeatButton = repeatButton;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.slideLayout = slideLayout;
    this.minText = minText;
    this.maxText = maxText;
    this.countText = countText;
    this.allowRepeatCheck = allowRepeatCheck;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDualFabIncludeBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so when a lookup fails the throw below names exactly that
    // view. For example, if minButton and maxButton are found but countButton is not, the message
    // names countButton's resource.
    int id;
    // The labelled block replaces nested ifs: each break skips the return and goes to the throw
    // after the block.
    missingId: {
      id = IdRes.minButton;
      // findChildViewById searches the root's descendants and skips the root itself, so only
      // children can satisfy these ids.
      FrameLayout minButton = ViewBindings.findChildViewById(rootView, id);
      if (minButton == null) {
        break missingId;
      }

      id = IdRes.maxButton;
      FrameLayout maxButton = ViewBindings.findChildViewById(rootView, id);
      if (maxButton == null) {
        break missingId;
      }

      id = IdRes.countButton;
      FrameLayout countButton = ViewBindings.findChildViewById(rootView, id);
      if (countButton == null) {
        break missingId;
      }

      id = IdRes.repeatButton;
      FrameLayout repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = IdRes.copyButton;
      FrameLayout copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = IdRes.shareButton;
      FrameLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root itself is the slide layout, so it and getRoot return the same object.
      MotionLayout slideLayout = (MotionLayout) rootView;

      id = IdRes.minText;
      TextView minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = IdRes.maxText;
      TextView maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      id = IdRes.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = IdRes.allowRepeatCheck;
      AppCompatCheckBox allowRepeatCheck = ViewBindings.findChildViewById(rootView, id);
      if (allowRepeatCheck == null) {
        break missingId;
      }

      // slideLayout goes in twice, once as the root and once as the slideLayout field.
      return new AdDualFabIncludeBinding(slideLayout, minButton, maxButton, countButton,
          repeatButton, copyButton, shareButton, slideLayout, minText, maxText, countText,
          allowRepeatCheck);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception, never a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
