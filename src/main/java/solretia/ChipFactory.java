package solretia;

public class ChipFactory {
	
	ChipFactory() {}
	
	/**
	 * Key size comes from the delegate's own parameters.
	 */
	static Descriptor5 createRecord(String rn, NonNullDelegate value) {
		
		return new TypedValue2(
				rn,
				KeySizes.of(value.getDelegate().getParameters()),
				value,
				Algorithm.DEFAULT);
		
	}

	static Descriptor5 createRecordFromCard(String rn, TaggedValue4 value) {
		
		return new TypedValue2(
				rn,
				KeySizes.of(value.getValue().getParameters()),
				value,
				Algorithm.DEFAULT);
		
	}

	/**
	 * Fixed size of 224 (128 + 96), not derived from the value.
	 */
	static Descriptor5 createRecordFromDate(String rn, WrapperDescriptor value) {

		return new TypedValue2(
				rn,
				128 + 96,
				value,
				Algorithm.DEFAULT);

	}

	/**
	 * Fixed size of 128 regardless of the value.
	 */
	static Descriptor5 createRecordFromAmount(String rn, ParamDescriptor value) {

		return new TypedValue2(
				rn,
				128,
				value,
				Algorithm.DEFAULT);

	}
	
}
