/*
 * Implements Transform3 by passing each point to its scale method with the one field element given
 * at construction.
 */
package solretia;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public class BaseTransformer implements Transform3 {
  
  protected final ECFieldElement base;

  public BaseTransformer(ECFieldElement base) {
    this.base = base;
  }

  @Override
  public ECPoint apply(ECPoint R) {
    return R.scale(base);
  }
  
}
