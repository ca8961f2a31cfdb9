/*
 * Counts named events in a preference-backed store and reports when any count reaches a threshold.
 * The constructor opens one PrefsStore2 under a fixed name and shares it between an EventStore of
 * event names and a CounterStore seeded with those names. addEvent updates both stores.
 * thresholdReached and pendingEvents read the counter's counts, and flush hands off to the
 * counter.
 */
package solretia;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventTracker {
    public static final String STATISTIC_NAME = "callStatistic";
    private static final String STORAGE_NAME = "EventStorage";
    private final CounterStore counter;
    /**
     * The default is 10, compared with >=, so a count of exactly 10 already triggers. setThreshold
     * can change it at any time.
     */
    private int threshold = 10;
    private final EventStore storage;

    public EventTracker(Context context) throws KeyException {
        // Builds the preference store name one char at a time by chained XOR. Each char depends on
        // one set earlier, so the order of the lines matters.
        char[] chars = new char[13];
        chars[11] = (char) (0xffffe883 ^ 0xffffe8ea);
        chars[7] = (char) (chars[11] ^ 29);
        chars[0] = (char) (chars[7] ^ 23);
        chars[5] = (char) (chars[11] ^ 29);
        chars[12] = (char) (chars[11] ^ 10);
        chars[3] = (char) (chars[12] ^ 15);
        chars[10] = (char) (chars[12] ^ 23);
        chars[9] = (char) (chars[7] ^ 7);
        chars[2] = (char) (chars[0] ^ 15);
        chars[4] = (char) (chars[0] ^ 48);
        chars[8] = (char) (chars[0] ^ 10);
        chars[1] = (char) (chars[4] ^ 50);
        chars[6] = (char) (chars[11] ^ 8);
        String decoded = new String(chars).intern();
        PrefsStore2 prefsStore = new PrefsStore2(context, decoded);
        this.storage = new EventStore(prefsStore);
        // The EventStore is created first because its saved names seed the counter, and both share
        // the same preference store.
        this.counter = new CounterStore(prefsStore, this.storage.getNames());
    }

    public void flush() {
        this.counter.flush();
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void addEvent(EventRecord2 record) throws KeyException {
        // The counter is updated before the name is saved. If add throws KeyException, the name is
        // not stored.
        this.counter.add(record);
        this.storage.save(record.getName());
    }

    public boolean thresholdReached() {
        for (Map.Entry<String, Integer> entry : this.counter.getCounts().entrySet()) {
            // Returns true as soon as any single count reaches the threshold. With a threshold of
            // 10, the counts {a: 3, b: 10} give true, and an empty map gives false.
            if (entry.getValue().intValue() >= this.threshold) {
                return true;
            }
        }
        return false;
    }

    public List<EventRecord2> pendingEvents() throws KeyException {
        Map<String, Integer> counts = this.counter.getCounts();
        List<EventRecord2> pending = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            // Counts of zero or below are left out. The list is newly built on each call, and its
            // order follows the map's iteration order.
            if (entry.getValue().intValue() > 0) {
                pending.add(new EventRecord2(entry.getKey(), entry.getValue().intValue()));
            }
        }
        return pending;
    }
}
