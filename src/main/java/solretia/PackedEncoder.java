/*
 * Encodes integer and long sequences into bytes, searching at higher compression levels for a
 * coder that beats the caller's default and marking that choice in the output. encodeBlock calls
 * chooseEncoding, which tries in turn the default encoding, a large-parameter coder, a frequency
 * table from encodeWithTable, and groups of categories through tryCandidates, stopping once
 * isGoodEnough judges the effort sufficient. The chosen coder is announced by a marker written
 * with the default coder, while extra coder indices go to the sink rather than into the returned
 * bytes. Long values are split or truncated and passed through encodeBlock. Subclasses supply
 * writeTo.
 */
package solretia;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PackedEncoder {

	/**
	 * Minimum value count, indexed by level, before encodeBlock searches; levels 0 and 1 never
	 * search, level 9 searches any count, and the level must stay within 0..9 to index this array.
	 */
	private static final int[] LIMITS = { 0, 0, 1000, 500, 100, 100, 100, 100, 100, 0 };
	/** Cached bounds of every code table category, filled on first use. */
	private long[] lengths;
	/**
	 * Each category's getMaxValue, while lengths holds getMinValue, both indexed by category
	 * number.
	 */
	private long[] offsets;

	/**
	 * Also scales the acceptance threshold in chooseEncoding and the attempt budget in
	 * isGoodEnough.
	 */
	final int level;
	/**
	 * Receives coder indices kept out of the returned bytes: a chosen category's indices after the
	 * first, and a table strategy's indices.
	 */
	protected final RecordWriter sink;

	public PackedEncoder(int compressionLevel, RecordWriter sink) {
		this.level = compressionLevel;
		this.sink = sink;
	}

	public byte[] encodeArray(int[] values, Category defaultCoder) throws ConfigException {
		return defaultCoder.encode(values);
	}

	public byte[] encodeValue(int value, Category defaultCoder) throws ConfigException {
		return defaultCoder.encode(value);
	}

	/**
	 * The marker is -1 - index for a coder that isNegative and index + offset otherwise, written
	 * with defaultCoder; e.g. a non-negative default with offset 256 and a chosen category at
	 * index 5 writes 261 ahead of the data.
	 */
	public byte[] encodeBlock(String tableKey, int[] values, Category defaultCoder) throws ConfigException {
		// Try different encoding strategies at higher levels
		byte[] compressed = null;
		// E.g. level 2 searches only from 1000 values, level 9 for any count.
		if (level > 1 && values.length >= LIMITS[level]) {
			EncodingResult res = chooseEncoding(tableKey, values, defaultCoder);
			PrefixTableDecoder strategy = res.coder;
			compressed = res.data;
			if (strategy != null) {
				if (strategy instanceof Category) {
					// Only the first index goes into the marker; any further ones are sent to the
					// sink in order.
					int[] indexes = CodeTable.indicesOf(strategy, defaultCoder);
					int coderIndex = indexes[0];
					// Track index for encoding
					if (indexes.length > 1) {
						for (int i = 1; i < indexes.length; i++) {
							sink.appendBuffer(indexes[i]);
						}
					}
					// Prepend coder byte to the compressed data
					byte[] coderByte = defaultCoder.encode(new int[] { defaultCoder.isNegative() ? (-1 - coderIndex) : (coderIndex + defaultCoder.getOffset()) });
					byte[] result = new byte[coderByte.length + compressed.length];
					System.arraycopy(coderByte, 0, result, 0, coderByte.length);
					System.arraycopy(compressed, 0, result, coderByte.length, compressed.length);
					return result;
				} else if (strategy instanceof SetSwitch) {
					// SetSwitch — record its coder indices and return compressed data as-is
					int[] result = res.indexes;
					for (int i = 0; i < result.length; i++)
						sink.appendBuffer(result[i]);
					return compressed;
				} else if (strategy instanceof ChainedDecoder) {
					// continues with the default-coder prefix below
				}
			}
		}

		// Fallback to default encoding
		if (values.length > 0) {
			// When the search ran, compressed already holds its bytes (the default encoding if no
			// coder was kept), so values are encoded again only when the search was skipped.
			if (compressed == null) {
				compressed = defaultCoder.encode(values);
			}
			int first = values[0];

			// A coder with count 1 never gets a marker; otherwise a first value inside the marker
			// range, -256..-1 for a negative coder or offset..offset+255 otherwise, makes the
			// default coder's own marker get prepended, e.g. offset 0 and first value 7.
			if (defaultCoder.getCount() != 1) {
				if (defaultCoder.isNegative() && first >= -256 && first <= -1) {
					// Prefix with coder index
					int coderIndex = CodeTable.indexOf(defaultCoder);
					byte[] coderByte = defaultCoder.encode(new int[] { -1 - coderIndex });
					byte[] result = new byte[coderByte.length + compressed.length];
					System.arraycopy(coderByte, 0, result, 0, coderByte.length);
					System.arraycopy(compressed, 0, result, coderByte.length, compressed.length);
					return result;
				} else if (!defaultCoder.isNegative() && first >= defaultCoder.getOffset() && first <= defaultCoder.getOffset() + 255) {
					// Prepend coder index byte
					int coderIndex = CodeTable.indexOf(defaultCoder) + defaultCoder.getOffset();
					byte[] coderByte = defaultCoder.encode(new int[] { coderIndex });
					byte[] result = new byte[coderByte.length + compressed.length];
					System.arraycopy(coderByte, 0, result, 0, coderByte.length);
					System.arraycopy(compressed, 0, result, coderByte.length, compressed.length);
					return result;
				}
			}
			return compressed;
		} else {
			// Empty input yields empty output with no marker.
			return new byte[0];
		}
	}

	/**
	 * A null coder in the result means the default encoding is kept; data holds the bytes of the
	 * current choice, and savings and attempts carry the search state.
	 */
	private EncodingResult chooseEncoding(String prefix, int[] values, Category defaultCoder) throws ConfigException {
		EncodingResult res = new EncodingResult(this);
		// Cache the bounds of every category once
		if (lengths == null) {
			// Filled once per encoder; slot 0 stays zero because the loop starts at 1.
			this.lengths = new long[116];
			this.offsets = new long[116];
			for (int i = 1; i < lengths.length; i++) {
				this.lengths[i] = CodeTable.categoryAt(i).getMinValue();
				this.offsets[i] = CodeTable.categoryAt(i).getMaxValue();
			}
		}
		ValueStats vr = new ValueStats(this, values);
		
		// Stays the baseline for every candidate's savings even after res.data is replaced.
		byte[] bestData = defaultCoder.encode(values);
		res.data = bestData;

		// The default is accepted outright at or below values.length + 23 - 2 * level bytes, e.g.
		// 113 bytes for 100 values at level 5.
		if (bestData.length <= ((values.length + 23) - (level * 2))) {
			return res;
		}

		// Takes LARGE_PARAMS without comparing sizes.
		if (!vr.isNarrow() && vr.minLimit <= PrefixTableDecoder.LARGE_PARAMS.getMinValue()) {
			res.data = PrefixTableDecoder.LARGE_PARAMS.encode(values);
			res.coder = PrefixTableDecoder.LARGE_PARAMS;
			return res;
		}

		// Table encoding for values with few distinct entries
		if (level > 3 && !prefix.equals(new String(decodeKey(1759142358 - 194642154 + 84)).intern())) {
			int distinctEstimate = vr.distinctCount();
			float ratio = (float) (distinctEstimate * 1.0) / values.length;

			// E.g. 300 distinct among 10000 values is a ratio of 0.03, so only levels 7 to 9 try
			// the table.
			if (distinctEstimate < 100 || ratio < 0.02 || level > 6 && ratio < 0.04) {
				encodeWithTable(prefix, values, defaultCoder, vr, res);
				if (isGoodEnough(res)) {
					return res;
				}
			}
		}

		// constructing the fitting list of codecs
		List<Category[]> codecs = new ArrayList<Category[]>();
		if (vr.isAscending() && vr.isAligned()) {
			codecs.add(Categories.ALIGNED_ASCENDING);
		}
		if (vr.hasWideRange()) {
			if (vr.isAscending()) {
				codecs.add(Categories.ASCENDING_FIRST);
				codecs.add(Categories.ASCENDING_SECOND);
				codecs.add(Categories.ASCENDING_THIRD);
				codecs.add(Categories.ASCENDING_FOURTH);
				codecs.add(Categories.ASCENDING_FIFTH);
				codecs.add(Categories.ASCENDING_SIXTH);
				codecs.add(Categories.ASCENDING_SEVENTH);
				codecs.add(Categories.ASCENDING_EIGHTH);
				codecs.add(Categories.ASCENDING_NINTH);
			} else {
				codecs.add(Categories.NON_ASCENDING_FIRST);
				codecs.add(Categories.NON_ASCENDING_SECOND);
				codecs.add(Categories.NON_ASCENDING_THIRD);
				codecs.add(Categories.NON_ASCENDING_FOURTH);
				codecs.add(Categories.NON_ASCENDING_FIFTH);
				codecs.add(Categories.NON_ASCENDING_SIXTH);
				codecs.add(Categories.NON_ASCENDING_SEVENTH);
			}
		} else if (vr.isNarrow()) {
			codecs.add(Categories.NON_ASCENDING_SIXTH);
			codecs.add(Categories.NON_ASCENDING_SEVENTH);
			codecs.add(Categories.NON_ASCENDING_FIRST);
			codecs.add(Categories.NON_ASCENDING_THIRD);
			codecs.add(Categories.NON_ASCENDING_SECOND);
			codecs.add(Categories.NON_ASCENDING_FOURTH);
			codecs.add(Categories.NON_ASCENDING_FIFTH);
		} else {
			codecs.add(Categories.ASCENDING_FIFTH);
			codecs.add(Categories.ASCENDING_SIXTH);
			codecs.add(Categories.ASCENDING_SEVENTH);
			codecs.add(Categories.ASCENDING_EIGHTH);
			codecs.add(Categories.ASCENDING_NINTH);
			codecs.add(Categories.ASCENDING_FIRST);
			codecs.add(Categories.ASCENDING_SECOND);
			codecs.add(Categories.ASCENDING_THIRD);
			codecs.add(Categories.ASCENDING_FOURTH);
		}

		if (prefix.equalsIgnoreCase(new String(decodeTag(395030563 + 1017009066 - 109)).intern())) {
			System.out.print(new String(decodeEmpty(-100 - 26685403 ^ 0xd8bf027f)).intern());
		}

		// Budget checks happen after each candidate and again after each group.
		for (Category[] c : codecs) {
			tryCandidates(prefix, values, defaultCoder, vr, res, bestData, c);
			if (isGoodEnough(res)) {
				break;
			}
		}

		return res;
	}

	/**
	 * Judges effort only, never savings: the search ends once attempts reach level, or twice the
	 * level above 6, e.g. 4 attempts at level 4 and 16 at level 8.
	 */
	private boolean isGoodEnough(EncodingResult res) {
		if (level > 6) {
			if (res.attempts < level * 2) {
				return false;
			}
		} else {
			if (res.attempts < level) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Savings are the baseline length minus the candidate's bytes minus the bytes of its indices
	 * under defaultCoder, e.g. 500 - 420 - 3 = 77; a candidate replaces the best only when
	 * strictly better.
	 */
	private void tryCandidates(String prefix, int[] values, Category defaultCoder, ValueStats vr, EncodingResult res, byte[] data, Category[] c) throws ConfigException {
		for (int i = 0; i < c.length; i++) {
			Category candidate = c[i];
			// Reaching the default coder ends the whole group, so later entries go untried.
			if (candidate.equals(defaultCoder))
				return;
			// A fixed category's own range must also lie within the observed minValue..maxValue,
			// besides the minLimit..maxLimit bounds every candidate must meet.
			if (candidate.isFixed()) {
				if (candidate.getMinValue() >= vr.minValue && candidate.getMaxValue() <= vr.maxValue) {
					if (candidate.getMinValue() >= vr.minLimit && candidate.getMaxValue() <= vr.maxLimit) {
						byte[] shifted = candidate.encode(values);
						// Each encoded candidate counts as one attempt whether or not it wins.
						res.attempts++;
						byte[] indices = defaultCoder.encode(CodeTable.indicesOf(candidate, null));
						int savings = data.length - shifted.length - indices.length;
						if (savings > res.savings) {
							res.coder = candidate;
							res.data = shifted;
							res.savings = savings;
						}
					}
				}
			} else {
				if (candidate.getMinValue() >= vr.minLimit && candidate.getMaxValue() <= vr.maxLimit) {
					byte[] shifted = candidate.encode(values);
					res.attempts++;
					byte[] indices = defaultCoder.encode(CodeTable.indicesOf(candidate, null));
					int savings = data.length - shifted.length - indices.length;
					if (savings > res.savings) {
						res.coder = candidate;
						res.data = shifted;
						res.savings = savings;
					}
				}
			}
			if (isGoodEnough(res))
				return;
		}
	}

	/**
	 * Table entries become index + 1 and values outside the table become 0 with the value appended
	 * to an overflow list; table, index stream and overflow are each encoded, and res changes only
	 * when the whole is smaller than res.data.
	 */
	private void encodeWithTable(String prefix, int[] values, Category defaultCoder, ValueStats vr, EncodingResult res) throws ConfigException {
		// Counts as three attempts toward isGoodEnough.
		res.attempts += 3;
		Map<Integer, Integer> valueFrequency = vr.counts;
		int maxUnique = 255;
		List<Integer> uniqueValues = new ArrayList<Integer>();
		for (Integer val : valueFrequency.keySet()) {
			// Below 256 distinct values every value enters the table; otherwise only those seen
			// more than twice.
			if (valueFrequency.get(val) > 2 || valueFrequency.size() < 256) {
				uniqueValues.add(val);
			}
		}
		// Only this case is sorted, by descending count, so frequent values get the smallest
		// indexes.
		if (valueFrequency.size() > maxUnique) {
			Collections.sort(uniqueValues, (a, b) -> valueFrequency.get(b).compareTo(valueFrequency.get(a)));
		}

		IndexTable indexBuffer = new IndexTable();
		Map<Integer, Integer> indexMap = new HashMap<Integer, Integer>();
		for (int i = 0; i < uniqueValues.size(); i++) {
			indexMap.put(uniqueValues.get(i), i);
		}
		int[] remapped = new int[values.length];
		for (int i = 0; i < values.length; i++) {
			Integer idx = indexMap.get(values[i]);
			if (idx == null) {
				remapped[i] = 0;
				indexBuffer.add(values[i]);
			} else {
				// Zero is the overflow escape, so position i is written as i + 1; e.g. with table
				// [7, 3], the values 3, 9, 7 become 2, 0, 1 and 9 goes to the overflow list.
				remapped[i] = idx + 1;
			}
		}
		// repeat the last value once more
		uniqueValues.add(uniqueValues.get(uniqueValues.size() - 1));
		int[] uniqueIntArray = toIntArray(uniqueValues);
		int[] indexArray = indexBuffer.toArray();

		// These nested searches fill their own results and leave res untouched.
		EncodingResult indexMapRes = chooseEncoding(new String(decodeLabel((0x4d54ec99 ^ 0x340b4384) - 20)).intern(), uniqueIntArray, defaultCoder);
		EncodingResult indexRes = chooseEncoding(new String(decodeLabel((0x4d54ec99 ^ 0x340b4384) - 20)).intern(), indexArray, defaultCoder);
		int headerPayload = 0;
		byte[] indexMapData;
		PrefixTableDecoder indexMapCategory;
		int indexMapOffset;
		
		// Up to 255 table entries use LARGE_PARAMS with payload 1 and no listed coder; larger
		// tables search a coder, falling back to defaultCoder.
		if (uniqueValues.size() - 1 < 256) {
			indexMapData = PrefixTableDecoder.LARGE_PARAMS.encode(remapped);
			indexMapCategory = null;
			indexMapOffset = 0;
			headerPayload = 1;
		} else {
			EncodingResult remappedRes = chooseEncoding(new String(decodeLabel((0x4d54ec99 ^ 0x340b4384) - 20)).intern(), remapped, defaultCoder);
			indexMapCategory = remappedRes.coder;
			indexMapData = remappedRes.data;
			if (indexMapCategory == null) {
				indexMapCategory = defaultCoder;
			}
			Category chosen = (Category) indexMapCategory;
			indexMapOffset = chosen.getOffset();
			int indexMapWidth = chosen.getWidth();
			int indexMapBits = chosen.getBits();
			int indexMapCount = chosen.getCount();
			boolean indexMapFitted = chosen.isFixed();

			// the offset form is only used when a coder one step narrower cannot hold every index
			if (indexMapBits == 0 && !indexMapFitted && !(indexMapCount > 1 && new Category(indexMapCount - 1, indexMapWidth).getMinValue() >= uniqueValues.size() - 1)) {
				// Offsets 4 through 252 map to payloads 1 to 11; any other offset gives 0, which
				// lists the index coder's own indices below.
				switch (indexMapOffset) {
				case 4:
					headerPayload = 1;
					break;
				case 8:
					headerPayload = 2;
					break;
				case 16:
					headerPayload = 3;
					break;
				case 32:
					headerPayload = 4;
					break;
				case 64:
					headerPayload = 5;
					break;
				case 128:
					headerPayload = 6;
					break;
				case 192:
					headerPayload = 7;
					break;
				case 224:
					headerPayload = 8;
					break;
				case 240:
					headerPayload = 9;
					break;
				case 248:
					headerPayload = 10;
					break;
				case 252:
					headerPayload = 11;
					break;
				default:
					headerPayload = 0;
				}
			} else {
				headerPayload = 0;
			}
		}
		byte[] uniqueData = indexMapRes.data;
		byte[] indexData = indexRes.data;
		PrefixTableDecoder uniqueCoder = indexMapRes.coder;
		PrefixTableDecoder indexDecoder = indexRes.coder;
		// E.g. payload 1 with both coders chosen gives 145; the largest code is 141 + 44 + 3 =
		// 188, and the low two bits carry the null flags.
		int headerCode = (uniqueCoder == null ? 1 : 0) + 141 + headerPayload * 4 + (indexDecoder == null ? 2 : 0);
		// Collects the indices of the coders that were used
		IndexTable table = new IndexTable(3);
		if (uniqueCoder != null) {
			int[] codeIndices = CodeTable.indicesOf(uniqueCoder, null);

			for (int i = 0; i < codeIndices.length; i++) {
				table.add(codeIndices[i]);
			}
		}
		// Only listed when no payload already identifies the index coder.
		if (headerPayload == 0) {
			int[] codeIndices = CodeTable.indicesOf(indexMapCategory, null);

			for (int i = 0; i < codeIndices.length; i++) {
				table.add(codeIndices[i]);
			}
		}
		if (indexDecoder != null) {
			int[] codeIndices = CodeTable.indicesOf(indexDecoder, null);

			for (int i = 0; i < codeIndices.length; i++) {
				table.add(codeIndices[i]);
			}
		}
		int[] codeIndices = table.toArray();

		// Kept out of the combined bytes and returned in res.indexes, which encodeBlock hands to
		// the sink for a SetSwitch.
		byte[] strategyBytes = PrefixTableDecoder.BASE_PARAMS.encode(codeIndices);

		// Written like encodeBlock's coder marker.
		byte[] prefixData = defaultCoder.encode(new int[] { defaultCoder.isNegative() ? (-1 - headerCode) : (defaultCoder.getOffset() + headerCode) });
		int totalSize = prefixData.length + uniqueData.length + indexMapData.length + indexData.length;
		// Sections are laid out as header, table, index stream and overflow list.
		if (strategyBytes.length + totalSize < res.data.length) {
			// Use the table strategy
			res.savings += res.data.length - (strategyBytes.length + totalSize);
			byte[] combined = new byte[totalSize];
			System.arraycopy(prefixData, 0, combined, 0, prefixData.length);
			System.arraycopy(uniqueData, 0, combined, prefixData.length, uniqueData.length);
			System.arraycopy(indexMapData, 0, combined, prefixData.length + uniqueData.length, indexMapData.length);
			System.arraycopy(indexData, 0, combined, prefixData.length + uniqueData.length + indexMapData.length, indexData.length);
			res.data = combined;
			res.indexes = codeIndices;
			// Any nonzero offset is passed, even one outside the payload mapping; otherwise the
			// category goes in, null for a small table.
			if (indexMapOffset != 0) {
				res.coder = new SetSwitch(uniqueCoder, indexMapOffset, indexDecoder);
			} else {
				res.coder = new SetSwitch(uniqueCoder, indexMapCategory, indexDecoder);
			}
		}
	}

	/**
	 * Without tight, each long is cut to its low 32 bits and encoded as one block; with tight,
	 * high and low halves form two blocks, high first, e.g. 0x100000002 gives 1 and 2, and -1
	 * gives -1 in both.
	 */
	protected byte[] encodeLongs(String parentField, long[] values, Category longCoder, Category longBaseCoder, boolean tight) throws ConfigException {
		if (!tight) {
			int[] merged = new int[values.length];
			for (int i = 0; i < values.length; i++) {
				merged[i] = (int) values[i];
			}
			return encodeBlock(parentField, merged, longCoder);
		}
		int[] hi = new int[values.length];
		int[] lo = new int[values.length];
		for (int i = 0; i < values.length; i++) {
			long v = values[i];
			hi[i] = (int) (v >> 32);
			lo[i] = (int) v;
		}
		// Both blocks share the key, and each may send its own coder indices to the sink, high
		// block first.
		byte[] topBytes = encodeBlock(parentField, hi, longBaseCoder);
		byte[] bottomBytes = encodeBlock(parentField, lo, longCoder);
		byte[] merged = new byte[topBytes.length + bottomBytes.length];
		System.arraycopy(topBytes, 0, merged, 0, topBytes.length);
		System.arraycopy(bottomBytes, 0, merged, topBytes.length, bottomBytes.length);
		return merged;
	}

	/**
	 * Unboxing a null element throws NullPointerException.
	 */
	protected int[] toIntArray(List<Integer> vals) {
		int len = vals.size();
		int[] result = new int[len];
		for (int i = 0; i < len; i++) {
			result[i] = (int) vals.get(i);
		}
		return result;
	}

	protected long[] toLongArray(List<Long> vals) {
		int len = vals.size();
		long[] result = new long[len];
		for (int i = 0; i < len; i++) {
			result[i] = (long) vals.get(i);
		}
		return result;
	}

	/**
	 * A negative value aborts the whole conversion with a RuntimeException, and a null entry
	 * throws NullPointerException.
	 */
	protected int[] collectValues(List<IndexedEntry> field) {
		int[] values = new int[field.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = field.get(i).value();
			if (values[i] < 0) {
				char[] chars = new char[19];
				chars[14] = (char) (0xffffa92e ^ 0xffffa94b);
				chars[10] = (char) (chars[14] ^ 9);
				chars[15] = (char) (chars[10] ^ 0x4c);
				chars[18] = (char) (chars[15] ^ 0x10);
				chars[9] = (char) (chars[10] ^ 0x19);
				chars[1] = (char) (chars[18] ^ 0x5e);
				chars[2] = (char) (chars[1] ^ 0xa);
				chars[12] = (char) (chars[2] ^ 0x44);
				chars[17] = (char) (chars[1] ^ 0x4e);
				chars[0] = (char) (chars[18] ^ 0x79);
				chars[13] = (char) (chars[9] ^ 0x17);
				chars[7] = (char) (chars[9] ^ 0x1d);
				chars[16] = (char) (chars[18] ^ 0xe);
				chars[4] = (char) (chars[14] ^ 0x1d);
				chars[11] = (char) (chars[9] ^ 0x11);
				chars[3] = (char) (chars[1] ^ 0xb);
				chars[8] = (char) (chars[16] ^ 0x51);
				chars[6] = (char) (chars[12] ^ 0x53);
				chars[5] = (char) (chars[13] ^ 0x42);
				throw new RuntimeException(new String(chars).intern());
			}
		}
		return values;
	}

	/**
	 * Maps each entry to its value plus one, with 0 for a null entry; negative values are rejected.
	 */
	protected int[] collectValuesPlusOne(List<IndexedEntry> ofField) {
		int[] result = new int[ofField.size()];
		for (int i = 0; i < result.length; i++) {
			IndexedEntry entry = ofField.get(i);
			// E.g. 0 becomes 1 and 4 becomes 5; a negative value still throws before the array is
			// returned.
			result[i] = (entry == null) ? 0 : entry.value() + 1;
			if (entry != null && entry.value() < 0) {
				char[] chars = new char[19];
				chars[12] = (char) (0xfffffc37 ^ 0xfffffc17);
				chars[9] = (char) (chars[12] ^ 0x55);
				chars[10] = (char) (chars[12] ^ 0x4c);
				chars[1] = (char) (chars[9] ^ 0x1b);
				chars[16] = (char) (chars[10] ^ 0x52);
				chars[5] = (char) (chars[1] ^ 0x4e);
				chars[15] = (char) (chars[5] ^ 0);
				chars[17] = (char) (chars[10] ^ 0x4c);
				chars[6] = (char) (chars[10] ^ 0x1f);
				chars[3] = (char) (chars[12] ^ 0x45);
				chars[0] = (char) (chars[5] ^ 0x69);
				chars[14] = (char) (chars[16] ^ 0x5b);
				chars[8] = (char) (chars[0] ^ 0x26);
				chars[7] = (char) (chars[1] ^ 6);
				chars[18] = (char) (chars[10] ^ 0x5c);
				chars[4] = (char) (chars[14] ^ 0x1d);
				chars[2] = (char) (chars[14] ^ 1);
				chars[11] = (char) (chars[3] ^ 1);
				chars[13] = (char) (chars[0] ^ 0x2b);
				throw new RuntimeException(new String(chars).intern());
			}
		}
		return result;
	}

	/**
	 * Rows are joined in order; longHostCoder serves as the low-half coder, longLeafCoder as the
	 * high-half coder, and nested as the tight flag.
	 */
	protected byte[] encodeLongRows(String tag, long[][] matrix, Category longHostCoder, Category longLeafCoder, boolean nested) throws ConfigException {
		long[] flat = flatten(matrix);
		return encodeLongs(tag, flat, longHostCoder, longLeafCoder, nested);
	}

	/**
	 * The first pass sizes the array from row lengths, the second copies rows in order; a null row
	 * throws NullPointerException.
	 */
	private long[] flatten(long[][] rows) {
		int totalLen = 0;
		for (int i = 0; i < rows.length; i++) {
			totalLen += rows[i].length;
		}
		long[] flat = new long[totalLen];
		int pos = 0;
		for (int i = 0; i < rows.length; i++) {
			for (int j = 0; j < rows[i].length; j++) {
				flat[pos++] = rows[i][j];
			}
		}
		return flat;
	}

	/**
	 * Builds ten characters from the key by chained XORs, so equal keys give equal strings; used
	 * as the key for encodeWithTable's nested searches.
	 */
	private char[] decodeLabel(int key) {
		char[] buffer = new char[10];
		buffer[9] = (char) (0xffffaf47 ^ key);
		buffer[8] = (char) (buffer[9] ^ 0x01);
		buffer[0] = (char) (buffer[9] ^ 0x1e);
		buffer[3] = (char) (buffer[0] ^ 0x05);
		buffer[4] = (char) (buffer[0] ^ 0x1c);
		buffer[5] = (char) (buffer[8] ^ 0x0e);
		buffer[2] = (char) (buffer[3] ^ 0x05);
		buffer[6] = (char) (buffer[3] ^ 0x01);
		buffer[7] = (char) (buffer[5] ^ 0x08);
		buffer[1] = (char) (buffer[5] ^ 0x0e);
		return buffer;
	}

	/**
	 * Builds five characters by chained XORs for the case-insensitive key check in chooseEncoding.
	 */
	private static char[] decodeTag(int key) {
		char[] buffer = new char[5];
		buffer[1] = (char) (0x310 ^ key);
		buffer[2] = (char) (buffer[1] ^ 0x19);
		buffer[4] = (char) (buffer[1] ^ 0x04);
		buffer[0] = (char) (buffer[2] ^ 0x0a);
		buffer[3] = (char) (buffer[1] ^ 0x1e);
		return buffer;
	}

	/**
	 * Builds the ten-character key that excludes the table attempt in chooseEncoding.
	 */
	private static char[] decodeKey(int key) {
		char[] buffer = new char[10];
		buffer[8] = (char) (0x610f ^ key);
		buffer[6] = (char) (buffer[8] ^ 0x1b);
		buffer[0] = (char) (buffer[6] ^ 0x04);
		buffer[2] = (char) (buffer[8] ^ 0x1f);
		buffer[9] = (char) (buffer[8] ^ 0x01);
		buffer[1] = (char) (buffer[9] ^ 0x01);
		buffer[3] = (char) (buffer[8] ^ 0x1a);
		buffer[5] = (char) (buffer[3] ^ 0x14);
		buffer[4] = (char) (buffer[9] ^ 0x02);
		buffer[7] = (char) (buffer[6] ^ 0x1d);
		return buffer;
	}

	private static char[] decodeEmpty(int key) {
		char[] buffer = new char[0];
		return buffer;
	}
	public abstract void writeTo(OutputStream os) throws IOException, ConfigException;
}
