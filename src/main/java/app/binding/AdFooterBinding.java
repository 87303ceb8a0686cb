/*
 * Wraps an inflated ad-and-footer layout and exposes its ad view, a nested MotionSixFramesBinding
 * and a LinearLayout as final fields. inflate builds the view tree from the layout resource, adds
 * it to the parent if asked, then hands the root to bind. bind finds each required child by id,
 * throws on the first one absent, and casts the root to SlideRelativeLayout. The private
 * constructor makes bind the only way to build an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.IntegerRes;

import vic.tools.random.pick.contain.custom.SlideRelativeLayout;

/** 広告帯とフッターの view binding。 */
public final class AdFooterBinding implements ViewBinding {

  private final SlideRelativeLayout rootView;

  public final AdView adView;

  public final MotionSixFramesBinding footerBinding;

  public final LinearLayout listEditLayDynamicInputArea;

  private AdFooterBinding(
    SlideRelativeLayout rootView, AdView adView, MotionSixFramesBinding footerBinding, LinearLayout footerLayout
  ) {
    this.rootView = rootView;
    this.adView = adView;
    this.footerBinding = footerBinding;
    // The footer LinearLayout is stored under this field name, so callers reach it only as
    // listEditLayDynamicInputArea.
    this.listEditLayDynamicInputArea = footerLayout;
  }

  /** view から生成。 */
  public static AdFooterBinding bind(View rootView) {
    // ルート自身を除く子孫から各 view を取得
    int id;
    id = IdRes.ad_footer_ad_view;
    AdView adView = ViewBindings.findChildViewById(rootView, id);
    if (adView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // 入れ子のフッターは専用の bind に委譲
    id = IdRes.ad_footer_frames;
    MotionSixFramesBinding footerBinding;
    {
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
      // Any exception from the nested bind propagates, so the footer layout lookup below never
      // runs.
      footerBinding = MotionSixFramesBinding.bind(footerView);
    }
    id = IdRes.ad_footer_layout;
    LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
    if (footerLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new AdFooterBinding((SlideRelativeLayout) rootView, adView, footerBinding, footerLayout);
  }

  /** レイアウト資源から inflate。 */
  public static AdFooterBinding inflate(LayoutInflater inflater, ViewGroup parentView, boolean attached) {
    // 渡された inflater を用いてレイアウトを膨らませる
    View root = inflater.inflate(IntegerRes.ad_footer, parentView, false);
    // Inflating with attachToRoot false returns the layout's own root rather than parentView, and
    // that root is what bind casts. With attached true and a null parentView, addView throws
    // NullPointerException.
    if (attached) {
      parentView.addView(root);
    }
    return bind(root);
  }

  @Override public SlideRelativeLayout getRoot() {
    return rootView;
  }
}
