/*
 * Holds five strings and a version and checks them in isValid. The first four strings must be
 * non-empty, and first, second and third must share one even length. version must not be negative,
 * and fifth must be non-empty. halfLength is fixed in the constructor from the length of first.
 */
package solretia;

import android.text.TextUtils;

public class TokenInfo {
    private final String first;
    private final String second;
    private final String third;
    private final String fourth;
    private final String fifth;

    private final int version;

    /**
     * Stays 0 when first is null; otherwise first.length() / 2, rounded down.
     */
    private int halfLength = 0;

    public TokenInfo(String first, String second, String third, String fourth, String fifth, int version) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.version = version;
        if (first != null) {
            halfLength = first.length() / 2;
        }
    }

    public int getVersion() {
        return version;
    }

    public String getSecond() {
        return second;
    }

    public String getFifth() {
        return fourth;
    }

    public String getFirst() {
        return first;
    }

    public int getHalfLength() {
        return halfLength;
    }

    public String getThird() {
        return third;
    }

    public boolean isValid() {
        // The isEmpty checks run first, so the length calls never see null. Example: first of
        // length 7 gives halfLength 3, so third would need length 6 and can't equal 7, and the
        // token fails. Length 8 gives 4 and passes this test.
        if (TextUtils.isEmpty(first)
                || TextUtils.isEmpty(second)
                || TextUtils.isEmpty(third)
                || TextUtils.isEmpty(fourth)
                || first.length() != second.length()
                || second.length() != third.length()
                || third.length() != halfLength * 2) {
            return false;
        }
        if (version < 0) {
            return false;
        }

        if (TextUtils.isEmpty(fifth)) {
            return false;
        }
        return true;
    }

    public String getFourth() {
        return fifth;
    }
}
