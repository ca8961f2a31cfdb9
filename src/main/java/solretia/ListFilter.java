/*
 * Adapts the engine's filterByName to the Filter interface by fixing the name at construction. The
 * source list and output list are passed through, and the engine's boolean result is returned as
 * is.
 */
package solretia;

import java.util.ArrayList;

public class ListFilter implements Filter {
    final FragmentManager2 engine;
    private final String name;

    ListFilter(FragmentManager2 engine, String name) {
        this.engine = engine;
        this.name = name;
    }

    @Override
    public boolean filter(ArrayList<Item> source, ArrayList<Boolean> out) {
        return engine.filterByName(source, out, name);
    }
}
