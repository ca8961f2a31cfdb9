/*
 * Returns a fresh SecureRandom integer, spanning the full Int range, on each invocation.
 */
package solretia

import java.security.SecureRandom

object RandomIntSupplier : () -> Int {
    override fun invoke(): Int = SecureRandom().nextInt()
}
