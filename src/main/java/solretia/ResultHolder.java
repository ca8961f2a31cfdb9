/*
 * Bundles result arrays with a count and an index in public fields. Each static setter assigns a
 * field and returns the assigned value, so a write can sit inside an expression. The array getters
 * return shallow copies made with Arrays.copyOf, so replacing slots in the copy leaves the
 * holder's own array alone.
 */
package solretia;

import java.util.Arrays;

public class ResultHolder {
    public ResultEntry[] entries;
    public int count;
    public ChartConfig[] extras;
    public BdsNavEntry[] handles;
    public int index;

    public static int setIndex(ResultHolder resultHolder, int index) {
        resultHolder.index = index;
        return index;
    }

    public static BdsNavEntry[] setHandles(ResultHolder resultHolder, BdsNavEntry[] handles) {
        resultHolder.handles = handles;
        return handles;
    }

    public static ResultEntry[] setEntries(ResultHolder resultHolder, ResultEntry[] entries) {
        resultHolder.entries = entries;
        return entries;
    }

    public static ChartConfig[] setExtras(ResultHolder resultHolder, ChartConfig[] extras) {
        resultHolder.extras = extras;
        return extras;
    }

    public static int setCount(ResultHolder resultHolder, int count) {
        resultHolder.count = count;
        return count;
    }

    public int getIndex() {
        return this.index;
    }

    public BdsNavEntry[] getHandles() {
        // Throws NullPointerException if the array was never set; the same holds for the other two
        // array getters.
        return Arrays.copyOf(this.handles, this.handles.length);
    }

    public ResultEntry[] getEntries() {
        return Arrays.copyOf(this.entries, this.entries.length);
    }

    public ChartConfig[] getExtras() {
        return Arrays.copyOf(this.extras, this.extras.length);
    }

    public int getCount() {
        return this.count;
    }
}
