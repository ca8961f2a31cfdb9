package solretia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of the dashboard info item layout (LayoutIds.dashboard_info_item) that DashboardInfoItemView inflates into
 * itself: the clickable outer area, the icon, title, subtitle and the close button. Variable 1 is the view itself,
 * which handles the outer area's and the close button's clicks.
 */
public abstract class DashboardInfoItemBinding extends ViewDataBinding3 {
    public final View outer;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView close;

    protected DashboardInfoItemBinding(Object bindingComponent, View root, int localFieldCount, View outer,
                                       ImageView icon, TextView title, TextView subtitle, ImageView close) {
        super(bindingComponent, root, localFieldCount);
        this.outer = outer;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.close = close;
    }
}
