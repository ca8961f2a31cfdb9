/*
 * Pairs the bound metadata and value, which the base class holds, with a CacheKey scope that must
 * not be null.
 */
package solretia;

import java.util.Objects;

public class ContextualValue<C extends AttributeSource> extends BaseResult<BoundMeta<C>, C> {

  private final CacheKey scope;

  ContextualValue(BoundMeta<C> bound, CacheKey scope, C value) {
    super(bound, value);

    Objects.requireNonNull(scope);
    this.scope = scope;
  }

  public CacheKey getScope() {
    return scope;
  }
}
