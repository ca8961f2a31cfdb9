/*
 * Callback contract for card actions: an event name, the card and extra Bundle data.
 */
package solretia;

import android.os.Bundle;

public interface BaseCardListener extends BaseListener {

    void onCardAction(String event, CardInfo card, Bundle data);

}
