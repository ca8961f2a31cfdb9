/*
 * Adapts a two-argument converter into a one-argument function over map entries, passing it each
 * entry's key and value.
 */
package solretia;


import com.google.common.base.Function;
import java.util.Map;

public class EntryTransformFunction implements Function {
	final BiFunction2 converter;
	EntryTransformFunction(BiFunction2 converter) {
		this.converter = converter;
	}
	@Override
	@ParametricNullness
	public Object apply(Object from) {
		// Any argument that is not a Map.Entry fails this cast with ClassCastException.
		return this.transform((Map.Entry) from);
	}
	@ParametricNullness
	public Object transform(Map.Entry from) {
		return this.converter.apply(from.getKey(), from.getValue());
	}
}
