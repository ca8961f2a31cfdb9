/*
 * Three size levels, declared in ascending order: SMALL, MEDIUM, LARGE.
 */
package solretia;

public enum Priority4 {

	SMALL,

	MEDIUM,

	LARGE;

}
