package solretia;

import android.content.Context;

/**
 * One dynamic text of the favourite cards (CardSyncHelper.collectDynaTexts): the text found for a card's additional
 * property in the current language, the property's value, the name of the card it came from, and the context it is
 * shown in.
 */
public class NotificationItem {
    private final String text;
    private final String value;
    private final String cardName;
    private final Context context;

    public NotificationItem(final String text, final String value, final String cardName, final Context context) {
        this.text = text;
        this.value = value;
        this.cardName = cardName;
        this.context = context;
    }
}
