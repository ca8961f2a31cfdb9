package solretia;

public final class FloatAdapter 
implements FloatSource {
	
	float val;
	final DoubleOperator delegate;

	FloatAdapter(DoubleOperator delegate) {
		
		this.delegate = delegate;
		
	}
	
	@Override 
	public float convert(float value) {
		
		// Remember the input so get() can query the delegate for it later.
		val = value;
		return (float)delegate.valueAt(value);
		
	}

	@Override
	public float get() {
		
		// Queries the delegate at the value last passed to convert(); before any call that value
		// is 0.
		return (float)delegate.rateAt(val);
		
	}
	
}
