package solretia;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of the payment result layout (ResourceIds46.resultScreenLayout): icon, title, message
 * and the action button.
 */
public abstract class ResultScreenBinding extends ViewDataBinding3 {
    public final Button actionButton;
    public final ImageView icon;
    public final TextView message;
    public final TextView title;

    protected ResultScreenBinding(Object bindingComponent, View root, int localFieldCount,
            Button actionButton, ImageView icon, TextView message, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.icon = icon;
        this.message = message;
        this.title = title;
    }
}
