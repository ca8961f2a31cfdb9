package solretia;

import java.util.Collection;

/**
 * Collects items from the collection given by its configuration.
 */
public class CollectionAdapter extends CertSelectorBase {

    /**
     * Null until setConfig succeeds; calling collect before then throws NullPointerException.
     */
    private ItemHolder3 delegate;

    public CollectionAdapter() {
    }

    /**
     * Returns the items the configured holder collects for the given filter.
     *
     * @param filter the filter passed to the holder
     * @return the collected items
     */
    @Override
    public Collection collect(CloneableFilter filter) {
        return delegate.collect(filter);
    }

    /**
     * Sets the configuration, which must be a <code>CollectionWrapper</code>.
     *
     * @param config must be a <code>CollectionWrapper</code>
     * @throws IllegalArgumentException if config is not a CollectionWrapper
     */
    @Override
    public void setConfig(Marker38 config) {
        if (config instanceof CollectionWrapper) {
            // The holder is built from copyItems(), not from the wrapper itself.
            this.delegate = new ItemHolder3(((CollectionWrapper) config).copyItems());
        } else {
            // A null config fails with NullPointerException from toString, not
            // IllegalArgumentException.
            throw new IllegalArgumentException(config.toString());
        }
    }

}
