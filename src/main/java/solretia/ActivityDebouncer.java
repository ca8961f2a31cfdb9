package solretia;

import com.huawei.hms.location.entity.activity.DetectedActivity;

import java.util.List;

/**
 * Holds back type changes until they repeat. Sentinels: -2 means nothing confirmed yet and -1
 * means the old type was stopped.
 */
public class ActivityDebouncer {
    public List<DetectedActivity> detectedActivities;
    /** Logic: type đã xác nhận; -2 là chưa xác nhận, -1 là type cũ đã dừng. */
    private int confirmedType = -2;
    /** Logic: type gần nhất nhận được. */
    private int lastType = -2;
    /** Logic: type đang chờ xác nhận; -2 hoặc -1 là chưa có. */
    private int pendingType = -2;
    /** Logic: cờ đang có pending transition. */
    private int pendingFlag = 0;
    /** Logic: path A đếm số lần nhận type khác type đã xác nhận. */
    private int pendingCounter = 0;
    /** Logic: path B đếm số lần liên tiếp nhận lại pendingType. */
    private int pendingStability = 0;
    /** Logic: đếm số lần nhận lại type đã xác nhận khi đang có pending. */
    private int repeatCount = 0;
    /** Behavior: observer nội bộ. */
    private ActivityRecognitionCallback observer = new ActivityRecognitionCallback(this);

