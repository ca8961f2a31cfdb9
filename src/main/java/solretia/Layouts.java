package solretia;

import bank.telvoro.mobilepay.R;

/**
 * Layout ids of the activity screens.
 */
public final class Layouts {
    public static int activityMain = R.layout.activity_main;
    public static int activityStart = R.layout.activityStart;
    public static int fragmentCardToCardConfirm = R.layout.fragment_card_to_card_confirm;
    public static int fragmentP2p = R.layout.fragment_p2p;
    public static int spinnerItem = R.layout.item_spinner;
    public static int spinnerDropdownItem = R.layout.item_spinner_dropdown;

    private Layouts() {
    }
}
