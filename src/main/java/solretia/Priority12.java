/*
 * Three constants; ordinal runs from 0 for FIRST to 2 for THIRD.
 */
package solretia;

public enum Priority12
{
	FIRST, SECOND, THIRD
}
