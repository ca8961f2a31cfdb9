/*
 * Batches call events and reports them once a count threshold is reached or a time window expires.
 * recordCall hands each EventRecord2 to an EventTracker. When that tracker reports its threshold
 * reached, or the CallTimeTracker reports its window expired, each pending event becomes a
 * ParamBuilder and is sent through EventReporter. After that the event tracker is flushed and the
 * window start reset. Both trackers are built from the same Context in the constructor and are
 * kept for the reporter's lifetime. The two setters only forward limits to them.
 */
package solretia;

import android.content.Context;

public class CallFrequencyReporter {
  private final String appName;
  private final String appVersion;
  /**
   * Supplies the window start stamped on every report. Together with callLog, it decides when a
   * flush happens.
   */
  private final CallTimeTracker durationTracker;
  private final EventTracker callLog;
  private final Context context;
  private static final String TAG = "CallFrequencyMonitor";

  /**
   * The declared KeyException can only come from building the two trackers, since those are the
   * only calls made here.
   */
  public CallFrequencyReporter(String appName, String appVersion, Context context) throws KeyException {
    this.appName = appName;
    this.appVersion = appVersion;
    this.context = context;
    callLog = new EventTracker(context);
    durationTracker = new CallTimeTracker(context);
  }

  /**
   * The loop does not clear callLog itself; recordCall calls callLog.flush() after this method
   * returns. With n pending events there are n separate EventReporter.report calls.
   */
  private void flushCalls() throws KeyException {
    for (EventRecord2 call : callLog.pendingEvents()) {
      ParamBuilder params = new ParamBuilder()
        .addName(appName).putText(appVersion)
        .addHeader(call.getHeader()).putCode(call.getCode()).addInt(call.getCount())
        .setStartTime(durationTracker.getStartTime())
        .recordElapsed2();
      // A KeyException here ends the loop and propagates out of recordCall, so the flush and
      // window reset there are skipped.
      EventReporter.report(context, params);
    }
  }

  /**
   * Forwarded unchanged, with no range check here, so zero or negative values reach EventTracker
   * as given.
   */
  public void setMaxCalls(int calls) {
    callLog.setThreshold(calls);
  }

  /**
   * Forwarded unchanged, with no range check here, so zero or negative durations reach
   * CallTimeTracker as given.
   */
  public void setWindowDuration(long millis) {
    durationTracker.setWindowMillis(millis);
  }

