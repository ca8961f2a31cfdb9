/*
 * Callback that stores each value in a map under the key its extractor computes from that value.
 */
package solretia;

import solretia.functions.Function2;

import java.util.Map;

public final class KeyedMapAccumulator<K, T> implements ThrowingBiConsumer<Map<K, T>, T> {
	private final Function2<? super T, ? extends K> keyExtractor;

	KeyedMapAccumulator(Function2<? super T, ? extends K> keyExtractor) {

		this.keyExtractor = keyExtractor;
	}

	@Override
	public void accept(Map<K, T> map, T value) throws Exception {
		// A later value with an equal key replaces the earlier entry, as Map.put does.
		map.put(keyExtractor.apply(value), value);
	}
}
