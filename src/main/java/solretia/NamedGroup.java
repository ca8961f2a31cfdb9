/*
 * Base for a named group that keeps its own copy of its identifier strings; the varargs
 * constructor stores the separately given first one last. isRequired defaults to false.
 */
package solretia;

import java.util.Arrays;
import java.util.Set;

public abstract class NamedGroup {
    final String[] names;

    protected NamedGroup(String firstOid, String... otherOids) {
        names = Arrays.copyOf(otherOids, otherOids.length + 1);
        names[otherOids.length] = firstOid;
    }

    public NamedGroup(String[] names) {
        this.names = Arrays.copyOf(names, names.length);
    }

    public abstract void collectNames(Set<String> set);

    public boolean isRequired() {
        return false;
    }
}
