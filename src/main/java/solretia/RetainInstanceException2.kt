/*
 * Reports a retain-instance violation with a message that names the offending fragment.
 */
package solretia

class RetainInstanceException2(fragment: HostFragment) : RetainInstanceViolation(
    fragment, "Attempting to get retain instance for fragment $fragment"
)
