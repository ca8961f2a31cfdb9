package solretia;

import android.view.View;

/**
 * Click listener of the data bindings: a click on a bound view goes to the binding's
 * ViewCallback.onItemClick with the number the binding gave this listener, which tells the
 * binding which of its views was clicked.
 */
public final class ClickListener2 implements View.OnClickListener {
    private final ViewCallback listener;
    private final int sourceId;

    public ClickListener2(ViewCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(sourceId, view);
    }
}
