package solretia

class UtilityHolder11 private constructor() {

    /**
     * The marker argument is ignored, and null is accepted.
     */
    constructor(marker: ConstructorMarker?) : this()
}
