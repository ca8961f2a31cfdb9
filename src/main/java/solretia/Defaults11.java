/*
 * Declares one package-private constant, NONE, whose value is zero.
 */
package solretia;

interface Defaults11 {
	int NONE = 0x0;
}
