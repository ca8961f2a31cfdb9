/*
 * Keeps at most one Price for a limited time in a process-wide instance. holdPrice routes through
 * dispatch to scheduleTask, which cancels any earlier timer, stores the price and schedules
 * ClearTask to null it after the delay. matchesPrice treats an empty cache as a match and
 * otherwise defers to Price.matchesOther. reset clears the price and stops the timer.
 */
package app.pricing;

import android.text.AndroidCharacter;
import android.view.Gravity;

import java.util.Timer;
import java.util.TimerTask;

import app.async.ViewUtil;

public final class PriceCache {
    private static PriceCache instance;
    private static char marker;
    private static char[] symbols;
    /**
     * Volatile because ClearTask writes it on the Timer thread while callers read it on their own
     * threads.
     */
    volatile Price price;
    private Timer timer;

    /** Forgets the held price once the hold time has passed. */
    final class ClearTask extends TimerTask {
        private final PriceCache owner;

        /**
         * Captures the enclosing cache, so each task clears the cache that scheduled it.
         */
        ClearTask() {
            this.owner = PriceCache.this;
        }

        @Override
        public final void run() {
            ViewUtil.isReady();
            this.owner.price = null;
        }
    }

    static {
        initSymbols();
        Gravity.getAbsoluteGravity(0, 0);
        AndroidCharacter.getMirror('0');
        // Created eagerly here, so getInstance normally finds an existing instance.
        instance = new PriceCache();
    }

    private PriceCache() {
    }

    /**
     * A cancelled Timer cannot schedule again, so the field is nulled and scheduleTask creates a
     * new one.
     */
    private void cancelTimer() {
        if (this.timer != null) {
            ViewUtil.isReady();
            this.timer.cancel();
            this.timer.purge();
            this.timer = null;
        }
    }

    public static PriceCache getInstance() {
        if (PriceCache.instance == null) {
            PriceCache.instance = new PriceCache();
        }
        return PriceCache.instance;
    }

    static void initSymbols() {
        symbols = new char[] { '\u23e9', '\u23ef', '\u1657', '\u161f', '\u1602', '\u1601', '\u1604', '\u23ee', '\u1612',
                '\u1607', '\u1611', '\u23e8', '\u1610', '\u1600', '\u161b', '\u1618', '\u1605', '\u1616', '\u23eb',
                '\u23ec', '\u1619', '\u1615', '\u1623', '\u161e', '\u23ea', '\u1613', '\u1624', '\u161a', '\u1614',
                '\u161c', '\u160e', '\u1634', '\u160f', '\u1603', '\u164d', '\u165b' };
        marker = '\u23eb';
    }

    /**
     * The three integer keys are ignored; every call goes to scheduleTask.
     */
    public static Object dispatch(final Object[] array, final int n, final int n2, final int n3) {
        return scheduleTask(array);
    }

    /** Holds the given price for the given number of seconds; -1 leaves the cache untouched. */
    private static Object scheduleTask(final Object[] array) {
        final PriceCache priceCache = (PriceCache) array[0];
        final Price price = (Price) array[1];
        final int seconds = ((Number) array[2]).intValue();
        ViewUtil.isReady();
        // Returns before touching state, so any held price and its pending expiry stay as they
        // were.
        if (seconds == -1) {
            ViewUtil.isReady();
            return null;
        }
        // Cancelling first keeps the previous pending ClearTask from wiping the new price.
        priceCache.cancelTimer();
        // The delay is seconds * 1000 milliseconds, so 30 gives 30000; any other negative value
        // makes Timer.schedule throw IllegalArgumentException.
        priceCache.price = price;
        (priceCache.timer = new Timer()).schedule(priceCache.new ClearTask(), seconds * 1000);
        return null;
    }

    public final boolean matchesPrice(final Price price) {
        ViewUtil.isReady();
        // Reads the volatile field once, so a ClearTask running meanwhile cannot null it between
        // the check and the call.
        final Price price2 = this.price;
        boolean b = true;
        if (price2 == null) {
            ViewUtil.isReady();
        }
        else {
            b = price2.matchesOther(price);
        }
        ViewUtil.isReady();
        return b;
    }

    public final void holdPrice(final Price price, final int seconds) {
        // The seconds value is passed both boxed in the array and as the third key.
        dispatch(new Object[] { this, price, Integer.valueOf(seconds) }, 1266812405, -1266812405, seconds);
    }

    public final void reset() {
        ViewUtil.isReady();
        this.price = null;
        this.cancelTimer();
    }
}
