/*
 * Resolves the children of an already inflated MotionLayout root: two guidelines, a check box,
 * seven frame layouts, a content LinearLayout and two text views, each held in a public final
 * field. bind performs the lookups in a fixed order and throws on the first missing id; otherwise
 * it passes every view to the private constructor. The view found by IdRes.checkPanelSecondFrame
 * is exposed under the field name listButton, while the other frames keep ordinal names. getRoot
 * and motionView give the same object.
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

public final class MotionCheckPanelBinding implements ViewBinding
{
    
    @NonNull
    private final MotionLayout rootView;
    
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final FrameLayout firstFrame;
    /**
     * Holds the view found by IdRes.checkPanelSecondFrame, passed in through the constructor's
     * secondFrame parameter.
     */
    @NonNull
    public final FrameLayout listButton;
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
    /**
     * Set from a cast of the root in bind, so it is the same object as rootView.
     */
    @NonNull
    public final MotionLayout motionView;
    
    private MotionCheckPanelBinding(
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
            @NonNull MotionLayout motionView
    )
    {
        this.rootView = rootView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.checkBox = checkBox;
        this.firstFrame = firstFrame;
        // Parameter and field names differ here: secondFrame is assigned to listButton, and no
        // field called secondFrame exists.
        this.listButton = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.fifthFrame = fifthFrame;
        this.sixthFrame = sixthFrame;
        this.seventhFrame = seventhFrame;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.motionView = motionView;
    }
    
    @Override
    @NonNull
    public MotionLayout getRoot()
    {
        return rootView;
    }
    
    @NonNull
    public static MotionCheckPanelBinding bind(@NonNull View rootView)
    {
        // After a break, id still holds the id whose lookup returned null; if only
        // checkPanelContent is absent, for example, the message names that id and the two text
        // lookups are skipped.
        int id;
        missingId:
        {
            // The guideline ids carry no checkPanel prefix and match those used by the other
            // motion bindings.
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
            
            id = IdRes.checkPanelCheckBox;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if(checkBox == null)
            {
                break missingId;
            }
            
            id = IdRes.checkPanelFirstFrame;
            FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
            if(firstFrame == null)
            {
                break missingId;
            }
            
            // The constructor stores this frame in listButton, not in a field of the same name.
            id = IdRes.checkPanelSecondFrame;
            FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
            if(secondFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.checkPanelThirdFrame;
            FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
            if(thirdFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.checkPanelFourthFrame;
            FrameLayout fourthFrame = ViewBindings.findChildViewById(rootView, id);
            if(fourthFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.checkPanelFifthFrame;
            FrameLayout fifthFrame = ViewBindings.findChildViewById(rootView, id);
            if(fifthFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.checkPanelSixthFrame;
            FrameLayout sixthFrame = ViewBindings.findChildViewById(rootView, id);
            if(sixthFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.checkPanelSeventhFrame;
            FrameLayout seventhFrame = ViewBindings.findChildViewById(rootView, id);
            if(seventhFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.checkPanelContent;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if(contentLayout == null)
            {
                break missingId;
            }
            
            id = IdRes.checkPanelFirstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if(firstText == null)
            {
                break missingId;
            }
            
            id = IdRes.checkPanelSecondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if(secondText == null)
            {
                break missingId;
            }
            
            // findChildViewById searches only below the root, so the root is obtained by cast; the
            // constructor then receives it twice, as rootView and as motionView.
            MotionLayout motionView = (MotionLayout) rootView;
            
            return new MotionCheckPanelBinding(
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
                motionView
            );
        }
        // A wrong root type surfaces differently from a missing child: the cast above runs only
        // after all thirteen lookups succeed and throws ClassCastException, while a missing child
        // ends up here with a NullPointerException.
        throw new NullPointerException(
            "Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id))
        );
    }
}
