package solretia;

import android.content.Context;

import androidx.work.Data;

import java.util.UUID;

/**
 * Updates the progress stored for an id.
 */
public interface ProgressUpdater {

  /**
   * @param context Context
   * @param id Progress ID
   * @param result Progress data
   * @return Future that completes when the update is done
   */
  ListenableFuture2<Void> updateProgress(Context context, UUID id, Data result);
}
