package solretia;

/**
 * Has no fields or behaviour, and only code in package solretia can construct it.
 */
class Defaults {
    Defaults() {
    }
}