  /**
   * The event is added before the check, so the event that trips the threshold is itself included
   * in the batch reported below.
   */
  public void recordCall(EventRecord2 event) throws KeyException {
    callLog.addEvent(event);

    // Either condition alone triggers a flush. The window is checked only when an event arrives,
    // so an expired window sends nothing until the next call.
    if (callLog.thresholdReached() || durationTracker.isWindowExpired()) {
      // Both log lines in this block are assembled character by character from XOR chains at
      // runtime and logged with empty argument arrays.
      Object[] args = new Object[0];
      char[] messageChars = new char[34];
      messageChars[26] = (char) (0x1ff9 ^ 0x1f9a);
      messageChars[18] = (char) (messageChars[26] ^ 0x10);
      messageChars[27] = (char) (messageChars[18] ^ 0x53);
      messageChars[28] = (char) (messageChars[27] ^ 0x45);
      messageChars[0] = (char) (messageChars[26] ^ 0x10);
      messageChars[17] = (char) (messageChars[26] ^ 0x43);
      messageChars[23] = (char) (messageChars[18] ^ 0);
      messageChars[8] = (char) (messageChars[23] ^ 3);
      messageChars[1] = (char) (messageChars[23] ^ 7);
      messageChars[10] = (char) (messageChars[8] ^ 2);
      messageChars[19] = (char) (messageChars[10] ^ 6);
      messageChars[31] = (char) (messageChars[10] ^ 0x1c);
      messageChars[25] = (char) (messageChars[1] ^ 0x1d);
      messageChars[14] = (char) (messageChars[8] ^ 0x11);
      messageChars[24] = (char) (messageChars[25] ^ 0x1d);
      messageChars[15] = (char) (messageChars[8] ^ 0x1c);
      messageChars[2] = (char) (messageChars[23] ^ 0x12);
      messageChars[22] = (char) (messageChars[24] ^ 0x1d);
      messageChars[29] = (char) (messageChars[26] ^ 0x15);
      messageChars[5] = (char) (messageChars[24] ^ 0x54);
      messageChars[7] = (char) (messageChars[24] ^ 0x11);
      messageChars[33] = (char) (messageChars[8] ^ 3);
      messageChars[11] = (char) (messageChars[31] ^ 0x1a);
      messageChars[13] = (char) (messageChars[26] ^ 0);
      messageChars[6] = (char) (messageChars[22] ^ 0x1b);
      messageChars[21] = (char) (messageChars[14] ^ 0x15);
      messageChars[4] = (char) (messageChars[28] ^ 0x11);
      messageChars[9] = (char) (messageChars[28] ^ 0xa);
      messageChars[16] = (char) (messageChars[2] ^ 0xd);
      messageChars[30] = (char) (messageChars[31] ^ 0xb);
      messageChars[3] = (char) (messageChars[2] ^ 0x13);
      messageChars[12] = (char) (messageChars[2] ^ 0x41);
      messageChars[32] = (char) (messageChars[29] ^ 2);
      messageChars[20] = (char) (messageChars[31] ^ 0xf);
      String message = new String(messageChars).intern();
      // The tag is built the same way and is reused for the closing log line.
      char[] tagChars = new char[20];
      tagChars[16] = (char) (0xffffb71e ^ 0xffffb777);
      tagChars[4] = (char) (tagChars[16] ^ 0x2f);
      tagChars[15] = (char) (tagChars[16] ^ 7);
      tagChars[2] = (char) (tagChars[4] ^ 0x2a);
      tagChars[11] = (char) (tagChars[2] ^ 0xf);
      tagChars[5] = (char) (tagChars[11] ^ 0x11);
      tagChars[10] = (char) (tagChars[15] ^ 0);
      tagChars[8] = (char) (tagChars[16] ^ 0x1c);
      tagChars[18] = (char) (tagChars[10] ^ 1);
      tagChars[0] = (char) (tagChars[2] ^ 0x2f);
      tagChars[14] = (char) (tagChars[0] ^ 0x2c);
      tagChars[9] = (char) (tagChars[5] ^ 0x17);
      tagChars[12] = (char) (tagChars[10] ^ 0x17);
      tagChars[6] = (char) (tagChars[4] ^ 0x23);
      tagChars[17] = (char) (tagChars[4] ^ 0x32);
      tagChars[19] = (char) (tagChars[14] ^ 0x1d);
      tagChars[1] = (char) (tagChars[5] ^ 0x13);
      tagChars[13] = (char) (tagChars[11] ^ 0x2e);
      tagChars[7] = (char) (tagChars[16] ^ 0x18);
      tagChars[3] = (char) (tagChars[11] ^ 0xf);
      String tag = new String(tagChars).intern();
      Log2.d(tag, message, args);
      // Order matters here. Reporting reads the pending events and the current start time before
      // callLog.flush() and resetStartTime() run, so the reports describe the window that just
      // closed.
      flushCalls();
      callLog.flush();
      durationTracker.resetStartTime();
      Object[] closingArgs = new Object[0];
      char[] closingChars = new char[32];
      closingChars[28] = (char) (0xffffe093 ^ 0xffffe0f6);
      closingChars[25] = (char) (closingChars[28] ^ 0x45);
      closingChars[22] = (char) (closingChars[25] ^ 0x54);
      closingChars[8] = (char) (closingChars[22] ^ 6);
      closingChars[4] = (char) (closingChars[28] ^ 0x17);
      closingChars[31] = (char) (closingChars[28] ^ 0x16);
      closingChars[16] = (char) (closingChars[25] ^ 0x53);
      closingChars[0] = (char) (closingChars[4] ^ 0x17);
      closingChars[24] = (char) (closingChars[8] ^ 0x11);
      closingChars[21] = (char) (closingChars[16] ^ 0);
      closingChars[29] = (char) (closingChars[28] ^ 0xb);
      closingChars[26] = (char) (closingChars[28] ^ 0);
      closingChars[14] = (char) (closingChars[21] ^ 0x1f);
      closingChars[10] = (char) (closingChars[26] ^ 0x45);
      closingChars[19] = (char) (closingChars[4] ^ 6);
      closingChars[13] = (char) (closingChars[24] ^ 0xf);
      closingChars[15] = (char) (closingChars[10] ^ 0);
      closingChars[3] = (char) (closingChars[15] ^ 0);
      closingChars[6] = (char) (closingChars[31] ^ 3);
      closingChars[30] = (char) (closingChars[24] ^ 0x17);
      closingChars[11] = (char) (closingChars[31] ^ 0x10);
      closingChars[1] = (char) (closingChars[8] ^ 0x1c);
      closingChars[2] = (char) (closingChars[4] ^ 0x16);
      closingChars[17] = (char) (closingChars[10] ^ 0x54);
      closingChars[12] = (char) (closingChars[16] ^ 0x12);
      closingChars[23] = (char) (closingChars[13] ^ 5);
      closingChars[5] = (char) (closingChars[30] ^ 0x11);
      closingChars[20] = (char) (closingChars[24] ^ 0xa);
      closingChars[7] = (char) (closingChars[22] ^ 0x1b);
      closingChars[18] = (char) (closingChars[31] ^ 0x12);
      closingChars[27] = (char) (closingChars[16] ^ 5);
      closingChars[9] = (char) (closingChars[10] ^ 0x54);
      // This line is logged only after the flush and reset complete, so an exception earlier in
      // the block means it never appears.
      Log2.d(tag, new String(closingChars).intern(), closingArgs);
    }
  }
}
