/*
 * Data binding for the token_requestor layout, exposing its image, text fields, picker icon,
 * container and hairline view as public final fields. Every inflate and bind overload ends in
 * ViewDataBinding3 with ResourceIds46.token_requestor and a component. The overloads without a
 * component argument use ComponentProvider.getComponent(), and the deprecated ones take it
 * explicitly.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class TokenRequestorBinding extends ViewDataBinding3 {
    public final ShapeableImageView image;
    public final TextView lastTokenization;
    public final ConstraintLayout layout;
    public final TextView merchantName;
    public final ImageView picker;
    public final TextView status;
    public final View viewTokenRequestorHairline;

    /**
     * Stores each view argument in its field in parameter order: image, lastTokenization, layout,
     * merchantName, picker, status, hairline; obj, view and i go to the superclass unchanged.
     */
    protected TokenRequestorBinding(Object obj, View view, int i, ShapeableImageView shapeableImageView, TextView textView, ConstraintLayout constraintLayout, TextView textView2, ImageView imageView, TextView textView3, View view2) {
        super(obj, view, i);
        this.image = shapeableImageView;
        this.lastTokenization = textView;
        this.layout = constraintLayout;
        this.merchantName = textView2;
        this.picker = imageView;
        this.status = textView3;
        this.viewTokenRequestorHairline = view2;
    }

    public static TokenRequestorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, ComponentProvider.getComponent());
    }

    @Deprecated
    public static TokenRequestorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (TokenRequestorBinding) ViewDataBinding3.inflate(layoutInflater, ResourceIds46.token_requestor, viewGroup, z, obj);
    }

    public static TokenRequestorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, ComponentProvider.getComponent());
    }

    @Deprecated
    public static TokenRequestorBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and never attaches, leaving layout params to whoever adds the
        // view later.
        return (TokenRequestorBinding) ViewDataBinding3.inflate(layoutInflater, ResourceIds46.token_requestor, null, false, obj);
    }

    public static TokenRequestorBinding bind(View view) {
        return bind23(view, ComponentProvider.getComponent());
    }

    @Deprecated
    public static TokenRequestorBinding bind23(View view, Object obj) {
        // The cast assumes the binding returned for this layout id is a TokenRequestorBinding; if
        // it is not, a ClassCastException is thrown.
        return (TokenRequestorBinding) bind(obj, view, ResourceIds46.token_requestor);
    }
}
