/*
 * Collects dialog settings through chained setters, each returning the same builder, and packs
 * them into a ResultCallback3 on build(). The result key is required at construction, while
 * cancelable defaults to true and the selected index defaults to 0.
 */
package solretia;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class ChoiceDialogBuilder {
    private final String resultKey;
    private CharSequence title;
    private CharSequence[] items;
    private final Set<String> selected;
    private final Bundle extras;
    private boolean cancelable;
    private int selectedIndex;


    public ChoiceDialogBuilder(String resultKey) {
        this.selected = new HashSet<>();
        this.extras = new Bundle();
        this.cancelable = true;
        this.selectedIndex = 0;

        // Rejecting null here means every built ResultCallback3 receives a non-null key.
        if (resultKey == null) {
            throw new IllegalArgumentException("Result key can't be null");
        } else {
            this.resultKey = resultKey;
        }
    }

    public ChoiceDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public ChoiceDialogBuilder setItems(CharSequence[] items) {
        this.items = items;
        return this;
    }

    /**
     * Adds or removes one item name in a set, so marking the same item twice keeps a single entry
     * and unselecting an absent item changes nothing.
     */
    public ChoiceDialogBuilder setSelected(String item, boolean selected) {
        if (selected) {
            this.selected.add(item);
        } else {
            this.selected.remove(item);
        }

        return this;
    }

    public ChoiceDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ChoiceDialogBuilder setSelectedIndex(int index) {
        this.selectedIndex = index;
        return this;
    }

    /**
     * A null bundle is ignored; otherwise its entries are merged into the held extras, and a key
     * already present is overwritten by the new value.
     */
    public ChoiceDialogBuilder addExtras(Bundle extras) {
        if (extras != null) {
            this.extras.putAll(extras);
        }
        return this;
    }

    /**
     * Returns the builder's own bundle rather than a new one, so entries the caller puts into it
     * are part of what later build() calls pass on.
     */
    public Bundle getExtras() {
        return this.extras;
    }

    /**
     * Can be called more than once; each call creates a new ResultCallback3 from the settings
     * current at that moment.
     */
    public ResultCallback3 build() {
        return new ResultCallback3(resultKey, title, items, cancelable,
                selectedIndex, extras, selected);
    }
}
