/*
 * Selector that answers select through an ItemHolder3 built from a CollectionWrapper's copied
 * items. setConfig must run before select, and any other config type throws
 * IllegalArgumentException.
 */
package solretia;

import java.util.Collection;

public class CollectionDelegate extends CertSelectorBase {
    private ItemHolder3 adapter;

    @Override
    public Collection select(CloneableFilter filter) {
        return adapter.select(filter);
    }

    @Override
    public void setConfig(Marker38 config) {
        if (config instanceof CollectionWrapper) {
            adapter = new ItemHolder3<>(((CollectionWrapper) config).copyItems());
        } else {
            throw new IllegalArgumentException(config.toString());
        }
    }
}
