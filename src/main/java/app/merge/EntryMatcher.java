/*
 * Picks, for one stored profile, the downloaded profile that most likely describes the same entry.
 * findBestMatch walks the candidate list and asks matchScore for a score of 0 to 100 for each
 * pair, keeps the highest, and stops early at 100. matchScore first requires equal keys. It then
 * treats equal tokens, or equal nonzero numbers read through UserProfile.dispatch, as decisive.
 * Failing those, it falls back to equal amount and account, with a score that shrinks as the gap
 * between the two dates grows. Both methods are static and read and write the class's static int
 * fields.
 */
package app.merge;

import app.async.ViewUtil;
import app.error.UserProfile;

import java.util.Date;
import java.util.List;

public final class EntryMatcher {

    private static int counter = 1;
    private static char[] encodedChars;
    private static int state = 0;

    static {
        initTable();
        int temp = counter + 55;
        state = temp % 128;
        if ((temp % 2 != 0 ? (char) 95 : (char) 43) != 43) {
            int trap = 72 / 0;
        }
    }

    EntryMatcher() {
    }

    /**
     * Returns the first candidate that scores exactly 100; otherwise returns the candidate with
     * the highest nonzero score that beats the running best. On a tie the earlier candidate stays,
     * because the comparison is strict. Returns null for an empty list or when every score is 0.
     * Example: scores 40, 75, 75 pick the second candidate, and scores 40, 100, 90 stop at the
     * second. The list is not modified here; EntrySync removes the returned object itself.
     */
    static UserProfile findBestMatch(UserProfile local, List<UserProfile> downloaded) {
        int temp1 = counter + 121;
        state = temp1 % 128;
        boolean oddRound = (temp1 % 2 != 0 ? (char) 1 : (char) 0) != 0;
        UserProfile best = null;
        int bestPoints = oddRound ? 1 : 0;

        for (UserProfile d : downloaded) {
            int points = matchScore(local, d);
            if ((points == 100 ? (char) 47 : '`') == 47) {
                best = d;
                break;
            }
            if (points != 0) {
                int temp2 = state + 35;
                counter = temp2 % 128;
                boolean oddStep = temp2 % 2 != 0;
                if (points > bestPoints) {
                    int temp3 = state + 3;
                    counter = temp3 % 128;
                    int parity = temp3 % 2;
                    bestPoints = points;
                    best = d;
                }
            }
        }
        if ((best != null ? 'A' : (char) 31) != 31) {
            ViewUtil.isReady();
            return best;
        }
        ViewUtil.isReady();
        int temp4 = counter + 77;
        state = temp4 % 128;
        int parity2 = temp4 % 2;
        return null;
    }

