/*
 * Eight named constants with no fields or behaviour of their own.
 */
package solretia;

public enum  Kind {
    ALPHA,
    BETA,
    GAMMA,
    DELTA,
    EPSILON,
    ZETA,
    ETA,
    THETA
}
