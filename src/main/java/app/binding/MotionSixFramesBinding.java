/*
 * Gives typed access to a MotionLayout root and its two guidelines, six frame layouts, content
 * LinearLayout and three text views; there is no check box among them. bind looks up the twelve
 * children by id in declaration order. It either builds the binding or throws for the first id
 * that returns null. There is no inflate method, so callers must inflate the tree themselves and
 * then call bind on its root, which must be a MotionLayout. motionView and getRoot return the same
 * object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;

public final class MotionSixFramesBinding implements ViewBinding
{
    
    /**
     * Returned by getRoot and typed as MotionLayout, so reaching the root's MotionLayout methods
     * needs no cast.
     */
    @NonNull
    private final MotionLayout rootView;
    
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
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
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    /**
     * Same instance as rootView, filled from the cast in bind.
     */
    @NonNull
    public final MotionLayout motionView;
    
    private MotionSixFramesBinding(
            @NonNull MotionLayout rootView,
            @NonNull Guideline startGuideline,
            @NonNull Guideline endGuideline,
            @NonNull FrameLayout firstFrame,
            @NonNull FrameLayout secondFrame,
            @NonNull FrameLayout thirdFrame,
            @NonNull FrameLayout fourthFrame,
            @NonNull FrameLayout fifthFrame,
            @NonNull FrameLayout sixthFrame,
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
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.fifthFrame = fifthFrame;
        this.sixthFrame = sixthFrame;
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
    public static MotionSixFramesBinding bind(@NonNull View rootView)
    {
        // Updated before every lookup, so when the labeled block is left early the message can
        // name the id that failed; a missing sixFramesThirdText leaves id at that value after
        // eleven successful lookups.
        int id;
        missingId:
        {
            // The lookup order is the guidelines, frames one to six, the content layout, then
            // texts one to three; it only decides which id is reported when several are missing.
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
            
            id = IdRes.sixFramesFirstFrame;
            FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
            if(firstFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.sixFramesSecondFrame;
            FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
            if(secondFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.sixFramesThirdFrame;
            FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
            if(thirdFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.sixFramesFourthFrame;
            FrameLayout fourthFrame = ViewBindings.findChildViewById(rootView, id);
            if(fourthFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.sixFramesFifthFrame;
            FrameLayout fifthFrame = ViewBindings.findChildViewById(rootView, id);
            if(fifthFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.sixFramesSixthFrame;
            FrameLayout sixthFrame = ViewBindings.findChildViewById(rootView, id);
            if(sixthFrame == null)
            {
                break missingId;
            }
            
            // The content layout is found by searching all descendants of the root, so it need not
            // be a direct child.
            id = IdRes.sixFramesContent;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if(contentLayout == null)
            {
                break missingId;
            }
            
            id = IdRes.sixFramesFirstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if(firstText == null)
            {
                break missingId;
            }
            
            id = IdRes.sixFramesSecondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if(secondText == null)
            {
                break missingId;
            }
            
            id = IdRes.sixFramesThirdText;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if(thirdText == null)
            {
                break missingId;
            }
            
            // The root is cast rather than looked up because findChildViewById checks descendants
            // only; a root of another type throws ClassCastException here.
            MotionLayout motionView = (MotionLayout) rootView;
            
            // rootView and motionView both receive the same root reference.
            return new MotionSixFramesBinding(
                (MotionLayout) rootView,
                startGuideline,
                endGuideline,
                firstFrame,
                secondFrame,
                thirdFrame,
                fourthFrame,
                fifthFrame,
                sixthFrame,
                contentLayout,
                firstText,
                secondText,
                thirdText,
                motionView
            );
        }
        // getResourceName resolves the stored id to its resource name, so the message is readable
        // rather than a raw number.
        throw new NullPointerException(
            "Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id))
        );
    }
}
