/*
 * Keeps the first three finder patterns of an array in their given order. Extra elements are
 * ignored, and an array shorter than three throws ArrayIndexOutOfBoundsException.
 */
package solretia;

import com.google.zxing.qrcode.detector.FinderPattern;

public final class TripleHolder {
    private final FinderPattern first;
    private final FinderPattern second;
    private final FinderPattern third;

    public TripleHolder(FinderPattern[] pairs) {
        this.first = pairs[0];
        this.second = pairs[1];
        this.third = pairs[2];
    }

    public FinderPattern getFirst() {
        return this.first;
    }

    public FinderPattern getSecond() {
        return this.second;
    }

    public FinderPattern getThird() {
        return this.third;
    }
}
