/*
 * Data binding for the blocked layout that exposes its image and three text views as fields. The
 * inflate and bind overloads without a component argument get one from
 * ComponentProvider.getComponent() and delegate to the deprecated overloads. Those pass
 * R.layout.blocked to ViewDataBinding3 and cast the result to this type.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BlockedViewBinding extends ViewDataBinding3 
{

    public final ImageView blockedImage;

    public final TextView blockedMessage;

    public final TextView blockedTitle;

    public final TextView blockedWarning;

    /**
     * The first three arguments go unchanged to ViewDataBinding3, and the four views are stored in
     * the order image, message, title, warning.
     */
    protected BlockedViewBinding(Object param, View param2, int arg2, ImageView param3, TextView param4, TextView param5, TextView param6) 
    {
        super(param, param2, arg2);
        this.blockedImage = param3;
        this.blockedMessage = param4;
        this.blockedTitle = param5;
        this.blockedWarning = param6;
    }

    public static BlockedViewBinding inflate(LayoutInflater param, ViewGroup param2, boolean param3) 
    {
        return inflate(param, param2, param3, ComponentProvider.getComponent());
    }

    @Deprecated
    public static BlockedViewBinding inflate(LayoutInflater param, ViewGroup param2, boolean param3, Object param4) 
    {
        return (BlockedViewBinding) ViewDataBinding3.inflate(param, R.layout.blocked, param2, param3, param4);
    }

    public static BlockedViewBinding inflate(LayoutInflater param) 
    {
        return inflate(param, ComponentProvider.getComponent());
    }

    @Deprecated
    public static BlockedViewBinding inflate(LayoutInflater param, Object param2) 
    {
        // Passes no parent and false for attaching, unlike the overload that takes a ViewGroup.
        return (BlockedViewBinding) ViewDataBinding3.inflate(param, R.layout.blocked, null, false, param2);
    }

    public static BlockedViewBinding bind(View param) 
    {
        return bind(param, ComponentProvider.getComponent());
    }

    @Deprecated
    public static BlockedViewBinding bind(View param, Object param2) 
    {
        // The argument order differs here: the component comes first, then the view and the layout
        // id.
        return (BlockedViewBinding) bind(param2, param, R.layout.blocked);
    }
}
