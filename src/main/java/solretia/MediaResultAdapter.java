/*
 * Forwards media results and errors to a MediaResultCallback. Before delivery, the raw item list
 * is converted with MediaItem.fromList.
 */
package solretia;

import android.os.Bundle;

import java.util.List;

public class MediaResultAdapter extends MediaBrowserCallbackAdapter implements MediaResultListener {

   /**
    * The same callback is also passed to super; this field keeps it for the two forwarding methods
    * below.
    */
   final MediaResultCallback callback6;


   public MediaResultAdapter(MediaResultCallback callback) {
      super(callback);
      this.callback6 = callback;
   }

   @Override
   public void sendResult(String query, List<?> items, Bundle extras) {
      // Converts the items before the callback sees them; query and extras pass through unchanged.
      List converted = MediaBrowserHelper.MediaItem.fromList(items);
      this.callback6.onResult(query, converted, extras);
   }

   @Override
   public void sendError(String query, Bundle extras) {
      this.callback6.onError(query, extras);
   }
}
