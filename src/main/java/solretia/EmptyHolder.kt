package solretia

/**
 * The no-argument constructor is private, so callers outside the class must use the marker
 * constructor.
 */
class EmptyHolder private constructor() {

    // The marker is never read; it only selects this constructor.
    constructor(marker: Constants8?) : this()
}
