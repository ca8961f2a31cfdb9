/*
 * Data-binding class for the error details layout. It holds typed references to the layout's
 * views: value views paired with label views for the error code, code string, type, request URL,
 * headers, response body, response code and message, plus a scroll view and cancel and share
 * buttons. Every static inflate and bind method goes through ViewDataBinding3 with
 * ResourceIds46.errorDetailsLayout. The forms without a component argument fetch one from
 * ComponentProvider.getComponent() and delegate to the deprecated overloads.
 */
package solretia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public abstract class ErrorDetailsBinding extends ViewDataBinding3 {
    public final MaterialButton cancelButton;
    public final TextView errorCode;
    public final TextView errorCodeLabel;
    public final TextView errorCodeString;
    public final TextView errorCodeStringLabel;
    public final TextView errorType;
    public final TextView errorTypeLabel;
    public final TextView header;
    public final TextView headersLabel;
    public final TextView requestUrl;
    public final TextView requestUrlLabel;
    public final TextView responseBody;
    public final TextView responseBodyLabel;
    public final TextView responseCode;
    public final TextView responseCodeLabel;
    public final TextView responseMessage;
    public final TextView responseMessageLabel;
    public final NestedScrollView scrollView;
    public final MaterialButton shareButton;

    /**
     * Assigns each view exactly as given, after handing the component, root view and the int to
     * ViewDataBinding3.
     */
    protected ErrorDetailsBinding(Object component, View view, int i, MaterialButton cancelButton,
      TextView errorCode, TextView errorCodeLabel, TextView errorCodeString, TextView errorCodeStringLabel,
      TextView errorType, TextView errorTypeLabel, TextView header, TextView headersLabel,
      TextView requestUrl, TextView requestUrlLabel, TextView responseBody, TextView responseBodyLabel,
      TextView responseCode, TextView responseCodeLabel, TextView responseMessage, TextView responseMessageLabel,
      NestedScrollView scrollView, MaterialButton shareButton) {
        super(component, view, i);
        this.cancelButton = cancelButton;
        this.errorCode = errorCode;
        this.errorCodeLabel = errorCodeLabel;
        this.errorCodeString = errorCodeString;
        this.errorCodeStringLabel = errorCodeStringLabel;
        this.errorType = errorType;
        this.errorTypeLabel = errorTypeLabel;
        this.header = header;
        this.headersLabel = headersLabel;
        this.requestUrl = requestUrl;
        this.requestUrlLabel = requestUrlLabel;
        this.responseBody = responseBody;
        this.responseBodyLabel = responseBodyLabel;
        this.responseCode = responseCode;
        this.responseCodeLabel = responseCodeLabel;
        this.responseMessage = responseMessage;
        this.responseMessageLabel = responseMessageLabel;
        this.scrollView = scrollView;
        this.shareButton = shareButton;
    }

    public static ErrorDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, ComponentProvider.getComponent());
    }

    @Deprecated
    public static ErrorDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                              boolean attachToRoot, Object component) {
        // The cast holds only if inflateInternal returns an ErrorDetailsBinding for this layout
        // id; otherwise it throws ClassCastException.
        return (ErrorDetailsBinding)ViewDataBinding3.inflateInternal(layoutInflater, ResourceIds46.errorDetailsLayout, viewGroup, attachToRoot, component);
    }

    public static ErrorDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, ComponentProvider.getComponent());
    }

    @Deprecated
    public static ErrorDetailsBinding inflate(LayoutInflater layoutInflater, Object component) {
        // This is the parent-less form of the four-argument inflate: it passes a null parent and
        // false for attachToRoot.
        return (ErrorDetailsBinding)ViewDataBinding3.inflateInternal(layoutInflater, ResourceIds46.errorDetailsLayout, null, false, component);
    }

    public static ErrorDetailsBinding bind(View view) {
        return bind(view, ComponentProvider.getComponent());
    }

    @Deprecated
    public static ErrorDetailsBinding bind(View view, Object component) {
        // Binds to a view that is already inflated instead of creating one; note that bindInternal
        // takes the component first, unlike inflateInternal.
        return (ErrorDetailsBinding)ViewDataBinding3.bindInternal(component, view, ResourceIds46.errorDetailsLayout);
    }
}
