/*
 * Fluent builder that collects ten chart settings in public fields and turns them into a
 * ChartConfig. Each setter stores one value and returns the same builder, so calls can be chained.
 * build creates a fresh ChartConfig and pushes every field into it through static ChartConfig
 * setters. copy makes a separate builder carrying the same values. Any field never set keeps the
 * Java default of 0 or 0.0, and that value is passed to the config as is.
 */
package solretia;

public final class ConfigBuilder10 {
   public int width;
   public int height;
   public int rows;
   public int count;
   public int columns;
   public double ratio;
   public double scale;
   public int depth;
   public double threshold;
   public double offsetX;

   public static ConfigBuilder10 create() {
      return new ConfigBuilder10();
   }

   public ConfigBuilder10 setWidth(int width) {
      this.width = width;
      return this;
   }

   public ConfigBuilder10 setHeight(int height) {
      this.height = height;
      return this;
   }

   public ConfigBuilder10 setRows(int rows) {
      this.rows = rows;
      return this;
   }

   public ConfigBuilder10 setColumns(int columns) {
      this.columns = columns;
      return this;
   }

   public ConfigBuilder10 setOffsetX(double offsetX) {
      this.offsetX = offsetX;
      return this;
   }

   public ConfigBuilder10 setThreshold(double threshold) {
      this.threshold = threshold;
      return this;
   }

   public ConfigBuilder10 setDepth(int depth) {
      this.depth = depth;
      return this;
   }

   public ConfigBuilder10 setScale(double scale) {
      this.scale = scale;
      return this;
   }

   public ConfigBuilder10 setCount(int count) {
      this.count = count;
      return this;
   }

   public ConfigBuilder10 setRatio(double ratio) {
      this.ratio = ratio;
      return this;
   }

   /**
    * Each call returns a new ChartConfig filled from the current primitive fields, so setter calls
    * made on this builder afterwards do not change configs that were already built.
    */
   public ChartConfig build() {
      ChartConfig config = new ChartConfig();
      ChartConfig.setWidth(config, this.width);
      ChartConfig.setOffsetX(config, this.offsetX);
      ChartConfig.setColumns(config, this.columns);
      ChartConfig.setThreshold(config, this.threshold);
      ChartConfig.setRatio(config, this.ratio);
      ChartConfig.setScale(config, this.scale);
      ChartConfig.setDepth(config, this.depth);
      ChartConfig.setHeight(config, this.height);
      ChartConfig.setRows(config, this.rows);
      ChartConfig.setCount(config, this.count);
      return config;
   }

   /**
    * Copies field by field into a new builder. The setter order does not matter because each
    * setter touches a separate field, and later changes to either builder do not affect the other.
    */
   public ConfigBuilder10 copy() {
      return create()
         .setWidth(this.width)
         .setCount(this.count)
         .setThreshold(this.threshold)
         .setRatio(this.ratio)
         .setOffsetX(this.offsetX)
         .setScale(this.scale)
         .setDepth(this.depth)
         .setHeight(this.height)
         .setColumns(this.columns)
         .setRows(this.rows);
   }
}
