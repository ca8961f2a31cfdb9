package solretia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The {@code ResultMerger} class extends {@link InputMerger} and combines the key-value maps
 * of all input {@link BlobConverter}s into one output; later inputs overwrite earlier keys.
 */
public final class ResultMerger extends InputMerger {

    @Override
    public BlobConverter merge(final List<BlobConverter> inputs) {
        final DataBundleBuilder builder = new DataBundleBuilder();
        final Map<String, Object> res = new HashMap<>();
        // Inputs are applied in list order, which is what lets later keys win. An empty list gives
        // an empty map.
        for (final BlobConverter blob : inputs)   res.putAll(blob.c());
        builder.a(res);
        return builder.a();
    }

}