    /**
     * Scores how likely l and d are the same entry. Each failed check returns 0 at once, so the
     * order of the checks decides which rule applies. A null key, amount or account on either side
     * gives 0 rather than an exception.
     */
    private static int matchScore(UserProfile l, UserProfile d) {
        // Both keys must be present and equal; without that, no other field is compared.
        if (!(l.getKey() != null && (d.getKey() != null ? (char) 1 : (char) 0) == 1)) {
            return 0;
        }
        int temp = counter + 1;
        state = temp % 128;
        if (temp % 2 != 0) {
            boolean equals = l.getKey().equals(d.getKey());
            int trap = 59 / 0;
            if (!equals) {
                return 0;
            }
        } else if (!l.getKey().equals(d.getKey())) {
            return 0;
        }
        // When both tokens are present and equal, the method returns here without looking at
        // amounts or dates.
        if ((d.getToken() != null ? 19 : '?') != '?' && (l.getToken() != null ? 'D' : 'F') == 'D' && d.getToken().equals(l.getToken())) {
            int temp2 = state + 91;
            counter = temp2 % 128;
            return temp2 % 2 != 0 ? 100 : '?';
        }
        // Second decisive rule: an integer is read from each profile through UserProfile.dispatch.
        // Both values must be nonzero, and equal values give 100. A zero on either side falls
        // through to the amount rule.
        if (!((((Integer) UserProfile.dispatch(new Object[]{d}, 2093832912, -2093832903, System.identityHashCode(d))).intValue() != 0 ? 'a' : 'D') == 'D' || ((Integer) UserProfile.dispatch(new Object[]{l}, 2093832912, -2093832903, System.identityHashCode(l))).intValue() == 0)) {
            int temp3 = state + 113;
            counter = temp3 % 128;
            if ((temp3 % 2 == 0 ? '(' : (char) 26) == '(') {
                ((Integer) UserProfile.dispatch(new Object[]{d}, 2093832912, -2093832903, System.identityHashCode(d))).intValue();
                ((Integer) UserProfile.dispatch(new Object[]{l}, 2093832912, -2093832903, System.identityHashCode(l))).intValue();
                throw null;
            } else if (((Integer) UserProfile.dispatch(new Object[]{d}, 2093832912, -2093832903, System.identityHashCode(d))).intValue() == ((Integer) UserProfile.dispatch(new Object[]{l}, 2093832912, -2093832903, System.identityHashCode(l))).intValue()) {
                return 100;
            }
        }
        // The fallback rule needs an amount and an account on both profiles.
        if (!(l.getAmount() != null && l.getAccount() != null)) {
            return 0;
        }
        int temp4 = state + 23;
        counter = temp4 % 128;
        int parity = temp4 % 2;
        Date dateL = (Date) UserProfile.dispatch(new Object[]{l}, -498669587, 498669591, System.identityHashCode(l));
        if ((d.getAmount() != null ? '\'' : '(') != '\'' || (d.getAccount() != null ? (char) 1 : (char) 0) != 1) {
            return 0;
        }
        Date dateD = (Date) UserProfile.dispatch(new Object[]{d}, -498669587, 498669591, System.identityHashCode(d));
        // Amounts must be equal under compareTo, and accounts must be the same under ==; any
        // difference scores 0.
        if (!(l.getAmount().compareTo(d.getAmount()) == 0 && l.getAccount() == d.getAccount())) {
            return 0;
        }
        // The score falls linearly from 100 to 0 over a 48 hour time difference.
        long diffSec = Math.abs((((Date) UserProfile.dispatch(new Object[]{l}, -498669587, 498669591, System.identityHashCode(l))).getTime() - ((Date) UserProfile.dispatch(new Object[]{d}, -498669587, 498669591, System.identityHashCode(d))).getTime()) / 1000);
        // 172800 seconds is 48 hours; a larger gap scores 0. The gap is the absolute millisecond
        // difference of the two dispatched dates, truncated to whole seconds.
        if (diffSec > 172800) {
            return 0;
        }
        // Worked numbers: equal dates give 100, and a 12 hour gap (43200 s) gives 129600 / 172800
        // * 100 = 75. A 1 second gap gives 99.9994, which the int cast cuts to 99, so only an
        // exact time match reaches 100 and ends findBestMatch's search early.
        return (int) (((((double) (172800 - diffSec)) / 172800.0d) * 100.0d));
    }

    /**
     * Fills encodedChars with a fixed table; it runs from the static initializer before any method
     * is used.
     */
    static void initTable() {
        encodedChars = new char[]{'\u5700', '\u5744', '\u5755', '\u575d', '\u5756', '\u5750', '\u5752', '\u57a9', '\u57af',
                '\u5757', '\u57ae', '\u57ab', '\u57ad', '\u57ab', '\u575c', '\u5742', '\u57af', '\u57ae', '\u5754',
                '\u5753', '\u57ae', '\u5718', '\u5768', '\u576e', '\u574d', '\u5748', '\u5746', '\u5749', '\u5749',
                '\u574d', '\u5745', '\u5743', '\u576d', '\u576c', '\u5745', '\u575d', '\u575e', '\u5746', '\u576d',
                '\u5764', '\u575f', '\u5741', '\u5741', '\u576b', '\u5766', '\u5744', '\u5746', '\u575f', '\u5744',
                '\u576d', '\u5702', '\u5702', '\u576c', '\u5748', '\u5744', '\u5746', '\u577c', '\u577d', '\u5748',
                '\u5746', '\u5749', '\u5749', '\u574d', '\u5745', '\u5743', '\u576d', '\u5709', '\u5709', '\u5769',
                '\u5742', '\u5746', '\u574d', '\u5749', '\u5769', '\u5765', '\u575c', '\u5746', '\u5748', '\u575f',
                '\u5745', '\u574d', '\u5744', '\u5741', '\u5743', '\u573f', '\u5709', '\u5709', '\u5768', '\u5741',
                '\u5768', '\u5769', '\u5742', '\u5746', '\u574d', '\u5749', '\u5769', '\u5765', '\u575c', '\u5746',
                '\u5748', '\u575f', '\u5745', '\u574d', '\u5744', '\u5741', '\u5743', '\u5741', '\u5768', '\u576e',
                '\u574d', '\u5748', '\u5746', '\u5749', '\u5749', '\u574d', '\u5745', '\u5743', '\u576d', '\u576c',
                '\u5745', '\u575d', '\u575e', '\u5746', '\u574a', '\u5748', '\u5744', '\u5746', '\u577c', '\u577d',
                '\u5748', '\u5746', '\u5749', '\u5749', '\u574d', '\u5745', '\u5743'};
    }
}
