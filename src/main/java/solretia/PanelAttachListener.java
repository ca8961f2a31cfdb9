/*
 * One-shot listener: when the created view belongs to exactly the target fragment, by reference,
 * it unregisters itself from the manager and hands that view and the container to
 * host.attachPanel.
 */
package solretia;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

public class PanelAttachListener extends ViewStateListener {
    final PanelHost host;
    final PanelFragment target;
    final FrameLayout container;

    PanelAttachListener(PanelHost host, PanelFragment target, FrameLayout container) {
        this.host = host;
        this.target = target;
        this.container = container;
    }

    @Override
    public void onViewCreated(FragmentManager2 fm, PanelFragment f, View v, Bundle s) {
        if (f == target) {
            fm.unregisterListener(this);
            host.attachPanel(v, container);
        }
    }
}
