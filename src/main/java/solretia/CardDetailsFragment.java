/*
 * Presenter that holds a card id and an int reason. newArguments packs the two values into a
 * Bundle, initialize runs the superclass setup before reading them back, and onRefresh asks the
 * view to refresh.
 */
package solretia;

import android.os.Bundle;

public class CardDetailsFragment extends PinPadPresenter<Refreshable2>  {
    public static final String EXTRA_NAME = null;
    public static final String LOG_TAG = null;
    private String cardId = null;
    private int reason;

    static {
        // Runs once when the class loads, so it comes before any StringTable.get lookup made in
        // this class.
        StringTable.register(CardDetailsFragment.class, 53);
    }

    public void onRefresh() {
        getView().refresh5();
    }

    public static Bundle newArguments(String str, int i) {
        Bundle bundle = new Bundle();
        bundle.putString(StringTable.get(2389), str);
        bundle.putInt(StringTable.get(2390), i);
        return bundle;
    }

    @Override
    public void initialize(Bundle bundle, Bundle bundle2) {
        super.initialize(bundle, bundle2);
        readArguments(bundle);
    }

    /**
     * A null bundle leaves cardId null and reason 0.
     */
    private void readArguments(Bundle bundle) {
        if (bundle != null) {
            this.cardId = bundle.getString(StringTable.get(2391));
            this.reason = bundle.getInt(StringTable.get(2392));
        }
    }

    public String getCardId() {
        return this.cardId;
    }

    public int getReason() {
        return this.reason;
    }
}
