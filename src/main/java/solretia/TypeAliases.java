/*
 * Maps elliptic curves to replacement curves. A static map is built at class load from two
 * sources. First, each name from AccessBridge that has a DefaultKeyContext entry whose curve
 * passes SignatureAssembler.isPrimeCurve maps that curve to AccessBridge's curve of the same name.
 * Second, one CurveSpec rebuilt from a single named curve maps back to that curve. resolveAlias
 * returns the mapped curve, or the input itself when there is no entry.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class TypeAliases {

	private TypeAliases() {}
	
	/**
	 * A raw map from ECCurve keys to ECCurve values; lookups depend on the keys' equals and
	 * hashCode.
	 */
	@SuppressWarnings("unchecked")
	private static Map aliases = buildAliasMap();
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	static ECCurve resolveAlias(ECCurve curve1) {
		// A curve with no entry misses here and is returned unchanged; a null curve1 also misses
		// and comes back as null.
		ECCurve curve2 = (ECCurve)aliases.get(curve1);
		if (curve2 == null) {
			curve2 = curve1;
		}
		return curve2;
	}
	
    @SuppressWarnings({ "rawtypes", "unchecked" })
	private static Map buildAliasMap() {
		Map map = new HashMap();
		// Named entries go in first, so the synthetic entry replaces any equal key.
		addNamedAliases(map);
		addSyntheticAliases(map);
		return map;
	}
	
	@SuppressWarnings("unchecked")
	private static void addNamedAliases(Map map) {
		for (Enumeration names = AccessBridge.getNames(); names.hasMoreElements();) {
			String name = (String)names.nextElement();
			LazyProvider c = DefaultKeyContext.findByName(name);
			// Names with no DefaultKeyContext entry are skipped.
			if (c != null) {
				ECCurve curve = c.getConfig();
				if (SignatureAssembler.isPrimeCurve(curve)) {
					map.put(curve, AccessBridge.getByName(name).getConfig());
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static void addSyntheticAliases(Map map) {
		char[] arr = new char[10];
		arr[6] = (char) (0x3154 ^ 0x3161);
		arr[0] = (char) (arr[6] ^ 0x76);
		arr[4] = (char) (arr[0] ^ 0x26);
		arr[1] = (char) (arr[0] ^ 0x36);
		arr[3] = (char) (arr[1] ^ 3);
		arr[7] = (char) (arr[0] ^ 0x76);
		arr[9] = (char) (arr[4] ^ 0x5c);
		arr[2] = (char) (arr[3] ^ 4);
		arr[8] = (char) (arr[7] ^ 4);
		arr[5] = (char) (arr[0] ^ 0x71);
		ECCurve curve = AccessBridge.getByName(new String(arr).intern()).getConfig();
		// The key is rebuilt from the curve's field characteristic, a and b as integers, order and
		// cofactor, with the final flag true; it maps to the original curve.
		map.put(new CurveSpec(
				curve.getField().getCharacteristic(), curve.getA().toBigInteger(), curve.getB().toBigInteger(), 
				curve.getOrder(), curve.getCofactor(), true), curve);
	}	
}
