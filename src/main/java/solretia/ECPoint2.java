package solretia;

/**
 * Marker of the precomputed data a curve keeps for a point (validity flags, window tables and
 * the like); the curve stores and hands back such objects without looking into them.
 */
public interface ECPoint2 {
}