    /** Logic: xử lý mỗi activity type nhận từ Huawei và quyết định có xác nhận chuyển động hay không. */
    static void handleActivity(ActivityDebouncer debouncer, int type) {
        char[] cs = new char[18];
        cs[8] = (char) (0xfffff743 ^ 0xfffff763);
        cs[17] = (char) (cs[8] ^ 0);
        cs[13] = (char) (cs[8] ^ 0x6c);
        cs[11] = (char) (cs[8] ^ 0x73);
        cs[16] = (char) (cs[8] ^ 0x1a);
        cs[12] = (char) (cs[17] ^ 0x75);
        cs[0] = (char) (cs[13] ^ 0x6c);
        cs[2] = (char) (cs[8] ^ 0x65);
        cs[7] = (char) (cs[17] ^ 0x77);
        cs[6] = (char) (cs[17] ^ 0x65);
        cs[4] = (char) (cs[11] ^ 0x73);
        cs[14] = (char) (cs[6] ^ 0x11);
        cs[9] = (char) (cs[12] ^ 7);
        cs[3] = (char) (cs[16] ^ 0x6e);
        cs[1] = (char) (cs[0] ^ 0x67);
        cs[10] = (char) (cs[7] ^ 0x12);
        cs[5] = (char) (cs[6] ^ 0xb);
        cs[15] = (char) (cs[6] ^ 0x65);
        StringBuilder sb2 = new StringBuilder(new String(cs).intern()).append(type);
        char[] cs1 = new char[20];
        cs1[11] = (char) (0xffffeceb ^ 0xffffec9f);
        cs1[5] = (char) (cs1[11] ^ 0x11);
        cs1[13] = (char) (cs1[5] ^ 0x16);
        cs1[2] = (char) (cs1[5] ^ 0x10);
        cs1[10] = (char) (cs1[11] ^ 0x15);
        cs1[8] = (char) (cs1[2] ^ 0x26);
        cs1[1] = (char) (cs1[10] ^ 2);
        cs1[18] = (char) (cs1[5] ^ 0x5f);
        cs1[7] = (char) (cs1[18] ^ 0x4e);
        cs1[19] = (char) (cs1[7] ^ 0x54);
        cs1[15] = (char) (cs1[1] ^ 0xa);
        cs1[6] = (char) (cs1[10] ^ 0xf);
        cs1[17] = (char) (cs1[18] ^ 0x1a);
        cs1[16] = (char) (cs1[19] ^ 0x53);
        cs1[4] = (char) (cs1[8] ^ 0x21);
        cs1[3] = (char) (cs1[7] ^ 6);
        cs1[12] = (char) (cs1[10] ^ 0x14);
        cs1[0] = (char) (cs1[8] ^ 0x73);
        cs1[9] = (char) (cs1[17] ^ 0x54);
        cs1[14] = (char) (cs1[16] ^ 0x53);
        // The logged text holds the incoming type and confirmedType as it was before this call
        // changed any state.
        String value = sb2.append(new String(cs1).intern()).append(debouncer.confirmedType).toString();
        char[] cs2 = new char[10];
        cs2[2] = (char) (0x5f4f ^ 0x5f1f);
        cs2[6] = (char) (cs2[2] ^ 0x39);
        cs2[0] = (char) (cs2[2] ^ 0x11);
        cs2[8] = (char) (cs2[0] ^ 0x24);
        cs2[1] = (char) (cs2[0] ^ 0x15);
        cs2[7] = (char) (cs2[0] ^ 0x25);
        cs2[5] = (char) (cs2[1] ^ 0x22);
        cs2[9] = (char) (cs2[8] ^ 0x17);
        cs2[3] = (char) (cs2[2] ^ 0x22);
        cs2[4] = (char) (cs2[7] ^ 0xb);
        Logger4.d(new String(cs2).intern(), value);
        // Set before branching: path B compares lastType, which now equals type, against
        // pendingType.
        debouncer.lastType = type;
        // Snapshot taken before the branch. After STOP sets confirmedType to -1 below, this event
        // still goes through path B.
        int confirmed = debouncer.confirmedType;
        // The very first event after creation or eventReset is confirmed at once, with no
        // debounce.
        if (confirmed == -2) {
            /** Logic: path init lần nhận activity đầu tiên; xác nhận ngay type đầu tiên. */
            debouncer.confirmedType = type;
            debouncer.report(type, 1);
        } else if (type == confirmed) {
            /** Logic: path A đang có pending rồi mà nhận lại type đã xác nhận thì tăng repeat streak. */
            if (debouncer.pendingFlag != 0) {
                int repeatCount = debouncer.repeatCount + 1;
                debouncer.repeatCount = repeatCount;
                // Ten returns of the confirmed type cancel the pending run but keep pendingType.
                // If that type comes back, it counts from 1 without being seeded again, so 10
                // events confirm it.
                if (repeatCount >= 10) {
                    /** Logic: reset toàn bộ danh sách chờ khi repeat đã đạt ngưỡng. */
                    debouncer.pendingFlag = 0;
                    debouncer.pendingCounter = 0;
                    debouncer.pendingStability = 0;
                    debouncer.repeatCount = 0;
                }
            }
        } else {
            /** Logic: path A bắt đầu đếm danh sách chờ khi type mới khác type đang xác nhận. */
            int pendingCounter = debouncer.pendingCounter + 1;
            debouncer.pendingCounter = pendingCounter;
            debouncer.pendingFlag = 1;
            int pendingType = debouncer.pendingType;
            // The first differing type, or the first after a confirmation (-1), only seeds
            // pendingType and adds no stability. A steady switch to type X therefore sends STOP
            // for the old type on the 10th X and confirms X on the 11th.
            if (pendingType == -2 || pendingType == -1) {
                debouncer.pendingType = type;
            } else {
                // The == test sends STOP at most once per pending run, on the 10th differing event
                // of any mix of types. The counter resets only when the pending run is confirmed
                // or cancelled.
                if (pendingCounter == 10 && confirmed != -1) {
                    /** Logic: path A gửi STOP cho type cũ khi danh sách chờ tới ngưỡng. */
                    debouncer.report(confirmed, 2);
                    debouncer.confirmedType = -1;
                }
                if (debouncer.lastType == debouncer.pendingType) {
                    /** Logic: path B tăng stability khi nhận lại pendingType gần nhất. */
                    debouncer.pendingStability++;
                } else {
                    /** Logic: path B đổi pendingType mới khi transition gần nhất thay đổi. */
                    debouncer.pendingType = debouncer.lastType;
                    // A changed candidate restarts at 1 because this event already counts toward
                    // it.
                    debouncer.pendingStability = 1;
                }
                if (debouncer.pendingStability >= 10) {
                    /** Logic: path B đủ ngưỡng stability thì reset debounce state và xác nhận pendingType. */
                    debouncer.pendingFlag = 0;
                    debouncer.pendingCounter = 0;
                    debouncer.pendingStability = 0;
                    debouncer.repeatCount = 0;
                    int newType = debouncer.pendingType;
                    debouncer.confirmedType = newType;
                    // -1 makes the next differing type seed pendingType again instead of counting
                    // toward stability.
                    debouncer.pendingType = -1;
                    debouncer.report(newType, 1);
                }
            }
        }
    }

