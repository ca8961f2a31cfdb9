package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Must stay the same on every access, or each read would create and store a new scope.
 */
private const val jobKey = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

val CloseableTagHolder.viewModelScope: CoroutineScope
    get() {
        // Reuses the scope stored under the job key, or stores a new one.
        return getTag(jobKey) as CoroutineScope?
            ?: setTagIfAbsent(
                jobKey,
                ClosableScope(SupervisorJob() + Dispatchers.Main.immediate)
            )
    }
