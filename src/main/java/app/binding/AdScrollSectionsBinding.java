/*
 * Exposes every child of the ad_scroll_sections layout as a typed field. Children are an ad view,
 * two FrameLayouts, a RelativeLayout, a ScrollView and twenty-two LinearLayout sections named 1 to
 * 9 and A to M. inflate creates the view tree from IntegerRes.ad_scroll_sections and hands its
 * root to bind. bind checks all twenty-seven children in field order before calling the private
 * constructor, so a built instance never holds a null field. A missing child stops binding at once
 * with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import app.res.IdRes;
import app.res.IntegerRes;
import vic.tools.random.pick.contain.custom.SlideRelativeLayout;

public final class AdScrollSectionsBinding implements ViewBinding {
  /**
   * Layout root, cast to SlideRelativeLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final SlideRelativeLayout rootView;

  /**
   * Looked up first, so if it is absent bind fails before any frame or section is checked.
   */
  @NonNull
  public final AdView adView;

  /**
   * frame and frame1 come from the ad_scroll_sections_frame and ad_scroll_sections_frame1 ids
   * respectively.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frame1;

  /**
   * Filled from the ad_scroll_sections_llv_sub id.
   */
  @NonNull
  public final RelativeLayout llvSub;

  @NonNull
  public final ScrollView scrollView;

  /**
   * First of twenty-two LinearLayout fields bound from section ids, numbered 1 to 9 and then
   * lettered A to M.
   */
  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final LinearLayout section4;

  @NonNull
  public final LinearLayout section5;

  @NonNull
  public final LinearLayout section6;

  @NonNull
  public final LinearLayout section7;

  @NonNull
  public final LinearLayout section8;

  @NonNull
  public final LinearLayout section9;

  /**
   * Lettered fields map to lowercase id suffixes, so this one comes from
   * ad_scroll_sections_section_a.
   */
  @NonNull
  public final LinearLayout sectionA;

  @NonNull
  public final LinearLayout sectionB;

  @NonNull
  public final LinearLayout sectionC;

  @NonNull
  public final LinearLayout sectionD;

  @NonNull
  public final LinearLayout sectionE;

  @NonNull
  public final LinearLayout sectionF;

  @NonNull
  public final LinearLayout sectionG;

  @NonNull
  public final LinearLayout sectionH;

  @NonNull
  public final LinearLayout sectionI;

  @NonNull
  public final LinearLayout sectionJ;

  @NonNull
  public final LinearLayout sectionK;

  @NonNull
  public final LinearLayout sectionL;

  @NonNull
  public final LinearLayout sectionM;

  /**
   * Private, and takes twenty-eight parameters: the root plus twenty-seven children, in the order
   * bind passes them. The twenty-two sections share one type, so reordering these parameters
   * without changing the call in bind would silently swap sections instead of failing to compile.
   */
  private AdScrollSectionsBinding(@NonNull SlideRelativeLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout frame, @NonNull FrameLayout frame1, @NonNull RelativeLayout llvSub,
      @NonNull ScrollView scrollView, @NonNull LinearLayout section1,
      @NonNull LinearLayout section2, @NonNull LinearLayout section3,
      @NonNull LinearLayout section4, @NonNull LinearLayout section5,
      @NonNull LinearLayout section6, @NonNull LinearLayout section7,
      @NonNull LinearLayout section8, @NonNull LinearLayout section9,
      @NonNull LinearLayout sectionA, @NonNull LinearLayout sectionB,
      @NonNull LinearLayout sectionC, @NonNull LinearLayout sectionD,
      @NonNull LinearLayout sectionE, @NonNull LinearLayout sectionF,
      @NonNull LinearLayout sectionG, @NonNull LinearLayout sectionH,
      @NonNull LinearLayout sectionI, @NonNull LinearLayout sectionJ,
      @NonNull LinearLayout sectionK, @NonNull LinearLayout sectionL,
      @NonNull LinearLayout sectionM) {
    this.rootView = rootView;
    this.adView = adView;
    this.frame = frame;
    this.frame1 = frame1;
    this.llvSub = llvSub;
    this.scrollView = scrollView;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.section5 = section5;
    this.section6 = section6;
    this.section7 = section7;
    this.section8 = section8;
    this.section9 = section9;
    this.sectionA = sectionA;
    this.sectionB = sectionB;
    this.sectionC = sectionC;
    this.sectionD = sectionD;
    this.sectionE = sectionE;
    this.sectionF = sectionF;
    this.sectionG = sectionG;
    this.sectionH = sectionH;
    this.sectionI = sectionI;
    this.sectionJ = sectionJ;
    this.sectionK = sectionK;
    this.sectionL = sectionL;
    this.sectionM = sectionM;
  }

  /**
   * Narrowed to SlideRelativeLayout, which is valid because bind casts the root before
   * construction.
   */
  @Override
  @NonNull
  public SlideRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent is defined here. Callers lacking a parent pass null with
   * attachToParent false, since true with a null parent makes addView run on null. Inflating with
   * attachToRoot false keeps the returned view as the layout root, which bind needs.
   */
  @NonNull
  public static AdScrollSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(IntegerRes.ad_scroll_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdScrollSectionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // Each break leaves id at the value that was just looked up and found missing. The message
    // after the block therefore reports that one child, even when later ones are missing too.
    missingId: {
      id = IdRes.ad_scroll_sections_ad_view;
      // findChildViewById only searches below rootView and returns null when nothing matches. A
      // view of the wrong class under this id throws ClassCastException here rather than being
      // reported as missing.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_frame1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_llv_sub;
      RelativeLayout llvSub = ViewBindings.findChildViewById(rootView, id);
      if (llvSub == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Sections are checked in the same 1 to 9, then A to M order as the fields. A layout lacking
      // section2 and sectionK therefore reports only section2.
      id = IdRes.ad_scroll_sections_section1;
      LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section2;
      LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section3;
      LinearLayout section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section4;
      LinearLayout section4 = ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section5;
      LinearLayout section5 = ViewBindings.findChildViewById(rootView, id);
      if (section5 == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section6;
      LinearLayout section6 = ViewBindings.findChildViewById(rootView, id);
      if (section6 == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section7;
      LinearLayout section7 = ViewBindings.findChildViewById(rootView, id);
      if (section7 == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section8;
      LinearLayout section8 = ViewBindings.findChildViewById(rootView, id);
      if (section8 == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section9;
      LinearLayout section9 = ViewBindings.findChildViewById(rootView, id);
      if (section9 == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section_a;
      LinearLayout sectionA = ViewBindings.findChildViewById(rootView, id);
      if (sectionA == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section_b;
      LinearLayout sectionB = ViewBindings.findChildViewById(rootView, id);
      if (sectionB == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section_c;
      LinearLayout sectionC = ViewBindings.findChildViewById(rootView, id);
      if (sectionC == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section_d;
      LinearLayout sectionD = ViewBindings.findChildViewById(rootView, id);
      if (sectionD == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section_e;
      LinearLayout sectionE = ViewBindings.findChildViewById(rootView, id);
      if (sectionE == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section_f;
      LinearLayout sectionF = ViewBindings.findChildViewById(rootView, id);
      if (sectionF == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section_g;
      LinearLayout sectionG = ViewBindings.findChildViewById(rootView, id);
      if (sectionG == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section_h;
      LinearLayout sectionH = ViewBindings.findChildViewById(rootView, id);
      if (sectionH == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section_i;
      LinearLayout sectionI = ViewBindings.findChildViewById(rootView, id);
      if (sectionI == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section_j;
      LinearLayout sectionJ = ViewBindings.findChildViewById(rootView, id);
      if (sectionJ == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section_k;
      LinearLayout sectionK = ViewBindings.findChildViewById(rootView, id);
      if (sectionK == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section_l;
      LinearLayout sectionL = ViewBindings.findChildViewById(rootView, id);
      if (sectionL == null) {
        break missingId;
      }

      id = IdRes.ad_scroll_sections_section_m;
      LinearLayout sectionM = ViewBindings.findChildViewById(rootView, id);
      if (sectionM == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a SlideRelativeLayout, after all
      // child lookups have already passed.
      return new AdScrollSectionsBinding((SlideRelativeLayout) rootView, adView, frame, frame1,
          llvSub, scrollView, section1, section2, section3, section4, section5, section6,
          section7, section8, section9, sectionA, sectionB, sectionC, sectionD, sectionE,
          sectionF, sectionG, sectionH, sectionI, sectionJ, sectionK, sectionL, sectionM);
    }
    // getResourceName resolves the failing id to its full resource name. An id unknown to these
    // resources would throw Resources.NotFoundException instead of the intended
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
