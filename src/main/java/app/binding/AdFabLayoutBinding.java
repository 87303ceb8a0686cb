/*
 * Gives typed access to the children of the ad_fab_layout layout: an ad view, one floating action
 * button, a nested include binding, a LinearLayout, a TextView and one plain view. inflate builds
 * the layout from IntegerRes.ad_fab_layout and forwards the root to bind. bind calls the private
 * constructor only after all six lookups succeed, so no public field is ever null. The first
 * missing child stops binding with a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.IdRes;
import app.res.IntegerRes;
import vic.tools.random.pick.contain.custom.SlideRelativeLayout;

public final class AdFabLayoutBinding implements ViewBinding {
  @NonNull
  private final SlideRelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Result of AdFabIncludeBinding.bind on the view found under ad_fab_layout_include. bind runs
   * that call before the later lookups, so an exception from it leaves before llv, the text view
   * and viewLlv are checked.
   */
  @NonNull
  public final AdFabIncludeBinding contentBinding;

  @NonNull
  public final LinearLayout container;

  /**
   * Filled from the ad_fab_layout_text_view id.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final View viewLlv;

  private AdFabLayoutBinding(@NonNull SlideRelativeLayout rootView, @NonNull AdView adView,
      @NonNull FloatingActionButton fab, @NonNull AdFabIncludeBinding include,
      @NonNull LinearLayout llv, @NonNull TextView textView, @NonNull View viewLlv) {
    this.rootView = rootView;
    this.adView = adView;
    this.fab = fab;
    this.contentBinding = include;
    this.container = llv;
    this.label = textView;
    this.viewLlv = viewLlv;
  }

  @Override
  @NonNull
  public SlideRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(IntegerRes.ad_fab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdFabLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    missingId: {
      id = IdRes.ad_fab_layout_ad_view;
      // findChildViewById searches rootView's descendants and returns null when none has the id. A
      // view of another class under the id fails with ClassCastException at this assignment
      // instead of counting as missing.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = IdRes.ad_fab_layout_fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = IdRes.ad_fab_layout_include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      AdFabIncludeBinding binding_include = AdFabIncludeBinding.bind(include);

      id = IdRes.ad_fab_layout_llv;
      LinearLayout llv = ViewBindings.findChildViewById(rootView, id);
      if (llv == null) {
        break missingId;
      }

      id = IdRes.ad_fab_layout_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = IdRes.ad_fab_layout_view_llv;
      View viewLlv = ViewBindings.findChildViewById(rootView, id);
      if (viewLlv == null) {
        break missingId;
      }

      return new AdFabLayoutBinding((SlideRelativeLayout) rootView, adView, fab,
          binding_include, llv, textView, viewLlv);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
