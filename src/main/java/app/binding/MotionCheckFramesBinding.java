/*
 * Collects the children of a MotionLayout root: two guidelines, a check box, seven frame layouts,
 * a content LinearLayout and three text views, each resolved by id and stored in a public final
 * field. bind is the only way to create an instance, and there is no inflate method, so the caller
 * must inflate the layout first. bind checks the ids in declaration order and throws for the first
 * one missing. The root is exposed twice, through getRoot and through motionView, and both refer
 * to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;

public final class MotionCheckFramesBinding implements ViewBinding
{
    
    /**
     * Typed as MotionLayout, so getRoot returns a MotionLayout rather than a plain View and
     * callers can use it without casting.
     */
    @NonNull
    private final MotionLayout rootView;
    
    /**
     * The guideline ids IdRes.startGuideline and IdRes.endGuideline carry no per-layout prefix,
     * unlike the other ids looked up here.
     */
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final FrameLayout thirdFrame;
    @NonNull
    public final FrameLayout fourthFrame;
    @NonNull
    public final FrameLayout fifthFrame;
    @NonNull
    public final FrameLayout sixthFrame;
    @NonNull
    public final FrameLayout seventhFrame;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    /**
     * Same object as rootView; kept as a separate field alongside getRoot.
     */
    @NonNull
    public final MotionLayout motionView;
    
    private MotionCheckFramesBinding(
            @NonNull MotionLayout rootView,
            @NonNull Guideline startGuideline,
            @NonNull Guideline endGuideline,
            @NonNull AppCompatCheckBox checkBox,
            @NonNull FrameLayout firstFrame,
            @NonNull FrameLayout secondFrame,
            @NonNull FrameLayout thirdFrame,
            @NonNull FrameLayout fourthFrame,
            @NonNull FrameLayout fifthFrame,
            @NonNull FrameLayout sixthFrame,
            @NonNull FrameLayout seventhFrame,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText,
            @NonNull MotionLayout motionView
    )
    {
        this.rootView = rootView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.checkBox = checkBox;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.fifthFrame = fifthFrame;
        this.sixthFrame = sixthFrame;
        this.seventhFrame = seventhFrame;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.motionView = motionView;
    }
    
    @Override
    @NonNull
    public MotionLayout getRoot()
    {
        return rootView;
    }
    
    @NonNull
    public static MotionCheckFramesBinding bind(@NonNull View rootView)
    {
        // Holds the id being looked up, so after a break the exception names that view; if the
        // fifth frame is missing, for example, id is IdRes.checkFramesFifthFrame and the lookups
        // after it never run.
        int id;
        missingId:
        {
            // The guidelines are looked up first, then the check box, the frames, the content
            // layout and the texts; this order decides which id is reported when more than one is
            // missing.
            id = IdRes.startGuideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if(startGuideline == null)
            {
                break missingId;
            }
            
            id = IdRes.endGuideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if(endGuideline == null)
            {
                break missingId;
            }
            
            id = IdRes.checkFramesCheckBox;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if(checkBox == null)
            {
                break missingId;
            }
            
            id = IdRes.checkFramesFirstFrame;
            FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
            if(firstFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.checkFramesSecondFrame;
            FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
            if(secondFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.checkFramesThirdFrame;
            FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
            if(thirdFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.checkFramesFourthFrame;
            FrameLayout fourthFrame = ViewBindings.findChildViewById(rootView, id);
            if(fourthFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.checkFramesFifthFrame;
            FrameLayout fifthFrame = ViewBindings.findChildViewById(rootView, id);
            if(fifthFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.checkFramesSixthFrame;
            FrameLayout sixthFrame = ViewBindings.findChildViewById(rootView, id);
            if(sixthFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.checkFramesSeventhFrame;
            FrameLayout seventhFrame = ViewBindings.findChildViewById(rootView, id);
            if(seventhFrame == null)
            {
                break missingId;
            }
            
            // The content layout is searched for from the root like every other view, not from
            // inside any frame, so it may sit anywhere below the root.
            id = IdRes.checkFramesContent;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if(contentLayout == null)
            {
                break missingId;
            }
            
            id = IdRes.checkFramesFirstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if(firstText == null)
            {
                break missingId;
            }
            
            id = IdRes.checkFramesSecondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if(secondText == null)
            {
                break missingId;
            }
            
            id = IdRes.checkFramesThirdText;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if(thirdText == null)
            {
                break missingId;
            }
            
            // The root is taken by cast rather than by id, because findChildViewById searches only
            // the root's descendants and would never return the root itself.
            MotionLayout motionView = (MotionLayout) rootView;
            
            // The cast throws ClassCastException when bind receives a root that is not a
            // MotionLayout, but only after all fourteen child lookups have passed.
            return new MotionCheckFramesBinding(
                (MotionLayout) rootView,
                startGuideline,
                endGuideline,
                checkBox,
                firstFrame,
                secondFrame,
                thirdFrame,
                fourthFrame,
                fifthFrame,
                sixthFrame,
                seventhFrame,
                contentLayout,
                firstText,
                secondText,
                thirdText,
                motionView
            );
        }
        // getResourceName turns the numeric id into its resource name for the message; callers
        // that want to handle a missing view must catch NullPointerException, since that is the
        // type thrown.
        throw new NullPointerException(
            "Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id))
        );
    }
}
