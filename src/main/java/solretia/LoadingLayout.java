package solretia;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding of the included error/loading panel: its container and the title and message views
 * that screens fill when they show an error.
 */
public abstract class LoadingLayout extends ViewDataBinding3 {
    public final RelativeLayout container;
    public final TextView messageView;
    public final TextView titleView;

    protected LoadingLayout(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout container, TextView messageView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.messageView = messageView;
        this.titleView = titleView;
    }
}
