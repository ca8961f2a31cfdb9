/*
 * Ten constants whose ordinals run from 0 for ALPHA to 9 for KAPPA in declaration order.
 */
package solretia;

public enum Kind4 {
    ALPHA,
    BETA,
    GAMMA,
    DELTA,
    EPSILON,
    ZETA,
    ETA,
    THETA,
    IOTA,
    KAPPA;
}
