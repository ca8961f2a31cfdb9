/*
 * Tracks one analytics session per manager: updateSession is fed event timestamps in milliseconds,
 * and isNewSession and getSessionId read back the current state. The first updateSession call
 * creates the inner Session. Each later call hands the time to Session.onEvent, which either
 * extends the session or replaces its id. A new session starts when the gap since the last
 * continuing event reaches sessionTimeout, when the calendar day changes, or when needsInit is
 * set. Both getters log a warning and return a neutral value until updateSession has been called
 * at least once.
 */
package com.huawei.hms.hatool;

import java.util.Calendar;
import java.util.UUID;

public class SessionManager {
    /**
     * Inactivity limit in milliseconds that isTimedOut compares against; changing it changes how
     * long a gap between events may be before a new session starts.
     */
    private long sessionTimeout;
    /**
     * Null until the first updateSession call; both getters check for null before reading it.
     */
    private Session session;
    /**
     * When true, the next onEvent starts a new session whatever the timing; onEvent and the
     * Session constructor both reset it to false. It is volatile so a write from one thread is
     * seen by the thread that handles the next event.
     */
    private volatile boolean needsInit;

    public SessionManager() {
        this.sessionTimeout = 1800000; // 30 minutes
        this.needsInit = false;
        this.session = null;
    }

    /**
     * Inner class, so it reads the outer sessionTimeout and needsInit directly; its fields hold
     * the id, the time of the last event that continued the session, and whether the latest event
     * began a session.
     */
    private class Session {
        String sessionId;
        private long lastEventTime;
        boolean newSession;

        Session(long time) {
            // The id is the random UUID text with every occurrence of one character removed,
            // followed by a separator character and the creation time. Because the time is
            // appended, two ids made in different milliseconds differ even if the random parts
            // were to collide.
            sessionId = UUID.randomUUID().toString().replace(new String(new char[]{(char) (0xffffde04 ^ 0xffffde29)}).intern(), new String(new char[0]).intern());
            sessionId += new String(new char[]{(char) (0x4082 ^ 0x40dd)}).intern() + time;
            lastEventTime = time;
            newSession = true;
            // A freshly built session already satisfies any pending forced restart, so the flag is
            // cleared to stop the next event from replacing this session straight away.
            SessionManager.this.needsInit = false;
        }

        /**
         * Compares calendar year and day of year in the default time zone of Calendar.getInstance,
         * not elapsed time. For example, 23:59 and 00:01 on the next day are two minutes apart but
         * count as different days, so onEvent starts a new session. The year check is needed
         * because day 5 of one year and day 5 of the next year share the same day of year.
         */
        private boolean isDifferentDay(long time1, long time2) {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTimeInMillis(time1);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTimeInMillis(time2);
            return calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)
                    || calendar1.get(Calendar.DAY_OF_YEAR) != calendar2.get(Calendar.DAY_OF_YEAR);
        }

