/*
 * Records a cache's maximum weight, first checking through Preconditions5 that neither a maximum
 * weight nor a maximum size was already set.
 */
package solretia;

public class WeightLimitSetter extends WeightSetter {

  @Override
  public void setMaxWeight(CacheSpec spec, long weight) {
    Preconditions5.check(spec.maximumWeight == null,
                  "maximum weight was already set to ",
                  spec.maximumWeight);
    Preconditions5.check(spec.maximumSize == null,
                  "maximum size was already set to ",
                  spec.maximumSize);
    spec.maximumWeight = weight;
  }
}
