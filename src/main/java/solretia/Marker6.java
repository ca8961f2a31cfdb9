package solretia;

/**
 * Marker interface; it declares nothing beyond MessageBase.
 */
public interface Marker6 extends MessageBase {}
