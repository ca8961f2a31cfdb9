/*
 * Holds a flag, a label and a FlagMap; a non-null list has every field type in it marked in the
 * map, while a null list leaves the map empty.
 */
package app.config6;

import app.flags.FieldType2;
import app.flags.FlagMap;

import java.util.List;

public final class ListedValue extends BaseValue {
   private final String label;
   private final FlagMap items;

    public ListedValue(boolean flag, String label, List<FieldType2> list) {
        super(flag);
        this.label = label;
        this.items = new FlagMap();
        if (list != null) {
            this.items.markAll(list);
        }

    }
}
