/*
 * Gives typed access to the views of the layout IntegerRes.radioOptionsLayout, whose root is a
 * SlideRelativeLayout: eighteen AppCompatRadioButton options, a RadioGroup, a ScrollView, an ad
 * view, and FrameLayout and RelativeLayout containers. inflate builds the tree and calls bind,
 * which resolves 23 ids in a fixed order and builds the binding only after every one is found.
 * Fields, lookups and the constructor call all follow the same sequence: options 1 to 14, scroll
 * view, group, ad view, frame container, options 15 to 18, then the relative container. The first
 * id not found ends bind with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import app.res.IdRes;
import app.res.IntegerRes;
import vic.tools.random.pick.contain.custom.SlideRelativeLayout;

public final class RadioOptionsBinding implements ViewBinding {
  @NonNull
  private final SlideRelativeLayout rootView;

  /**
   * Options 1 to 14 come first everywhere in this class; options 15 to 18 come only after the
   * frame container, so an option's number is not its position among the constructor's arguments.
   */
  @NonNull
  public final AppCompatRadioButton radioOption1;

  @NonNull
  public final AppCompatRadioButton radioOption2;

  @NonNull
  public final AppCompatRadioButton radioOption3;

  @NonNull
  public final AppCompatRadioButton radioOption4;

  @NonNull
  public final AppCompatRadioButton radioOption5;

  @NonNull
  public final AppCompatRadioButton radioOption6;

  @NonNull
  public final AppCompatRadioButton radioOption7;

  @NonNull
  public final AppCompatRadioButton radioOption8;

  @NonNull
  public final AppCompatRadioButton radioOption9;

  @NonNull
  public final AppCompatRadioButton radioOption10;

  @NonNull
  public final AppCompatRadioButton radioOption11;

  @NonNull
  public final AppCompatRadioButton radioOption12;

  @NonNull
  public final AppCompatRadioButton radioOption13;

  @NonNull
  public final AppCompatRadioButton radioOption14;

  /**
   * The scroll view, group, ad view and frame container sit between the two runs of options in
   * every list here, so a view added to the layout must be inserted at the same position in the
   * fields, the lookups and the constructor call.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * The options are separate fields rather than an array, so code that handles every option has to
   * name each of the eighteen fields.
   */
  @NonNull
  public final AppCompatRadioButton radioOption15;

  @NonNull
  public final AppCompatRadioButton radioOption16;

  @NonNull
  public final AppCompatRadioButton radioOption17;

  @NonNull
  public final AppCompatRadioButton radioOption18;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * Takes 24 positional arguments, most of them AppCompatRadioButton. Swapping two options still
   * compiles and only shows up as the wrong button behind a field, so the call in bind must keep
   * the declared order.
   */
  private RadioOptionsBinding(@NonNull SlideRelativeLayout rootView,
      @NonNull AppCompatRadioButton radioOption1, @NonNull AppCompatRadioButton radioOption2,
      @NonNull AppCompatRadioButton radioOption3, @NonNull AppCompatRadioButton radioOption4,
      @NonNull AppCompatRadioButton radioOption5, @NonNull AppCompatRadioButton radioOption6,
      @NonNull AppCompatRadioButton radioOption7, @NonNull AppCompatRadioButton radioOption8,
      @NonNull AppCompatRadioButton radioOption9, @NonNull AppCompatRadioButton radioOption10,
      @NonNull AppCompatRadioButton radioOption11, @NonNull AppCompatRadioButton radioOption12,
      @NonNull AppCompatRadioButton radioOption13, @NonNull AppCompatRadioButton radioOption14,
      @NonNull ScrollView scrollView, @NonNull RadioGroup optionGroup, @NonNull AdView adView,
      @NonNull FrameLayout frameContainer, @NonNull AppCompatRadioButton radioOption15,
      @NonNull AppCompatRadioButton radioOption16, @NonNull AppCompatRadioButton radioOption17,
      @NonNull AppCompatRadioButton radioOption18, @NonNull RelativeLayout relativeContainer) {
    this.rootView = rootView;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.radioOption4 = radioOption4;
    this.radioOption5 = radioOption5;
    this.radioOption6 = radioOption6;
    this.radioOption7 = radioOption7;
    this.radioOption8 = radioOption8;
    this.radioOption9 = radioOption9;
    this.radioOption10 = radioOption10;
    this.radioOption11 = radioOption11;
    this.radioOption12 = radioOption12;
    this.radioOption13 = radioOption13;
    this.radioOption14 = radioOption14;
    this.scrollView = scrollView;
    this.optionGroup = optionGroup;
    this.adView = adView;
    this.frameContainer = frameContainer;
    this.radioOption15 = radioOption15;
    this.radioOption16 = radioOption16;
    this.radioOption17 = radioOption17;
    this.radioOption18 = radioOption18;
    this.relativeContainer = relativeContainer;
  }

  @Override
  @NonNull
  public SlideRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does. With attachToParent true the parent must
    // be non-null, and the value passed to bind is always the layout's own root.
    View root = inflater.inflate(IntegerRes.radioOptionsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioOptionsBinding bind(@NonNull View rootView) {
    // Updated before each of the 23 lookups, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = IdRes.radioOption1;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, returning the first match in child order. It returns null when rootView is not a
      // ViewGroup.
      AppCompatRadioButton radioOption1 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption1 == null) {
        break missingId;
      }

      id = IdRes.radioOption2;
      AppCompatRadioButton radioOption2 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption2 == null) {
        break missingId;
      }

      id = IdRes.radioOption3;
      AppCompatRadioButton radioOption3 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption3 == null) {
        break missingId;
      }

      id = IdRes.radioOption4;
      AppCompatRadioButton radioOption4 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption4 == null) {
        break missingId;
      }

      id = IdRes.radioOption5;
      AppCompatRadioButton radioOption5 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption5 == null) {
        break missingId;
      }

      id = IdRes.radioOption6;
      AppCompatRadioButton radioOption6 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption6 == null) {
        break missingId;
      }

      id = IdRes.radioOption7;
      AppCompatRadioButton radioOption7 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption7 == null) {
        break missingId;
      }

      id = IdRes.radioOption8;
      AppCompatRadioButton radioOption8 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption8 == null) {
        break missingId;
      }

      id = IdRes.radioOption9;
      AppCompatRadioButton radioOption9 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption9 == null) {
        break missingId;
      }

      id = IdRes.radioOption10;
      AppCompatRadioButton radioOption10 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption10 == null) {
        break missingId;
      }

      id = IdRes.radioOption11;
      AppCompatRadioButton radioOption11 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption11 == null) {
        break missingId;
      }

      id = IdRes.radioOption12;
      AppCompatRadioButton radioOption12 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption12 == null) {
        break missingId;
      }

      id = IdRes.radioOption13;
      AppCompatRadioButton radioOption13 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption13 == null) {
        break missingId;
      }

      id = IdRes.radioOption14;
      AppCompatRadioButton radioOption14 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption14 == null) {
        break missingId;
      }

      id = IdRes.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The group is found on its own: bind checks only that each id exists somewhere under the
      // root, not that the radio buttons are children of this group.
      id = IdRes.optionGroup;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = IdRes.radioOptionsAdView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = IdRes.radioOptionsFrameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // Options 15 to 18 are checked only after the frame container. With several ids missing, the
      // error names the earliest one in this order; for example, a missing frame container is
      // reported even if option 16 is also absent.
      id = IdRes.radioOption15;
      AppCompatRadioButton radioOption15 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption15 == null) {
        break missingId;
      }

      id = IdRes.radioOption16;
      AppCompatRadioButton radioOption16 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption16 == null) {
        break missingId;
      }

      id = IdRes.radioOption17;
      AppCompatRadioButton radioOption17 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption17 == null) {
        break missingId;
      }

      id = IdRes.radioOption18;
      AppCompatRadioButton radioOption18 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption18 == null) {
        break missingId;
      }

      id = IdRes.relativeContainer;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      // The cast requires a SlideRelativeLayout root and throws ClassCastException otherwise. The
      // arguments must stay in the constructor's order, since most share one type.
      return new RadioOptionsBinding((SlideRelativeLayout) rootView, radioOption1, radioOption2,
          radioOption3, radioOption4, radioOption5, radioOption6, radioOption7, radioOption8,
          radioOption9, radioOption10, radioOption11, radioOption12, radioOption13, radioOption14,
          scrollView, optionGroup, adView, frameContainer, radioOption15, radioOption16,
          radioOption17, radioOption18, relativeContainer);
    }
    // Reached only by a break, so id is the failed lookup's id, resolved to its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
