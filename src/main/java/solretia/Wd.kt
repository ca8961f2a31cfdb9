package solretia

// Wd is the app's name for AndroidX's LiveData (the read-only side of fYE).
typealias Wd<T> = androidx.lifecycle.LiveData<T>
