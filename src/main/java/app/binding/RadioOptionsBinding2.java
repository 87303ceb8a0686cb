/*
 * Binds a screen rooted in a SlideRelativeLayout that holds six radio buttons, their RadioGroup,
 * an ad banner, a relative layout and two frame layouts. inflate loads IntegerRes.radioOptions2
 * and always ends in bind. bind can also be called directly on an inflated view. It resolves the
 * eleven children in a fixed order and returns a holder whose fields are all non-null. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import app.res.IdRes;
import app.res.IntegerRes;
import vic.tools.random.pick.contain.custom.SlideRelativeLayout;

public final class RadioOptionsBinding2 implements ViewBinding {
  @NonNull
  private final SlideRelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * BtnRadio1 to BtnRadio6 come from IdRes.btnRadio1 to IdRes.btnRadio6 in matching order.
   */
  @NonNull
  public final AppCompatRadioButton BtnRadio1;

  @NonNull
  public final AppCompatRadioButton BtnRadio2;

  @NonNull
  public final AppCompatRadioButton BtnRadio3;

  @NonNull
  public final AppCompatRadioButton BtnRadio4;

  @NonNull
  public final AppCompatRadioButton BtnRadio5;

  @NonNull
  public final AppCompatRadioButton BtnRadio6;

  /**
   * bindBtnRadio is the RadioGroup under IdRes.bindBtnRadio, found separately from the six
   * buttons.
   */
  @NonNull
  public final RadioGroup bindBtnRadio;

  @NonNull
  public final AdView adView;

  /**
   * frameLayout1 and frameLayout2 come from IdRes.radioOptionsFrame1 and IdRes.radioOptionsFrame2.
   */
  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  private RadioOptionsBinding2(@NonNull SlideRelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull AppCompatRadioButton BtnRadio1,
      @NonNull AppCompatRadioButton BtnRadio2, @NonNull AppCompatRadioButton BtnRadio3,
      @NonNull AppCompatRadioButton BtnRadio4, @NonNull AppCompatRadioButton BtnRadio5,
      @NonNull AppCompatRadioButton BtnRadio6, @NonNull RadioGroup bindBtnRadio,
      @NonNull AdView adView, @NonNull FrameLayout frameLayout1,
      @NonNull FrameLayout frameLayout2) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.BtnRadio1 = BtnRadio1;
    this.BtnRadio2 = BtnRadio2;
    this.BtnRadio3 = BtnRadio3;
    this.BtnRadio4 = BtnRadio4;
    this.BtnRadio5 = BtnRadio5;
    this.BtnRadio6 = BtnRadio6;
    this.bindBtnRadio = bindBtnRadio;
    this.adView = adView;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
  }

  @Override
  @NonNull
  public SlideRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioOptionsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only a three-argument inflate exists here. The inflater is told not to attach, so root stays
    // the layout's own root for bind. When attachToParent is true, the view is added to parent,
    // which must then be non-null.
    View root = inflater.inflate(IntegerRes.radioOptions2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioOptionsBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is relative layout, the six buttons, the group, the ad view, then the two frames. If
    // btnRadio4 and the ad view are both absent, only IdRes.btnRadio4 is reported, because the
    // break skips every later lookup.
    missingId: {
      id = IdRes.radioOptionsRelativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = IdRes.btnRadio1;
      AppCompatRadioButton BtnRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (BtnRadio1 == null) {
        break missingId;
      }

      id = IdRes.btnRadio2;
      AppCompatRadioButton BtnRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (BtnRadio2 == null) {
        break missingId;
      }

      id = IdRes.btnRadio3;
      AppCompatRadioButton BtnRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (BtnRadio3 == null) {
        break missingId;
      }

      id = IdRes.btnRadio4;
      AppCompatRadioButton BtnRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (BtnRadio4 == null) {
        break missingId;
      }

      id = IdRes.btnRadio5;
      AppCompatRadioButton BtnRadio5 = ViewBindings.findChildViewById(rootView, id);
      if (BtnRadio5 == null) {
        break missingId;
      }

      id = IdRes.btnRadio6;
      AppCompatRadioButton BtnRadio6 = ViewBindings.findChildViewById(rootView, id);
      if (BtnRadio6 == null) {
        break missingId;
      }

      // The RadioGroup is checked after all six buttons, so a missing button is reported ahead of
      // a missing group.
      id = IdRes.bindBtnRadio;
      RadioGroup bindBtnRadio = ViewBindings.findChildViewById(rootView, id);
      if (bindBtnRadio == null) {
        break missingId;
      }

      id = IdRes.radioOptionsAdView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = IdRes.radioOptionsFrame1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = IdRes.radioOptionsFrame2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      // The root must be a SlideRelativeLayout, or this cast throws ClassCastException after all
      // eleven children are found.
      return new RadioOptionsBinding2((SlideRelativeLayout) rootView, relativeLayout, BtnRadio1,
          BtnRadio2, BtnRadio3, BtnRadio4, BtnRadio5, BtnRadio6, bindBtnRadio, adView,
          frameLayout1, frameLayout2);
    }
    // The id still set from the failed lookup is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
