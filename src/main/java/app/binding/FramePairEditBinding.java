/*
 * Wraps the LinearLayout root built from IntegerRes.framePairEdit together with its two frame
 * layouts, an edit text and a label, each found once and kept in a final field. Control runs from
 * inflate to inflateWithParent to bind. inflate supplies no parent. inflateWithParent inflates
 * without attaching and optionally adds the view to the parent itself, and bind resolves the four
 * ids in order. bind may also be called on an already inflated tree, as long as its root is a
 * LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.IntegerRes;

public final class FramePairEditBinding implements ViewBinding
{
    
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final TextView labelText;
    
    private FramePairEditBinding(
            @NonNull
            LinearLayout rootView,
            @NonNull
            FrameLayout firstFrame,
            @NonNull
            FrameLayout secondFrame,
            @NonNull
            EditText inputText,
            @NonNull
            TextView labelText
    )
    {
        this.rootView = rootView;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.inputText = inputText;
        this.labelText = labelText;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }
    
    @NonNull
    public static FramePairEditBinding bind(@NonNull View rootView)
    {
        // Set before each lookup; on failure the labeled break leaves it pointing at the first
        // unresolved id, which getResourceName turns into a readable name for the message.
        int id;
        missingId:
        {
            id = IdRes.framePairFirstFrame;
            FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
            if(firstFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.framePairSecondFrame;
            FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
            if(secondFrame == null)
            {
                break missingId;
            }
            
            id = IdRes.framePairInput;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if(inputText == null)
            {
                break missingId;
            }
            
            id = IdRes.framePairLabel;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if(labelText == null)
            {
                break missingId;
            }
            
            // Construction happens only after all four lookups succeed, so a binding never holds a
            // null view even though findChildViewById returns null for absent ids.
            return new FramePairEditBinding(
                (LinearLayout) rootView,
                firstFrame,
                secondFrame,
                inputText,
                labelText
            );
        }
        throw new NullPointerException(
            "Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id))
        );
    }
    
    @NonNull
    public static FramePairEditBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflateWithParent(inflater, null, false);
    }
    
    @NonNull
    public static FramePairEditBinding inflateWithParent
    (
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    )
    {
        View rootView = inflater.inflate(IntegerRes.framePairEdit, parent, false);
        if(attachToParent)
        {
            // Adds the view with no index, so it becomes the last child of parent; attachToParent
            // must be false whenever parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
