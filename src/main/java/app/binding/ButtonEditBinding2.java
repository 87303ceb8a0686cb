/*
 * Gives typed access to a button, an edit text, an image view and a label under a LinearLayout
 * root built from IntegerRes.buttonEdit. inflate calls inflateWithParent with no parent and no
 * attaching, and inflateWithParent builds the tree and passes it to bind. bind looks up each child
 * by id in a fixed order. It either returns a new binding or throws, naming the first id not
 * found. The four public view fields and the private root are set once and never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.IntegerRes;

public final class ButtonEditBinding2 implements ViewBinding
{
    
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final Button actionButton;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    
    private ButtonEditBinding2(
            @NonNull
            LinearLayout rootView,
            @NonNull
            Button actionButton,
            @NonNull
            EditText inputText,
            @NonNull
            ImageView iconImage,
            @NonNull
            TextView labelText
    )
    {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.inputText = inputText;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }
    
    @NonNull
    public static ButtonEditBinding2 bind(@NonNull View rootView)
    {
        // id tracks the lookup in progress, so the exception below reports the exact missing view;
        // for example, it names IdRes.buttonEditIcon when the button and input exist but the icon
        // does not.
        int id;
        missingId:
        {
            id = IdRes.buttonEditButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if(actionButton == null)
            {
                break missingId;
            }
            
            id = IdRes.buttonEditInput;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if(inputText == null)
            {
                break missingId;
            }
            
            id = IdRes.buttonEditIcon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if(iconImage == null)
            {
                break missingId;
            }
            
            id = IdRes.buttonEditLabel;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if(labelText == null)
            {
                break missingId;
            }
            
            return new ButtonEditBinding2(
                (LinearLayout) rootView,
                actionButton,
                inputText,
                iconImage,
                labelText
            );
        }
        // Reached only by a break out of the labeled block; later lookups are skipped, so only the
        // first missing view is reported even when several are absent.
        throw new NullPointerException(
            "Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id))
        );
    }
    
    @NonNull
    public static ButtonEditBinding2 inflate(@NonNull LayoutInflater inflater)
    {
        // With a null parent, the inflated root gets no layout parameters from a parent and is
        // left unattached for the caller to place.
        return inflateWithParent(inflater, null, false);
    }
    
    @NonNull
    public static ButtonEditBinding2 inflateWithParent
    (
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    )
    {
        View rootView = inflater.inflate(IntegerRes.buttonEdit, parent, false);
        if(attachToParent)
        {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
