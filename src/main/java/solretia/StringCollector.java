package solretia;

import com.google.common.collect.Lists;
import com.google.common.io.LineProcessor;
import java.util.List;

/**
 * Collects every consumed record in arrival order.
 */
public class StringCollector implements LineProcessor<List<String>> {
    final List<String> values;

    StringCollector() {
        this.values = Lists.newArrayList();
    }

    @Override
    public boolean processLine(String record) {
        values.add(record);
        return true;
    }

    /**
     * Returns the live list itself, so later processLine calls show through it.
     */
    @Override
    public List<String> getResult() {
        return values;
    }
}
