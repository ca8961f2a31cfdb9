/*
 * Mutable builder that collects eight frame values and turns them into a FixResult. Chained
 * setters return the same builder. build copies every field into a new FixResult through its
 * static setters. copy starts a fresh builder with the same values so the two can then diverge.
 */
package solretia;

public final class FrameBuilder {
	
	
	/**
	 * All fields start at zero and, being public, can be written directly as well as through the
	 * setters.
	 */
	public int count = 0;
	
	public double minX = 0;
	
	public double minY = 0;
	
	public double weight = 0;
	
	public float scale = 0;
	
	public float offset = 0;
	
	public float angle = 0;
	
	public long stamp = 0;
	
	
	public static FrameBuilder create() {
		return new FrameBuilder();
	}
	
	/**
	 * Each call makes a new FixResult from values read at that moment, so setter calls made
	 * afterwards leave results already built unchanged.
	 */
	public FixResult build() {
		FixResult instance = new FixResult();
		
		FixResult.setCount(instance, count);
		FixResult.setMinX(instance, minX);
		FixResult.setMinY(instance, minY);
		FixResult.setAngle(instance, angle);
		FixResult.setStamp(instance, stamp);
		FixResult.setWeight(instance, weight);
		FixResult.setScale(instance, scale);
		FixResult.setOffset(instance, offset);
		
		return instance;
	}
	
	public FrameBuilder copy() {
		return create()
				.setCount(count)
				.setMinX(minX)
				.setMinY(minY)
				.setWeight(weight)
				.setScale(scale)
				.setOffset(offset)
				.setAngle(angle)
				.setStamp(stamp);
	}

	public FrameBuilder setCount(int count) {
		this.count = count;
		return this;
	}

	public FrameBuilder setMinX(double minX) {
		this.minX = minX;
		return this;
	}

	public FrameBuilder setMinY(double minY) {
		this.minY = minY;
		return this;
	}
	
	public FrameBuilder setWeight(double weight) {
		this.weight = weight;
		return this;
	}

	public FrameBuilder setScale(float scale) {
		this.scale = scale;
		return this;
	}

	public FrameBuilder setOffset(float offset) {
		this.offset = offset;
		return this;
	}

	public FrameBuilder setAngle(float angle) {
		this.angle = angle;
		return this;
	}

	public FrameBuilder setStamp(long stamp) {
		this.stamp = stamp;
		return this;
	}

}