        /**
         * Replaces the session state in place rather than building a new Session object. It logs
         * an info message first, then builds the id the same way as the constructor. It does not
         * touch needsInit; onEvent clears that flag before calling here.
         */
        private void createSession(long time) {
            char[] tagChars = new char[6];
            tagChars[5] = (char) (0x94b ^ 0x920);
            tagChars[2] = (char) (tagChars[5] ^ 0x18);
            tagChars[0] = (char) (tagChars[2] ^ 0x1b);
            tagChars[3] = (char) (tagChars[2] ^ 0x20);
            tagChars[4] = (char) (tagChars[2] ^ 0x17);
            tagChars[1] = (char) (tagChars[0] ^ 5);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[33];
            messageChars[30] = (char) (0x4132 ^ 0x4141);
            messageChars[11] = (char) (messageChars[30] ^ 0x1c);
            messageChars[28] = (char) (messageChars[30] ^ 0x1f);
            messageChars[32] = (char) (messageChars[30] ^ 0x52);
            messageChars[29] = (char) (messageChars[11] ^ 0x1a);
            messageChars[12] = (char) (messageChars[29] ^ 0x1b);
            messageChars[16] = (char) (messageChars[12] ^ 0x1d);
            messageChars[13] = (char) (messageChars[12] ^ 0x46);
            messageChars[7] = (char) (messageChars[30] ^ 0x16);
            messageChars[27] = (char) (messageChars[11] ^ 9);
            messageChars[22] = (char) (messageChars[32] ^ 0x4f);
            messageChars[31] = (char) (messageChars[32] ^ 0x49);
            messageChars[18] = (char) (messageChars[7] ^ 0x16);
            messageChars[20] = (char) (messageChars[13] ^ 0x41);
            messageChars[23] = (char) (messageChars[28] ^ 0x4c);
            messageChars[2] = (char) (messageChars[29] ^ 1);
            messageChars[10] = (char) (messageChars[11] ^ 6);
            messageChars[0] = (char) (messageChars[23] ^ 0x47);
            messageChars[1] = (char) (messageChars[20] ^ 0xc);
            messageChars[15] = (char) (messageChars[32] ^ 1);
            messageChars[26] = (char) (messageChars[27] ^ 0x46);
            messageChars[17] = (char) (messageChars[20] ^ 0xc);
            messageChars[25] = (char) (messageChars[10] ^ 0x1a);
            messageChars[21] = (char) (messageChars[12] ^ 1);
            messageChars[4] = (char) (messageChars[23] ^ 0x45);
            messageChars[3] = (char) (messageChars[20] ^ 0x27);
            messageChars[6] = (char) (messageChars[0] ^ 0x34);
            messageChars[5] = (char) (messageChars[1] ^ 0x12);
            messageChars[19] = (char) (messageChars[12] ^ 0x1d);
            messageChars[24] = (char) (messageChars[12] ^ 7);
            messageChars[8] = (char) (messageChars[7] ^ 0x16);
            messageChars[14] = (char) (messageChars[8] ^ 0x5a);
            messageChars[9] = (char) (messageChars[15] ^ 0x53);
            Logger2.info(tag, new String(messageChars).intern());
            // The id is rebuilt exactly as in the constructor, so every session id has the same
            // shape however the session was started.
            sessionId = UUID.randomUUID().toString().replace(new String(new char[]{(char) (0x3296 ^ 0x32bb)}).intern(), new String(new char[0]).intern());
            sessionId += new String(new char[]{(char) (0xffffc870 ^ 0xffffc82f)}).intern() + time;
            lastEventTime = time;
            newSession = true;
        }

        /**
         * Here t1 is the last event time and t2 is the new event time. If the clock has moved
         * backwards, the difference is negative and never reaches the limit. With the default
         * limit, a last event at 1000 and a new event at 1801000 give a gap of 1800000, which is
         * enough to time out.
         */
        private boolean isTimedOut(long t1, long t2) {
            return (t2 - t1) >= SessionManager.this.sessionTimeout;
        }

