package solretia;

public class BaseTransformer implements Transform3 {
  
  protected final FieldElement7 base;

  public BaseTransformer(FieldElement7 base) {
    this.base = base;
  }

  @Override
  public ECPoint3 apply(ECPoint3 R) {
    // Every point is scaled by the same base given at construction.
    return R.scale(base);
  }
  
}
