/*
 * Binds the views of the ad_frame_stack layout to public final fields: an ad view, eight
 * FrameLayouts (frame3 to frame9, then frameA), a RelativeLayout and a TextView. inflate creates
 * the layout from IntegerRes.ad_frame_stack and passes the root to bind. bind checks the eleven
 * children one by one in field order. Only a complete set reaches the private constructor, so
 * holders of an instance can use every field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import app.res.IdRes;
import app.res.IntegerRes;
import vic.tools.random.pick.contain.custom.SlideRelativeLayout;

public final class AdFrameStackBinding implements ViewBinding {
  @NonNull
  private final SlideRelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final FrameLayout frame4;

  @NonNull
  public final FrameLayout frame5;

  @NonNull
  public final FrameLayout frame6;

  @NonNull
  public final FrameLayout frame7;

  @NonNull
  public final FrameLayout frame8;

  @NonNull
  public final FrameLayout frame9;

  /**
   * Filled from the ad_frame_stack_frame_a id.
   */
  @NonNull
  public final FrameLayout frameA;

  @NonNull
  public final RelativeLayout llvSub;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so bind, after finding every child, is the only way to build an instance. bind passes
   * the eight FrameLayouts positionally, all of one type, so swapping two parameters here would
   * silently exchange their fields.
   */
  private AdFrameStackBinding(@NonNull SlideRelativeLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout frame3, @NonNull FrameLayout frame4, @NonNull FrameLayout frame5,
      @NonNull FrameLayout frame6, @NonNull FrameLayout frame7, @NonNull FrameLayout frame8,
      @NonNull FrameLayout frame9, @NonNull FrameLayout frameA, @NonNull RelativeLayout llvSub,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.adView = adView;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.frame5 = frame5;
    this.frame6 = frame6;
    this.frame7 = frame7;
    this.frame8 = frame8;
    this.frame9 = frame9;
    this.frameA = frameA;
    this.llvSub = llvSub;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public SlideRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists here, so callers with no parent pass null and false. A
   * null parent together with true reaches addView on null.
   */
  @NonNull
  public static AdFrameStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(IntegerRes.ad_frame_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFrameStackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // Because id is overwritten just before each lookup, the exception names exactly the first
    // view in this order that was absent. For example, if both frame5 and frame8 are missing, only
    // frame5 is reported.
    missingId: {
      id = IdRes.ad_frame_stack_ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = IdRes.ad_frame_stack_frame3;
      FrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = IdRes.ad_frame_stack_frame4;
      FrameLayout frame4 = ViewBindings.findChildViewById(rootView, id);
      if (frame4 == null) {
        break missingId;
      }

      id = IdRes.ad_frame_stack_frame5;
      FrameLayout frame5 = ViewBindings.findChildViewById(rootView, id);
      if (frame5 == null) {
        break missingId;
      }

      id = IdRes.ad_frame_stack_frame6;
      FrameLayout frame6 = ViewBindings.findChildViewById(rootView, id);
      if (frame6 == null) {
        break missingId;
      }

      id = IdRes.ad_frame_stack_frame7;
      FrameLayout frame7 = ViewBindings.findChildViewById(rootView, id);
      if (frame7 == null) {
        break missingId;
      }

      id = IdRes.ad_frame_stack_frame8;
      FrameLayout frame8 = ViewBindings.findChildViewById(rootView, id);
      if (frame8 == null) {
        break missingId;
      }

      id = IdRes.ad_frame_stack_frame9;
      FrameLayout frame9 = ViewBindings.findChildViewById(rootView, id);
      if (frame9 == null) {
        break missingId;
      }

      id = IdRes.ad_frame_stack_frame_a;
      FrameLayout frameA = ViewBindings.findChildViewById(rootView, id);
      if (frameA == null) {
        break missingId;
      }

      id = IdRes.ad_frame_stack_llv_sub;
      RelativeLayout llvSub = ViewBindings.findChildViewById(rootView, id);
      if (llvSub == null) {
        break missingId;
      }

      id = IdRes.ad_frame_stack_text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or supplied root is not a
      // SlideRelativeLayout.
      return new AdFrameStackBinding((SlideRelativeLayout) rootView, adView, frame3, frame4, frame5,
          frame6, frame7, frame8, frame9, frameA, llvSub, textView5);
    }
    // The resource name comes from the id left by the break, so it never refers to a view that was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
