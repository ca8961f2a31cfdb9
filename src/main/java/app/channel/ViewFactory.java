/*
 * Builds the channel object for a session by switching on the session's host, casting the session
 * to the subtype that branch's constructor takes, and passing every other argument through
 * unchanged. ViewUtil.isReady() is called before the switch and again inside each branch, and its
 * result is ignored. A host with no branch yields null, so callers must check the result.
 */
package app.channel;

import android.content.Context;

import app.async.ViewUtil;
import app.audio.AudioPlayer;
import app.codec7.PayloadDecoder;
import app.decode4.FrameDecoder;
import app.encoding.ConfigNode;
import app.encoding.Packet;
import app.encoding.Packet2;
import app.encoding.SecureRecord;
import app.encoding.Session;
import app.encoding.Session2;
import app.flow.ActionHandler;
import app.group.ItemGroup;
import app.session.SessionController;
import app.sync2.SyncSessionHandler;

// Picks the channel implementation that matches the session's host type.
public final class ViewFactory {
	public static Channel2 createView(Session session, Context context, AudioPlayer audioPlayer, ActionHandler log, SessionController session6, app.session9.SessionController connectionStatus, ChannelListener listener2, app.group.Session group, ItemGroup listener) {
		ViewUtil.isReady();
		Channel2 channel;
		// Switching on a null host throws NullPointerException. ALPHA, DELTA and CHARLIE share one
		// branch, and so do BRAVO and ECHO.
		switch (session.getHost()) {
			case JULIETT:
				ViewUtil.isReady();
				// The cast throws ClassCastException if the session for this host is not actually
				// a Session2. The same holds for the casts in the other branches.
				channel = new app.db.SessionController(context, audioPlayer,
				log, session6, connectionStatus, group,
				listener, (Session2) session, listener2);
				break;
			case ALPHA:
			case DELTA:
			case CHARLIE:
				ViewUtil.isReady();
				channel = new SyncSessionHandler(context, audioPlayer,
				log, session6, connectionStatus, group,
				listener, (ConfigNode) session, listener2);
				break;
			case BRAVO:
			case ECHO:
				ViewUtil.isReady();
				channel = new app.session7.SessionController(context, audioPlayer,
				log, session6, connectionStatus, group,
				listener, (SecureRecord) session, listener2);
				break;
			case FOXTROT:
				ViewUtil.isReady();
				channel = new FrameDecoder(context, audioPlayer,
				log, session6, connectionStatus, group,
				listener, (Packet) session, listener2);
				break;
			case HOTEL:
				ViewUtil.isReady();
				channel = new PayloadDecoder(context, audioPlayer,
				log, session6, connectionStatus, group,
				listener, (Packet2) session, listener2);
				break;
			default:
				ViewUtil.isReady();
				// Hosts without a branch get no channel and no exception.
				channel = null;
				break;
		}
		return channel;
	}
}
