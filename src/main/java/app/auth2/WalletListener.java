/*
 * Callback contract for wallet session events; WalletLauncher reports through onError, and
 * WalletPresenter forwards each event to its sink.
 */
package app.auth2;

import java.util.List;

import app.access.EventWrapper;
import app.auth.BiometricSession;
import app.state.AuthListener;

public interface WalletListener {
   void onError(EventWrapper event);

   void onItems(List<BiometricSession> items);

   void onLoaded(AuthListener loaded);

   void onPause();

   void onRefresh();

   void onStart();

   void onStop();
}
