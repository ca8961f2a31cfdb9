package solretia;

import bank.telvoro.mobilepay.R;

/**
 * Layout ids of the activity screens.
 */
public final class Layouts {
    public static int activityMain = R.layout.activity_main;
    public static int activityStart = R.layout.activityStart;

    private Layouts() {
    }
}
