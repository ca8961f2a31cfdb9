/*
 * Records the newest list of probable activities on the shared debouncer, then picks the most
 * confident activity and passes it on. When the list is null, it logs a message and returns
 * without calling the debouncer. The type with value 2 is never chosen. The chosen type goes to
 * the static ActivityDebouncer.update together with the same tracker instance this callback holds.
 */
package solretia;

import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;
import com.huawei.hms.location.entity.activity.DetectedActivity;

import java.util.List;

public class ActivityRecognitionCallback implements ActivityListener {
    final ActivityDebouncer tracker;

    ActivityRecognitionCallback(ActivityDebouncer tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityRecognition(ActivityRecognitionResult result) {
        // The list is stored before the null check, so a null result still overwrites the
        // tracker's previous list with null.
        tracker.activities = result.getProbableActivities();
        List<DetectedActivity> probableActivities = this.tracker.activities;
        // On a null list, the debouncer is not updated at all, so the last activity it received
        // stays in effect.
        if (probableActivities == null) {
            // Each tag character is derived from a character set earlier in the sequence, so these
            // assignments only give the intended text in this exact order.
            char[] chars = new char[10];
            chars[8] = (char)(0xffff8701 ^ 0xffff8764);
            chars[2] = (char)(((int)chars[8]) ^ 0x00000035);
            chars[9] = (char)(((int)chars[2]) ^ 0x00000022);
            chars[4] = (char)(((int)chars[8]) ^ 0x0000000a);
            chars[1] = (char)(((int)chars[8]) ^ 0x00000031);
            chars[5] = (char)(((int)chars[9]) ^ 0x00000004);
            chars[7] = (char)(((int)chars[5]) ^ 0x00000012);
            chars[3] = (char)(((int)chars[8]) ^ 0x00000017);
            chars[0] = (char)(((int)chars[8]) ^ 0x00000024);
            chars[6] = (char)(((int)chars[1]) ^ 0x0000003d);
            String tag = (new String(chars)).intern();
            // The message characters follow the same chained scheme as the tag, and their order
            // likewise cannot be rearranged.
            char[] messageChars = new char[27];
            messageChars[1] = (char)(0xffffdad0 ^ 0xffffdab5);
            messageChars[22] = (char)(((int)messageChars[1]) ^ 0x0000000b);
            messageChars[12] = (char)(((int)messageChars[1]) ^ 0x00000013);
            messageChars[6] = (char)(((int)messageChars[22]) ^ 0x0000000b);
            messageChars[7] = (char)(((int)messageChars[12]) ^ 0x00000012);
            messageChars[19] = (char)(((int)messageChars[22]) ^ 0x00000007);
            messageChars[20] = (char)(((int)messageChars[7]) ^ 0x00000017);
            messageChars[9] = (char)(((int)messageChars[12]) ^ 0x00000015);
            messageChars[13] = (char)(((int)messageChars[19]) ^ 0x00000000);
            messageChars[24] = (char)(((int)messageChars[6]) ^ 0x00000009);
            messageChars[10] = (char)(((int)messageChars[12]) ^ 0x00000002);
            messageChars[17] = (char)(((int)messageChars[6]) ^ 0x00000016);
            messageChars[0] = (char)(((int)messageChars[10]) ^ 0x00000010);
            messageChars[8] = (char)(((int)messageChars[9]) ^ 0x00000022);
            messageChars[2] = (char)(((int)messageChars[9]) ^ 0x00000017);
            messageChars[15] = (char)(((int)messageChars[1]) ^ 0x0000000c);
            messageChars[23] = (char)(((int)messageChars[19]) ^ 0x0000001c);
            messageChars[16] = (char)(((int)messageChars[24]) ^ 0x00000009);
            messageChars[11] = (char)(((int)messageChars[1]) ^ 0x0000000c);
            messageChars[21] = (char)(((int)messageChars[19]) ^ 0x00000049);
            messageChars[4] = (char)(((int)messageChars[16]) ^ 0x00000006);
            messageChars[26] = (char)(((int)messageChars[2]) ^ 0x0000005a);
            messageChars[18] = (char)(((int)messageChars[17]) ^ 0x00000053);
            messageChars[5] = (char)(((int)messageChars[0]) ^ 0x00000010);
            messageChars[25] = (char)(((int)messageChars[15]) ^ 0x00000005);
            messageChars[3] = (char)(((int)messageChars[19]) ^ 0x0000000c);
            messageChars[14] = (char)(((int)messageChars[24]) ^ 0x00000018);
            AppLog.log(tag, (new String(messageChars)).intern());
            return;
        }

        // Both values start at -1. An empty list, or one holding only type-2 entries, therefore
        // passes -1 to the debouncer.
        int mostLikelyActivity = -1;
        int highConfidence = -1;
        for (int loop = 0; loop < probableActivities.size(); loop++) {
            // Entries of type 2 are skipped whatever their confidence, so they can never win even
            // at the highest confidence.
            if (probableActivities.get(loop).getType() != 2) {
                // The comparison is strict, so ties keep the earlier entry. For [(2, 90), (7, 60),
                // (3, 60)], type 2 is skipped, 7 wins at 60, and 3 does not replace it.
                if (probableActivities.get(loop).getConfidence() > highConfidence) {
                    mostLikelyActivity = probableActivities.get(loop).getType();
                    highConfidence = probableActivities.get(loop).getConfidence();
                }
            }
        }
        // The tracker is passed explicitly because update is static and acts on the given
        // instance.
        ActivityDebouncer.update(tracker, mostLikelyActivity);
    }
}
