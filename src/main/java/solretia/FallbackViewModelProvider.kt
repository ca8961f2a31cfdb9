package solretia

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the supplied extras if any, else the activity's default creation extras.
class FallbackViewModelProvider(
    private val fallback: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        fallback?.invoke() ?: activity.defaultViewModelCreationExtras
}
