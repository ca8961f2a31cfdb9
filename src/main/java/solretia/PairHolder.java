/*
 * Holds a StatsSnapshot and a SlotRecord2 in public fields. The static setters store a value into
 * the given holder and return it, so assigning and using it fit in one expression.
 */
package solretia;

public class PairHolder {
  public StatsSnapshot primary;
  public SlotRecord2 secondary;


  public static StatsSnapshot setPrimary(PairHolder holder, StatsSnapshot value) {
    holder.primary = value;
    return value;
  }

  public static SlotRecord2 setSecondary(PairHolder holder, SlotRecord2 value) {
    holder.secondary = value;
    return value;
  }


  public SlotRecord2 getSecondary() {
    return secondary;
  }

  public StatsSnapshot getPrimary() {
    return primary;
  }

}
