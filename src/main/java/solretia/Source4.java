package solretia;

/**
 * A nested node that can also supply itself as an IndexedSource.
 */
public interface Source4 extends NestedNode {
    IndexedSource toPublisher();
}
