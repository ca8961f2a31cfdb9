package solretia;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface Visitor2<S,C extends AttributeSource> {

    void accept(VisitContext<S,C> visitor);
}
