package solretia;

import androidx.work.Data;
import androidx.work.InputMerger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The {@code ResultMerger} class extends {@link InputMerger} and combines the key-value maps
 * of all input {@link Data}s into one output; later inputs overwrite earlier keys.
 */
public final class ResultMerger extends InputMerger {

    @Override
    public Data merge(final List<Data> inputs) {
        final Data.Builder builder = new Data.Builder();
        final Map<String, Object> res = new HashMap<>();
        // Inputs are applied in list order, which is what lets later keys win. An empty list gives
        // an empty map.
        for (final Data blob : inputs)   res.putAll(blob.getKeyValueMap());
        builder.putAll(res);
        return builder.build();
    }

}
