package solretia;

/**
 * A shape content that contributes a path, as a trim path's listeners are (see ListenerHolder).
 */
public interface PathContent {
}
