/*
 * Callback interface that delivers a LottieComposition through a single onEvent method.
 */
package solretia;

import com.airbnb.lottie.LottieComposition;

public interface CachedResourceListener {

  void onEvent(LottieComposition event);
}
