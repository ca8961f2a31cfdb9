package solretia;

import android.view.View;
import android.webkit.WebView;

/** Binding of layout web_host (WebHost): the page's WebView. */
public abstract class WebViewHolder extends ViewDataBinding3 {
    public final WebView webView;

    protected WebViewHolder(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
