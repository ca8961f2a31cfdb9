/*
 * Passes media-browser child results to a MediaResultCallback. When the callback has a page
 * descriptor, a page is cut for each options bundle before delivery.
 */
package solretia;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public class MediaBrowserCallbackAdapter implements MediaBrowserCallback {

   final MediaResultCallback callback;

   public MediaBrowserCallbackAdapter(MediaResultCallback callback) {
       this.callback = callback;
   }

   @Override
   public void onChildrenLoaded(String parentId, List<?> children) {
       // The whole list is delivered when the reference is null or no longer holds a descriptor.
       PageDescriptor pageDescriptor = callback.pageDescriptorRef == null ? null : callback.pageDescriptorRef.get();
       if (pageDescriptor == null) {
           callback.onChildrenLoaded(parentId, MediaBrowserCompat.MediaItem.fromMediaItemList(children));
       } else {
           List<MediaBrowserCompat.MediaItem> buffer = MediaBrowserCompat.MediaItem.fromMediaItemList(children);
           final List<MediaResultCallback> callbacks = pageDescriptor.getCallbacks();
           final List<Bundle> optionsList = pageDescriptor.getOptionsList();
           // Loops once per entry in callbacks and reads the options at the same index, so
           // optionsList must be at least as long. Each pass delivers to this adapter's own
           // callback.
           for (int i = 0; i < callbacks.size(); ++i) {
               final Bundle options = optionsList.get(i);
               if (options == null) {
                   callback.onChildrenLoaded(parentId, buffer);
               } else {
                   callback.onChildrenLoadedWithOptions(
                           parentId,
                           paginate(buffer, options),
                           options);
               }
           }
       }
   }

   /**
    * 按 options 中的页码和页大小截取列表。
    */
   List<MediaBrowserCompat.MediaItem> paginate(List<MediaBrowserCompat.MediaItem> buffer, Bundle options) {
       if (buffer == null) return null;

       // Either key may be missing. A missing key defaults to -1.
       int page = options.getInt("android.media.browse.extra.PAGE", -1);
       int pageSize = options.getInt("android.media.browse.extra.PAGE_SIZE", -1);

       // With neither key present, the list is returned unpaged.
       if (page == -1 && pageSize == -1) return buffer;

       // For example, page 2 with size 10 over 25 items gives from 20 and to 30. to is clamped to
       // 25 below, so items 20 to 24 are returned.
       int from = pageSize * page;
       int to = from + pageSize;

       // Page 3 with size 10 over 25 items starts at 30, past the end, so it gives an empty list.
       // Having only one of the two keys also leaves a -1 and gives an empty list.
       if (page < 0 || pageSize < 1 || from >= buffer.size()) {
           return Collections.emptyList();
       }
       if (to > buffer.size()) to = buffer.size();

       // subList returns a view backed by buffer, not a copy.
       return buffer.subList(from, to);
   }

   @Override
   public void onError(String parentId) {
       callback.onError(parentId);
   }
}
