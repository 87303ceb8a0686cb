/*
 * Binds a LinearLayout root to its three frame layouts. The tree is built either by inflate, which
 * calls inflateWithParent with no parent, or passed to bind by the caller. inflateWithParent
 * inflates IntegerRes.threeFrames without letting the inflater attach it, adds the root to parent
 * itself when asked, and then calls bind. bind resolves the three ids in order and throws for the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.IntegerRes;

public final class ThreeFramesBinding implements ViewBinding
{
    
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final FrameLayout thirdFrame;
    
    private ThreeFramesBinding(
            @NonNull
            LinearLayout rootView,
            @NonNull
            FrameLayout firstFrame,
            @NonNull
            FrameLayout secondFrame,
            @NonNull
            FrameLayout thirdFrame
    )
    {
        this.rootView = rootView;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }
    
    @NonNull
    public static ThreeFramesBinding bind(@NonNull View rootView)
    {
        // After a break, id names the frame whose lookup returned null; if only
        // threeFramesSecondFrame is absent, the message names it and the third frame is never
        // searched for.
        int id;
        missingId:
        {
            id = IdRes.threeFramesFirstFrame;
            FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
            if(firstFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.threeFramesSecondFrame;
            FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
            if(secondFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.threeFramesThirdFrame;
            FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
            if(thirdFrame == null)
            {
                break missingId;
            }
            
            // Built only when all three frames exist; the root must be a LinearLayout, or this
            // cast throws ClassCastException.
            return new ThreeFramesBinding(
                (LinearLayout) rootView,
                firstFrame,
                secondFrame,
                thirdFrame
            );
        }
        throw new NullPointerException(
            "Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id))
        );
    }
    
    @NonNull
    public static ThreeFramesBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflateWithParent(inflater, null, false);
    }
    
    @NonNull
    public static ThreeFramesBinding inflateWithParent
    (
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    )
    {
        // With attachToRoot false, a non-null parent only contributes layout parameters; the
        // addView below does the attaching and needs a non-null parent when attachToParent is
        // true.
        View rootView = inflater.inflate(IntegerRes.threeFrames, parent, false);
        if(attachToParent)
        {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
