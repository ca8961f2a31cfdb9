package solretia;

import android.widget.RadioGroup;

/**
 * Passes a radio group's checked change to the wrapped listener (when there is one), then
 * refreshes the bound value; installed by RadioGroupUtils.setCheckedListener.
 */
final class RefreshingCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final RadioGroup.OnCheckedChangeListener listener;
    private final Refreshable4 refreshable;

    RefreshingCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener, Refreshable4 refreshable) {
        this.listener = listener;
        this.refreshable = refreshable;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (listener != null) {
            listener.onCheckedChanged(group, checkedId);
        }
        refreshable.refresh();
    }
}
