package solretia;

/**
 * Marker interface.
 */
public interface Marker2 {

}