        /**
         * Only updateSession calls this, and only once the session exists. The checks run in
         * order: a forced restart comes first, then the timeout and day-change tests, and
         * otherwise the session is continued.
         */
        void onEvent(long time) {
            // Returns right after creating the session so that the timing tests do not also run
            // for the same event.
            if (SessionManager.this.needsInit) {
                SessionManager.this.needsInit = false;
                createSession(time);
                return;
            }
            // The check that fires first decides the outcome, and either one alone is enough to
            // start a new session.
            if (isTimedOut(lastEventTime, time) || isDifferentDay(lastEventTime, time)) {
                createSession(time);
            } else {
                // Only continuing events advance lastEventTime, so the timeout is a sliding window
                // measured from the most recent event rather than from the start of the session.
                lastEventTime = time;
                // Clearing the flag means isNewSession is true only for the single event that
                // opened the session.
                newSession = false;
            }
        }
    }

    /**
     * Takes the event time in milliseconds. The first call logs an info message and creates the
     * session from that time; every later call lets the existing session decide whether to
     * continue or restart.
     */
    void updateSession(long time) {
        if (session == null) {
            char[] tagChars = new char[6];
            tagChars[4] = (char) (0xffffdc02 ^ 0xffffdc66);
            tagChars[2] = (char) (tagChars[4] ^ 0x17);
            tagChars[1] = (char) (tagChars[2] ^ 0x1e);
            tagChars[0] = (char) (tagChars[2] ^ 0x1b);
            tagChars[3] = (char) (tagChars[0] ^ 0x3b);
            tagChars[5] = (char) (tagChars[0] ^ 3);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[22];
            messageChars[1] = (char) (0xffffc7f5 ^ 0xffffc790);
            messageChars[17] = (char) (messageChars[1] ^ 3);
            messageChars[13] = (char) (messageChars[1] ^ 0x17);
            messageChars[20] = (char) (messageChars[17] ^ 0x15);
            messageChars[15] = (char) (messageChars[17] ^ 0x12);
            messageChars[9] = (char) (messageChars[15] ^ 7);
            messageChars[14] = (char) (messageChars[15] ^ 7);
            messageChars[16] = (char) (messageChars[14] ^ 0x53);
            messageChars[11] = (char) (messageChars[14] ^ 0x15);
            messageChars[12] = (char) (messageChars[9] ^ 0x1a);
            messageChars[0] = (char) (messageChars[17] ^ 0x35);
            messageChars[7] = (char) (messageChars[17] ^ 0x46);
            messageChars[2] = (char) (messageChars[11] ^ 0x15);
            messageChars[6] = (char) (messageChars[14] ^ 0x1d);
            messageChars[21] = (char) (messageChars[12] ^ 1);
            messageChars[3] = (char) (messageChars[13] ^ 1);
            messageChars[18] = (char) (messageChars[1] ^ 9);
            messageChars[10] = (char) (messageChars[9] ^ 0x53);
            messageChars[5] = (char) (messageChars[6] ^ 1);
            messageChars[19] = (char) (messageChars[11] ^ 0x13);
            messageChars[4] = (char) (messageChars[14] ^ 0x1a);
            messageChars[8] = (char) (messageChars[19] ^ 0x1c);
            Logger2.info(tag, new String(messageChars).intern());
            // The constructor sets newSession to true, so isNewSession reports true right after
            // this first event.
            session = new Session(time);
        } else {
            session.onEvent(time);
        }
    }

    /**
     * Returns whether the most recent updateSession call began a session. Before any update, it
     * logs a warning and returns false instead of failing on the null session.
     */
    public boolean isNewSession() {
        if (session == null) {
            char[] tagChars = new char[6];
            tagChars[3] = (char) (0x4527 ^ 0x4574);
            tagChars[0] = (char) (tagChars[3] ^ 0x3b);
            tagChars[2] = (char) (tagChars[0] ^ 0x1b);
            tagChars[1] = (char) (tagChars[3] ^ 0x3e);
            tagChars[5] = (char) (tagChars[1] ^ 6);
            tagChars[4] = (char) (tagChars[1] ^ 9);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[69];
            messageChars[50] = (char) (0xfffff8a4 ^ 0xfffff8d7);
            messageChars[3] = (char) (messageChars[50] ^ 0x1a);
            messageChars[68] = (char) (messageChars[50] ^ 0x5d);
            messageChars[7] = (char) (messageChars[3] ^ 0x2c);
            messageChars[19] = (char) (messageChars[3] ^ 0x1a);
            messageChars[38] = (char) (messageChars[68] ^ 0x41);
            messageChars[44] = (char) (messageChars[7] ^ 0x31);
            messageChars[15] = (char) (messageChars[38] ^ 0x4f);
            messageChars[41] = (char) (messageChars[50] ^ 5);
            messageChars[13] = (char) (messageChars[7] ^ 0x6c);
            messageChars[34] = (char) (messageChars[41] ^ 0x13);
            messageChars[1] = (char) (messageChars[19] ^ 0);
            messageChars[39] = (char) (messageChars[7] ^ 0x2b);
            messageChars[29] = (char) (messageChars[41] ^ 4);
            messageChars[26] = (char) (messageChars[50] ^ 7);
            messageChars[61] = (char) (messageChars[39] ^ 0xa);
            messageChars[33] = (char) (messageChars[7] ^ 0x37);
            messageChars[51] = (char) (messageChars[1] ^ 7);
            messageChars[36] = (char) (messageChars[51] ^ 0x5a);
            messageChars[63] = (char) (messageChars[51] ^ 0x12);
            messageChars[14] = (char) (messageChars[3] ^ 0x53);
            messageChars[30] = (char) (messageChars[44] ^ 0x11);
            messageChars[64] = (char) (messageChars[44] ^ 0x1d);
            messageChars[17] = (char) (messageChars[63] ^ 3);
            messageChars[60] = (char) (messageChars[36] ^ 0x4b);
            messageChars[8] = (char) (messageChars[15] ^ 0x56);
            messageChars[6] = (char) (messageChars[36] ^ 0x5a);
            messageChars[67] = (char) (messageChars[44] ^ 0);
            messageChars[57] = (char) (messageChars[19] ^ 0x12);
            messageChars[28] = (char) (messageChars[34] ^ 0x15);
            messageChars[9] = (char) (messageChars[57] ^ 4);
            messageChars[45] = (char) (messageChars[19] ^ 0x5b);
            messageChars[53] = (char) (messageChars[28] ^ 0x12);
            messageChars[12] = (char) (messageChars[68] ^ 6);
            messageChars[25] = (char) (messageChars[7] ^ 0x2a);
            messageChars[22] = (char) (messageChars[60] ^ 0xb);
            messageChars[56] = (char) (messageChars[60] ^ 6);
            messageChars[62] = (char) (messageChars[39] ^ 0x4e);
            messageChars[20] = (char) (messageChars[38] ^ 6);
            messageChars[27] = (char) (messageChars[1] ^ 0x53);
            messageChars[4] = (char) (messageChars[44] ^ 6);
            messageChars[0] = (char) (messageChars[13] ^ 0x40);
            messageChars[35] = (char) (messageChars[14] ^ 0x5e);
            messageChars[55] = (char) (messageChars[12] ^ 8);
            messageChars[16] = (char) (messageChars[19] ^ 0);
            messageChars[21] = (char) (messageChars[26] ^ 0x1b);
            messageChars[43] = (char) (messageChars[7] ^ 0x2b);
            messageChars[11] = (char) (messageChars[22] ^ 0x1a);
            messageChars[47] = (char) (messageChars[8] ^ 0x56);
            messageChars[54] = (char) (messageChars[67] ^ 0x11);
            messageChars[40] = (char) (messageChars[61] ^ 0x21);
            messageChars[32] = (char) (messageChars[16] ^ 0x12);
            messageChars[59] = (char) (messageChars[27] ^ 0x4c);
            messageChars[46] = (char) (messageChars[26] ^ 0x5d);
            messageChars[24] = (char) (messageChars[14] ^ 0x54);
            messageChars[42] = (char) (messageChars[38] ^ 0xa);
            messageChars[5] = (char) (messageChars[42] ^ 0x16);
            messageChars[49] = (char) (messageChars[33] ^ 7);
            messageChars[48] = (char) (messageChars[20] ^ 4);
            messageChars[58] = (char) (messageChars[41] ^ 0x1a);
            messageChars[23] = (char) (messageChars[7] ^ 0x65);
            messageChars[65] = (char) (messageChars[40] ^ 0x37);
            messageChars[66] = (char) (messageChars[65] ^ 1);
            messageChars[52] = (char) (messageChars[48] ^ 0x4d);
            messageChars[31] = (char) (messageChars[49] ^ 5);
            messageChars[10] = (char) (messageChars[13] ^ 0x47);
            messageChars[2] = (char) (messageChars[47] ^ 0x66);
            messageChars[37] = (char) (messageChars[58] ^ 0x4c);
            messageChars[18] = (char) (messageChars[52] ^ 0x53);
            Logger2.warn(tag, new String(messageChars).intern());
            return false;
        }
        // Reflects only the latest event: true after a start or restart, false after a continuing
        // event.
        return session.newSession;
    }

    /**
     * Returns the current session id. Before any update, it logs a warning and returns an empty
     * string rather than null, so callers should treat an empty result as meaning no session
     * exists yet.
     */
    public String getSessionId() {
        if (session == null) {
            char[] tagChars = new char[6];
            tagChars[3] = (char) (0xffff8dfe ^ 0xffff8dad);
            tagChars[1] = (char) (tagChars[3] ^ 0x3e);
            tagChars[5] = (char) (tagChars[1] ^ 6);
            tagChars[4] = (char) (tagChars[1] ^ 9);
            tagChars[2] = (char) (tagChars[5] ^ 0x18);
            tagChars[0] = (char) (tagChars[4] ^ 0xc);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[71];
            messageChars[0] = (char) (0xcc5 ^ 0xca2);
            messageChars[64] = (char) (messageChars[0] ^ 0x47);
            messageChars[67] = (char) (messageChars[0] ^ 0x15);
            messageChars[16] = (char) (messageChars[67] ^ 0x48);
            messageChars[63] = (char) (messageChars[67] ^ 0x16);
            messageChars[40] = (char) (messageChars[0] ^ 8);
            messageChars[28] = (char) (messageChars[0] ^ 0x13);
            messageChars[38] = (char) (messageChars[64] ^ 0xe);
            messageChars[62] = (char) (messageChars[38] ^ 0x4b);
            messageChars[56] = (char) (messageChars[16] ^ 0x5f);
            messageChars[23] = (char) (messageChars[67] ^ 0x1d);
            messageChars[3] = (char) (messageChars[56] ^ 0x36);
            messageChars[59] = (char) (messageChars[64] ^ 0x41);
            messageChars[48] = (char) (messageChars[56] ^ 0x4c);
            messageChars[18] = (char) (messageChars[3] ^ 0x20);
            messageChars[31] = (char) (messageChars[48] ^ 0x5b);
            messageChars[45] = (char) (messageChars[16] ^ 0x54);
            messageChars[39] = (char) (messageChars[31] ^ 0x52);
            messageChars[60] = (char) (messageChars[67] ^ 0x1e);
            messageChars[21] = (char) (messageChars[62] ^ 0x16);
            messageChars[49] = (char) (messageChars[28] ^ 0x54);
            messageChars[24] = (char) (messageChars[16] ^ 0x54);
            messageChars[26] = (char) (messageChars[60] ^ 2);
            messageChars[47] = (char) (messageChars[28] ^ 0x5c);
            messageChars[36] = (char) (messageChars[21] ^ 0x16);
            messageChars[61] = (char) (messageChars[16] ^ 0x56);
            messageChars[57] = (char) (messageChars[36] ^ 0x45);
            messageChars[22] = (char) (messageChars[31] ^ 0x1b);
            messageChars[30] = (char) (messageChars[48] ^ 0x59);
            messageChars[6] = (char) (messageChars[64] ^ 0x53);
            messageChars[43] = (char) (messageChars[28] ^ 2);
            messageChars[8] = (char) (messageChars[26] ^ 1);
            messageChars[25] = (char) (messageChars[60] ^ 0x4c);
            messageChars[20] = (char) (messageChars[45] ^ 0x1d);
            messageChars[9] = (char) (messageChars[39] ^ 0x4e);
            messageChars[27] = (char) (messageChars[20] ^ 0x1c);
            messageChars[41] = (char) (messageChars[57] ^ 0x4e);
            messageChars[15] = (char) (messageChars[16] ^ 0x13);
            messageChars[70] = (char) (messageChars[6] ^ 0x5d);
            messageChars[7] = (char) (messageChars[9] ^ 7);
            messageChars[35] = (char) (messageChars[70] ^ 0x5c);
            messageChars[37] = (char) (messageChars[25] ^ 0x44);
            messageChars[33] = (char) (messageChars[22] ^ 0x19);
            messageChars[54] = (char) (messageChars[63] ^ 0x44);
            messageChars[5] = (char) (messageChars[49] ^ 0x53);
            messageChars[66] = (char) (messageChars[54] ^ 0x49);
            messageChars[1] = (char) (messageChars[39] ^ 0x45);
            messageChars[68] = (char) (messageChars[27] ^ 0x1c);
            messageChars[50] = (char) (messageChars[28] ^ 0x19);
            messageChars[34] = (char) (messageChars[70] ^ 0x4f);
            messageChars[14] = (char) (messageChars[66] ^ 0x41);
            messageChars[17] = (char) (messageChars[63] ^ 0x44);
            messageChars[42] = (char) (messageChars[16] ^ 0x7f);
            messageChars[58] = (char) (messageChars[38] ^ 0x4d);
            messageChars[46] = (char) (messageChars[7] ^ 0x1d);
            messageChars[2] = (char) (messageChars[58] ^ 0x17);
            messageChars[51] = (char) (messageChars[46] ^ 1);
            messageChars[69] = (char) (messageChars[57] ^ 0x54);
            messageChars[29] = (char) (messageChars[41] ^ 0x4e);
            messageChars[44] = (char) (messageChars[56] ^ 0);
            messageChars[65] = (char) (messageChars[24] ^ 8);
            messageChars[32] = (char) (messageChars[51] ^ 0x10);
            messageChars[53] = (char) (messageChars[39] ^ 0x54);
            messageChars[19] = (char) (messageChars[53] ^ 0x11);
            messageChars[4] = (char) (messageChars[70] ^ 0x4b);
            messageChars[55] = (char) (messageChars[54] ^ 0x42);
            messageChars[13] = (char) (messageChars[50] ^ 8);
            messageChars[10] = (char) (messageChars[5] ^ 0x3d);
            messageChars[12] = (char) (messageChars[0] ^ 0xa);
            messageChars[52] = (char) (messageChars[54] ^ 0x53);
            messageChars[11] = (char) (messageChars[3] ^ 0x32);
            Logger2.warn(tag, new String(messageChars).intern());
            return new String(new char[0]).intern();
        }
        // The value changes whenever onEvent restarts the session, so a caller that stored an
        // earlier result may be holding an id that is no longer current.
        return session.sessionId;
    }
}
