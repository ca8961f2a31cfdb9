package solretia;

import java.util.List;

/**
 * Collects every consumed record in arrival order.
 */
public class StringCollector implements ReadableSource2<List<String>> {
    final List<String> values;

    StringCollector() {
        this.values = fRa.c();
    }

    @Override
    public boolean consume(String record) {
        values.add(record);
        return true;
    }

    /**
     * Returns the live list itself, so later consume calls show through it.
     */
    @Override
    public List<String> getValue() {
        return values;
    }
}
