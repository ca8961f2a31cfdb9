package solretia;

public final class ExponentialAverage
extends AbstractAccumulator
{

	ExponentialAverage(Sampler condition, double scale){
		super(condition);
		this.scale=scale;
	}

	// Rescales the running total by the ratio of the new scaled input to the previous one.
	@Override public void update(double x, double y)
	{
		final double previous = scaledInput;
		scaledInput = scale * x;
		// Positive infinity here marks that no input has been seen yet, so the total starts at the
		// first scaled input.
		if(previous==Double.POSITIVE_INFINITY){
			runningTotal = scaledInput;
		}else{
			// The total is scaled by the input ratio, for example 10 * 3 / 2 = 15. A zero previous
			// input resets the total to 0 rather than dividing by zero.
			runningTotal = previous!=0 ? runningTotal * scaledInput / previous : 0;
		}
	}

	@Override public double getValue(){
		return value;
	}

	@Override public long sampleCount(double dt, double x){
		return 0;
	}

	final double scale;
	
}
