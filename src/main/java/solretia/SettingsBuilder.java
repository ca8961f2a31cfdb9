/*
 * Mutable builder for MeasureData with public fields and chained setters. build copies the nine
 * fields through static MeasureData setters whose names differ from the builder's: priority goes
 * to Level, scale to Weight, threshold to Rate, timeout to Offset, ratio to Speed, maxAttempts to
 * Count, limit to Index, interval to Limit and enabled to Enabled. copy produces an independent
 * builder holding the same values.
 */
package solretia;

public final class SettingsBuilder {
   public double timeout;
   public boolean enabled;
   public int priority;
   public double scale;
   public double ratio;
   public double threshold;
   public int interval;
   public int maxAttempts;
   public int limit;

   public static SettingsBuilder create() {
      return new SettingsBuilder();
   }

   /**
    * All nine fields are copied, so later changes to either builder do not affect the other. For
    * example, a copy of a builder with limit 5 also starts with limit 5.
    */
   public SettingsBuilder copy() {
      return create()
         .setRatio(this.ratio)
         .setTimeout(this.timeout)
         .setScale(this.scale)
         .setThreshold(this.threshold)
         .setInterval(this.interval)
         .setMaxAttempts(this.maxAttempts)
         .setLimit(this.limit)
         .setPriority(this.priority)
         .setEnabled(this.enabled);
   }

   /**
    * Each setter returns this so calls can be chained, as in copy.
    */
   public SettingsBuilder setRatio(double ratio) {
      this.ratio = ratio;
      return this;
   }

   public SettingsBuilder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
   }

   public SettingsBuilder setScale(double scale) {
      this.scale = scale;
      return this;
   }

   public SettingsBuilder setTimeout(double timeout) {
      this.timeout = timeout;
      return this;
   }

   public SettingsBuilder setThreshold(double threshold) {
      this.threshold = threshold;
      return this;
   }

   public SettingsBuilder setMaxAttempts(int maxAttempts) {
      this.maxAttempts = maxAttempts;
      return this;
   }

   public SettingsBuilder setLimit(int limit) {
      this.limit = limit;
      return this;
   }

   public SettingsBuilder setPriority(int priority) {
      this.priority = priority;
      return this;
   }

   /**
    * A new MeasureData is created on every call, so one builder can produce several independent
    * results.
    */
   public MeasureData build() {
      MeasureData data = new MeasureData();
      MeasureData.setLevel(data, this.priority);
      MeasureData.setWeight(data, this.scale);
      MeasureData.setRate(data, this.threshold);
      MeasureData.setOffset(data, this.timeout);
      MeasureData.setSpeed(data, this.ratio);
      MeasureData.setCount(data, this.maxAttempts);
      MeasureData.setIndex(data, this.limit);
      // interval, not limit, is the value that goes into MeasureData's Limit; limit goes into
      // Index above.
      MeasureData.setLimit(data, this.interval);
      MeasureData.setEnabled(data, this.enabled);
      return data;
   }

   public SettingsBuilder setInterval(int interval) {
      this.interval = interval;
      return this;
   }
}