    /**
     * i is the activity type and i2 is 1 for confirm or 2 for stop. The log shows the current
     * confirmedType, which is already the new type on confirm and still the old one on stop.
     */
    private void report(int i, int i2) {
        char[] cs = new char[21];
        cs[8] = (char) (0xffffc1d7 ^ 0xffffc1f7);
        cs[11] = (char) (cs[8] ^ 0x54);
        cs[15] = (char) (cs[8] ^ 0);
        cs[4] = (char) (cs[8] ^ 0x52);
        cs[7] = (char) (cs[11] ^ 0xffffff75);
        cs[2] = (char) (cs[11] ^ 4);
        cs[5] = (char) (cs[11] ^ 0);
        cs[1] = (char) (cs[4] ^ 0x17);
        cs[6] = (char) (cs[5] ^ 0x54);
        cs[16] = (char) (cs[11] ^ 0x1d);
        cs[14] = (char) (cs[7] ^ 0xffffff74);
        cs[20] = (char) (cs[2] ^ 0x50);
        cs[17] = (char) (cs[4] ^ 1);
        cs[12] = (char) (cs[11] ^ 0x15);
        cs[13] = (char) (cs[2] ^ 4);
        cs[3] = (char) (cs[5] ^ 0x1b);
        cs[0] = (char) (cs[1] ^ 0x17);
        cs[9] = (char) (cs[5] ^ 0x54);
        cs[18] = (char) (cs[17] ^ 0x53);
        cs[10] = (char) (cs[9] ^ 0x53);
        cs[19] = (char) (cs[17] ^ 0x49);
        StringBuilder st2b = new StringBuilder(new String(cs).intern()).append(confirmedType);
        char[] cs1 = new char[14];
        cs1[8] = (char) (0xffffac63 ^ 0xffffac43);
        cs1[4] = (char) (cs1[8] ^ 0x52);
        cs1[11] = (char) (cs1[8] ^ 0);
        cs1[0] = (char) (cs1[11] ^ 0);
        cs1[12] = (char) (cs1[11] ^ 0x1a);
        cs1[6] = (char) (cs1[12] ^ 0x4f);
        cs1[5] = (char) (cs1[11] ^ 0x6f);
        cs1[2] = (char) (cs1[12] ^ 0x54);
        cs1[3] = (char) (cs1[5] ^ 0);
        cs1[1] = (char) (cs1[3] ^ 0x26);
        cs1[10] = (char) (cs1[3] ^ 0x3c);
        cs1[13] = (char) (cs1[11] ^ 0);
        cs1[7] = (char) (cs1[1] ^ 0x1d);
        cs1[9] = (char) (cs1[6] ^ 0x1c);
        String st2m = st2b.append(new String(cs1).intern()).append(i2).toString();
        char[] cs2 = new char[10];
        cs2[2] = (char) (0x1010 ^ 0x1040);
        cs2[0] = (char) (cs2[2] ^ 0x11);
        cs2[9] = (char) (cs2[0] ^ 0x33);
        cs2[4] = (char) (cs2[0] ^ 0x2e);
        cs2[1] = (char) (cs2[4] ^ 0x3b);
        cs2[5] = (char) (cs2[9] ^ 4);
        cs2[6] = (char) (cs2[0] ^ 0x28);
        cs2[8] = (char) (cs2[5] ^ 0x13);
        cs2[7] = (char) (cs2[4] ^ 0xb);
        cs2[3] = (char) (cs2[0] ^ 0x33);

        Logger4.d(new String(cs2).intern(), st2m);
        SensorActivityService.getInstance().notifyMovement(i, i2);
    }

    /**
     * Restores the initial -2 state, so the next event is confirmed immediately.
     * detectedActivities and observer are left as they are.
     */
    public void eventReset() {
        this.confirmedType = -2;
        this.lastType = -2;
        this.pendingType = -2;
        this.pendingFlag = 0;
        this.pendingCounter = 0;
        this.pendingStability = 0;
        this.repeatCount = 0;
    }

    public ActivityRecognitionCallback getObserver() {
        return this.observer;
    }
}
