package solretia;

/**
 * Marks a scheduler thread that must not be blocked (the threads NamedThreadFactory2 makes when nonBlocking is set).
 */
public interface Nameable {
}
