/*
 * Can only be created by passing a Constants8 marker to the public constructor.
 */
package solretia

class ConstructorGuard private constructor() {
    constructor(marker: Constants8) : this()
}
