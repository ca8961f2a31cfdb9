package solretia

import androidx.compose.runtime.MutableState

class FloatStateSetter(
        private val progress: MutableState<Float>
) : Function1<Float, Unit> {

        /**
         * No clamping or conversion happens here. p1 is stored unchanged.
         */
        override operator fun invoke(p1: Float) {
            progress.value = p1
        }
}
