/*
 * Holds the mutable state of one transaction on top of BaseTransaction for SecureRecord records: a
 * one-byte key and its marker, a flag buffer, a mode, a pending session list, a payload, cached
 * config and two flags. setup picks one of two starting configurations for the key, marker and
 * stream. Every other member is a plain getter or setter over these fields. Until setup runs,
 * getKey and getStream return null.
 */
package app.session7;

import android.content.Context;

import app.apdu.DefaultHandler;
import app.audio.AudioPlayer;
import app.auth.BiometricSession;
import app.channel.ChannelListener;
import app.codec5.KeyHolder;
import app.codec6.FlagBuffer;
import app.codec6.KeyState;
import app.encoding.SecureRecord;
import app.error.BaseTransaction;
import app.flow.ActionHandler;
import app.flow.Mode;
import app.group.ItemGroup;
import app.group.Session;
import app.session8.SessionController;

import app.http.cache.CachedBody;

import java.util.ArrayList;
import java.util.List;

public final class SessionState extends BaseTransaction<SecureRecord> {
    private CachedBody config;
    private FlagUtils handler;
    private byte[] payload;
    KeyHeader callback7;
    private KeyHolder session;
    private byte keyMarker;
    private FlagBuffer stream;
    private KeyState keyBuffer;
    /**
     * Starts as an empty list, so getPending returns null only after setPending is given null.
     */
    private List<BiometricSession> pending = new ArrayList<>();
    private Mode mode;
    private boolean active;
    private boolean ready;

    /**
     * All collaborators go straight to the base class; the key, marker, stream and mode fields
     * stay at their defaults until setup or setMode runs.
     */
    public SessionState(Context context,
                 AudioPlayer audioPlayer,
                 ActionHandler actionHandler,
                 SessionController sessionController,
                 app.session9.SessionController sessionController2,
                 DefaultHandler defaultHandler,
                 ChannelListener channelListener,
                 Session session,
                 ItemGroup itemGroup,
                 SecureRecord secureRecord) {
        super(context, audioPlayer, actionHandler, sessionController, sessionController2, defaultHandler, channelListener, session, itemGroup, secureRecord);
    }

    // With a key the marker is -128 and the status bits are set; otherwise the marker is 0 and the mode is reset.
    final void setup(boolean setupKey) {
        // The key branch does not touch mode, so on a fresh instance mode stays null until setMode
        // is called.
        if (setupKey) {
            keyBuffer = new KeyState(new byte[]{-128});
            keyMarker = -128;
            // Each call builds a new FlagBuffer, so running setup again discards any flags set on
            // the previous stream.
            stream = new FlagBuffer();
            stream.enableStatusBits();
        } else {
            this.mode = Mode.DEFAULT;
            // This alias is the same object, so the assignments through it set this instance's own
            // fields.
            SessionState sessionState = this;
            KeyState keyState = new KeyState(new byte[]{0});
            sessionState.keyBuffer = keyState;
            this.keyMarker = 0;
            FlagBuffer flagBuffer = new FlagBuffer();
            sessionState.stream = flagBuffer;
            stream.enableFlag3();
        }
    }

    final void setCallback(KeyHeader cb) {
        this.callback7 = cb;
    }

    final FlagUtils getHandler() {
        return handler;
    }

    final void setHandler(FlagUtils handler) {
        this.handler = handler;
    }

    final KeyHeader getCallback2() {
        return callback7;
    }

    final KeyHolder getSession() {
        return session;
    }

    final void setSession(KeyHolder session) {
        this.session = session;
    }

    final KeyState getKey() {
        return keyBuffer;
    }

    final byte getKeyMarker() {
        return keyMarker;
    }

    /**
     * Clears only the marker; keyBuffer keeps its byte, so after setup(true) the marker reads 0
     * while the key still holds -128.
     */
    final void reset4() {
        keyMarker = 0;
    }

    public final Mode getMode() {
        return mode;
    }

    final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final FlagBuffer getStream() {
        return stream;
    }

    /**
     * Returns the stored list itself, so callers that change it change this state.
     */
    final List<BiometricSession> getPending() {
        return pending;
    }

    final void setPending(List<BiometricSession> pending) {
        this.pending = pending;
    }

    final byte[] getPayload() {
        return payload;
    }

    final void setPayload(byte[] payload) {
        this.payload = payload;
    }

    final boolean isReady2() {
        return ready;
    }

    final void setReady(boolean ready) {
        this.ready = ready;
    }

    public final CachedBody getConfig2() {
        return config;
    }

    public final void setConfig(CachedBody config) {
        this.config = config;
    }

    final boolean isActive() {
        return active;
    }

    final void setActive(boolean active) {
        this.active = active;
    }
}
