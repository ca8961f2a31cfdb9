package solretia

import androidx.activity.result.ActivityResultCallback

/** The activity-result callback as the app's observers hold it, for results of any type. */
interface ResultCallback5 : ActivityResultCallback<Any?>
