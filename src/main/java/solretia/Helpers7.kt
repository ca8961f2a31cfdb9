/*
 * Can be built only from a Constants8, which the instance does not keep.
 */
package solretia

class Helpers7 private constructor() {
    constructor(constants: Constants8) : this()
}
