/*
 * Builds panel objects from a context, either plainly or shaped by a DisplayRequest.
 */
package app.session8;

import android.content.Context;

import app.session6.Constants;

public interface PanelFactory {
    Constants createPanel(Context context);

    Decision createPanelWith(Context context, DisplayRequest request);
}
