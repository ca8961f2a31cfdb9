/*
 * Pairs a BoundMeta with a value of the same AttributeSource type and adds nothing to what
 * BaseResult keeps.
 */
package solretia;

public class BoundPair2<C extends AttributeSource> extends BaseResult<BoundMeta<C>, C> {
    BoundPair2(BoundMeta<C> bound, C value) {
        super(bound, value);
    }
}
