/*
 * Forwards the fragment lifecycle to up to two map views, a Google MapView and a Huawei MapView,
 * either of which may be null. Views are created in onViewCreated after super and destroyed in
 * onDestroyView before super, so their lifetime stays inside the fragment view's. Two lazily
 * computed flags report map availability and visibility to subclasses.
 */
package solretia

import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.MapView

// region Map utilities
abstract class MapFragmentBase<
        B : Releasable,
        P : BasePresenter<B>,
        T : ViewDataBinding3,
        >
    : NfcWalletFragment<B, P, T>() {

    /**
     * Computed once, on first read, by ContextBooleanCheck given this fragment; later reads return
     * the cached value.
     */
    private val mapAvailable: Boolean by lazy(ContextBooleanCheck(this))

    protected val isMapAvailable: Boolean
        get() = mapAvailable

    private val mapVisibleLazy: Boolean by lazy(LazyMapVisible(this))

    protected val isMapVisible get() = mapVisibleLazy

    /**
     * Subclasses return null for a map kind they do not show, and every callback below then skips
     * it.
     */
    abstract val mapView: MapView?
    abstract val huaweiMapView: com.huawei.hms.maps.MapView?

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each abstract getter is read once into a local, because Kotlin cannot smart-cast an
        // abstract property after a null check.
        val mapView = mapView
        if (mapView != null) mapView.onCreate(savedInstanceState)

        val huaweiMapView = huaweiMapView
        if (huaweiMapView != null) huaweiMapView.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        val mapView = mapView
        if (mapView != null) mapView.onStart()

        val huaweiMapView = huaweiMapView
        if (huaweiMapView != null) huaweiMapView.onStart()
    }

    override fun onResume() {
        super.onResume()

        val mapView = mapView
        if (mapView != null) mapView.onResume()

        val huaweiMapView = huaweiMapView
        if (huaweiMapView != null) huaweiMapView.onResume()
    }

    override fun onPause() {
        super.onPause()

        val mapView = mapView
        if (mapView != null) mapView.onPause()

        val huaweiMapView = huaweiMapView
        if (huaweiMapView != null) huaweiMapView.onPause()
    }

    override fun onStop() {
        super.onStop()

        val mapView = mapView
        if (mapView != null) mapView.onStop()

        val huaweiMapView = huaweiMapView
        if (huaweiMapView != null) huaweiMapView.onStop()
    }

    override fun onDestroyView() {
        // Map views are destroyed before calling super, the reverse of their creation order in
        // onViewCreated.
        val mapView = mapView
        if (mapView != null) mapView.onDestroy()

        val huaweiMapView = huaweiMapView
        if (huaweiMapView != null) huaweiMapView.onDestroy()

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Map views add their state to the same bundle after the superclass has written its own.
        val mapView = mapView
        if (mapView != null) mapView.onSaveInstanceState(outState)

        val huaweiMapView = huaweiMapView
        if (huaweiMapView != null) huaweiMapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()

        val mapView = mapView
        if (mapView != null) mapView.onLowMemory()

        val huaweiMapView = huaweiMapView
        if (huaweiMapView != null) huaweiMapView.onLowMemory()
    }
}
// endregion
