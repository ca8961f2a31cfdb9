/*
 * A TypedHolder fixed to Bundle that only code in the same module can construct.
 */
package solretia

import android.os.Bundle

class BundleSaver internal constructor() : TypedHolder<Bundle>
