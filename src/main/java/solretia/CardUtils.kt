/*
 * Class with no members whose private constructor prevents creating instances from outside.
 */
package solretia

class CardUtils private constructor() {
}
