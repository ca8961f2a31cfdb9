/*
 * Callback contract that receives an AdSdkClient on each event: add, remove, replace, batch, start
 * and stop.
 */
package solretia;

import java.util.List;

public interface ArchiveEventListener {
 void onAdded(StatusWrapper pl, AdSdkClient mgr);
 void onRemoved(AdSdkClient mgr);
 void onReplaced(Level2 request, AdSdkClient mgr);
 void onBatch(List<CryptoInfo> l, AdSdkClient mgr);
 void onStarted(AdSdkClient mgr);
 void onStopped(AdSdkClient mgr);
}
