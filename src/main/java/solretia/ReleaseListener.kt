package solretia

/** Told when the resources it watches are released (ReleaseListenerList.releaseAll). */
fun interface ReleaseListener {
    fun onRelease()
}
