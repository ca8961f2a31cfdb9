package solretia;

/**
 * Single-method contract for an object that can be told to release what it holds.
 */
public interface Releasable2 {

 void release();
}
