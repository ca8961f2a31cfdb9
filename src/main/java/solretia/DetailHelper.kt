/*
 * Holds no state; its only public constructor takes a Constants8 marker and does nothing with it.
 */
package solretia

class DetailHelper private constructor() {
    constructor(marker: Constants8) : this()
}
