/*
 * Maps a key to its values by asking delegate.owner.multimap again on each call, so nothing is
 * cached here.
 */
package solretia;


import com.google.common.base.Function;
import java.util.Collection;

public class MultimapValuesFunction implements Function {
    final MultimapWrapper delegate;

    MultimapValuesFunction(MultimapWrapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public Collection valuesFor(@ParametricNullness Object key) {
        return delegate.owner.multimap.getValues(key);
    }
}
