/*
 * Answers getMatches by delegating to an ItemHolder3 that init builds from a CollectionWrapper's
 * copied items. init must run first, and any other parameter type is rejected with
 * IllegalArgumentException.
 */
package solretia;

import java.util.Collection;

public class CardItemsSource extends CertSelectorBase {
    private ItemHolder3 itemsSource;
    @Override
    public Collection getMatches(CloneableFilter selector) {
        return itemsSource.getMatches(selector);
    }

    @Override
    public void init(Marker38 parameters) {
        if(!(parameters instanceof CollectionWrapper))
            throw new IllegalArgumentException(parameters.toString());
        itemsSource = new ItemHolder3<>(((CollectionWrapper)parameters)
                .copyItems());
    }
}
