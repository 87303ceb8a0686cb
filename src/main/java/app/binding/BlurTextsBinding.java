/*
 * Holds typed references to one blur layout and three text views found under a LinearLayout root,
 * so callers reach them without repeated id lookups. Instances come only from bind or from
 * inflate. bind looks up each child by id in a fixed order and stops at the first one missing.
 * inflate builds the view tree from IntegerRes.blurTexts and then hands it to bind. All fields are
 * final and set once in the private constructor.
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

import app.res.IdRes;
import app.res.IntegerRes;
import vic.tools.random.pick.contain.custom.BlurLayout;

public final class BlurTextsBinding implements ViewBinding
{
    
    /**
     * The bound tree's root, returned by getRoot; it is private, so callers reach it only through
     * that method.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final BlurLayout blurLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    
    private BlurTextsBinding(
            @NonNull
            LinearLayout rootView,
            @NonNull
            BlurLayout blurLayout,
            @NonNull
            TextView firstText,
            @NonNull
            TextView secondText,
            @NonNull
            TextView thirdText
    )
    {
        this.rootView = rootView;
        this.blurLayout = blurLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }
    
    @NonNull
    public static BlurTextsBinding bind(@NonNull View rootView)
    {
        // Always holds the id of the last lookup tried, so after a break it names the view that
        // was missing; for example, a null firstText leaves it at IdRes.blurTextsFirstText.
        int id;
        missingId:
        {
            id = IdRes.blurTextsBlur;
            BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
            if(blurLayout == null)
            {
                break missingId;
            }
            
            id = IdRes.blurTextsFirstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if(firstText == null)
            {
                break missingId;
            }
            
            id = IdRes.blurTextsSecondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if(secondText == null)
            {
                break missingId;
            }
            
            id = IdRes.blurTextsThirdText;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if(thirdText == null)
            {
                break missingId;
            }
            
            // The cast requires the root passed to bind to be a LinearLayout; any other type
            // throws ClassCastException here, after all four children were already found.
            return new BlurTextsBinding(
                (LinearLayout) rootView,
                blurLayout,
                firstText,
                secondText,
                thirdText
            );
        }
        throw new NullPointerException(
            "Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id))
        );
    }
    
    @NonNull
    public static BlurTextsBinding inflate
    (
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    )
    {
        // Passing false keeps the inflater from attaching the view, while parent, if given, still
        // supplies layout parameters; the attaching is done by addView below, so a true
        // attachToParent needs a non-null parent.
        View rootView = inflater.inflate(IntegerRes.blurTexts, parent, false);
        if(attachToParent)
        {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
