/*
 * Lets a map be used as a Guava Function: apply casts its input to Map and returns Maps.a of it
 * with source.value.
 */
package solretia;

import com.google.common.base.Function;
import java.util.Map;

public class MapTransformer implements Function {
	final MapSource source;
	MapTransformer(MapSource source){
		super();
		this.source = source;
	}

	@Override
	public Object apply(Object value) {
		return transform((Map)value);
	}

	public Map transform(Map map) {
		return Maps.a(map, source.value); 
	}
}
