package solretia;

import android.telephony.SubscriptionManager;

import androidx.annotation.RequiresApi;

/** The slot lookup API 29 made public; kept in its own class so older systems never load the call. */
@RequiresApi(29)
final class SubscriptionManagerApi29 {
    private SubscriptionManagerApi29() {
    }

    static int getSlotIndex(int subscriptionId) {
        return SubscriptionManager.getSlotIndex(subscriptionId);
    }
}
