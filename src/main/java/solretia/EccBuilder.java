/*
 * Fluent holder of one int that builds a FieldElement4 from it through FieldElement4.assign; copy
 * yields a separate builder with the same value.
 */
package solretia;

public final class EccBuilder {

  public int value;

  public static EccBuilder create() {
    return new EccBuilder();
  }

  public EccBuilder setValue(int v) {
    this.value = v;
    return this;
  }

  public FieldElement4 buildEcc() {
    FieldElement4 result = new FieldElement4();
    FieldElement4.assign(result, value);
    return result;
  }

  public EccBuilder copy() {
    return create().setValue(value);
  }
}
