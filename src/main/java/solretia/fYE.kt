package solretia

// fYE is the app's name for AndroidX's MutableLiveData (setValue/postValue, observed through Wd).
typealias fYE<T> = androidx.lifecycle.MutableLiveData<T>
