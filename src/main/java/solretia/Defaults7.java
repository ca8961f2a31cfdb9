/*
 * Declares one package-visible int constant, NONE, whose value is zero.
 */
package solretia;

interface Defaults7 {

  int NONE = 0;
}
