/*
 * Objects are built only via the public constructor taking Constants8.
 */
package solretia

class NonInstantiable3 private constructor() {

    constructor(single: Constants8) : this()
}
