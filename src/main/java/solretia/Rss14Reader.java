/*
 * Decodes RSS-14 barcodes one pixel row at a time. Each decodeRow call looks for a left half in
 * the row and, after reversing the row, a right half. Each half is a finder pattern with an
 * outside and an inside data character. Halves are pooled in leftPairs and rightPairs across
 * calls, with repeats counted, until reset. A result is returned only when a left and a right
 * half, each seen more than once, pass the modulo-79 test in checkCompatible. Their values then
 * form 13 digits plus a check digit.
 */
package solretia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class Rss14Reader
        extends RssReaderBase {

    /**
     * Outside-character tables indexed by group = (12 - oddSum) / 2: OUTER_WIDTHS multiplies the
     * odd value and OUTER_TOTALS is added as the group's base.
     */
    private static final int[] OUTER_WIDTHS = new int[]{1, 10, 34, 70, 126};
    /**
     * Inside-character counterparts, indexed by group = (10 - evenSum) / 2, where INNER_WIDTHS
     * multiplies the even value.
     */
    private static final int[] INNER_WIDTHS = new int[]{4, 20, 48, 81};
    private static final int[] OUTER_TOTALS = new int[]{0, 161, 961, 2015, 2715};
    private static final int[] INNER_TOTALS = new int[]{0, 336, 1036, 1516};
    /**
     * Widest odd element allowed for each outside group; the even side gets 9 minus this.
     */
    private static final int[] ODD_SUBSET_WIDTHS = new int[]{8, 6, 4, 3, 1};
    private static final int[] EVEN_SUBSET_WIDTHS = new int[]{2, 4, 6, 8};
    /**
     * Nine finder patterns, four element widths each. The value parseFinderValue returns against
     * this table goes into the GradientConfig and is later weighed by checkCompatible.
     */
    private static final int[][] FINDER_PATTERNS = new int[][]{
            {3, 8, 2, 1},
            {3, 5, 5, 1},
            {3, 3, 7, 1},
            {3, 1, 9, 1},
            {2, 7, 4, 1},
            {2, 5, 6, 1},
            {2, 3, 8, 1},
            {1, 5, 7, 1},
            {1, 3, 9, 1},
    };

    /**
     * Candidates kept across decodeRow calls so that reads from different rows can be counted;
     * only reset empties them.
     */
    private final List<RssPair> leftPairs = new ArrayList<>();
    private final List<RssPair> rightPairs = new ArrayList<>();

    @Override
    public DecodedResult decodeRow(int rowNumber, BitVector row, Map<DecodeHintType, ?> hints)
            throws FormatException {
        RssPair leftPair = decodeRow(row, false, rowNumber, hints);
        addUnique(leftPairs, leftPair);
        // Reversing lets the right half be read with the same left-to-right logic, and the second
        // reverse hands the caller its row back unchanged.
        row.reverse();
        RssPair rightPair = decodeRow(row, true, rowNumber, hints);
        addUnique(rightPairs, rightPair);
        row.reverse();
        for (RssPair left : leftPairs) {
            // A half seen in only one row is never paired, and the first compatible pair in list
            // order wins.
            if (left.getCount() > 1) {
                for (RssPair right : rightPairs) {
                    if (right.getCount() > 1 && checkCompatible(left, right)) {
                        return buildResult(left, right);
                    }
                }
            }
        }
        // The pooled halves are kept, so a later row may still complete the match.
        throw FormatException.a();
    }

    private static void addUnique(Collection<RssPair> collection, RssPair pair) {
        if (pair == null) return;
        boolean found = false;
        for (RssPair existing : collection) {
            // Duplicates are matched on value alone. The new pair's pattern and checksum are
            // dropped, and the stored pair's count is increased instead.
            if (existing.getValue() == pair.getValue()) {
                existing.incrementCount();
                found = true;
                break;
            }
        }
        if (!found) {
            collection.add(pair);
        }
    }

    @Override
    public void reset() {
        leftPairs.clear();
        rightPairs.clear();
    }

    private static DecodedResult buildResult(RssPair leftPair,
                                             RssPair rightPair) {
        // Combines the halves into one long, left times 4537077 plus right, then left-pads it with
        // zeros to 13 digits. For example, left 1 and right 2 give 4537079 and the text
        // 0000004537079.
        String leftText = String.valueOf(leftPair.getValue() * 4537077L + rightPair.getValue());
        StringBuilder buffer = new StringBuilder(14);
        for (int i = 13 - leftText.length(); i > 0; i--) {
            buffer.append('0');
        }
        buffer.append(leftText);

        int checkSum = 0;
        // Even indexes are weighted by 3 and odd indexes by 1. For 0000004537079 the sum is
        // 12+5+9+7+0+7+27 = 67, so the digit is 10 - 7 = 3 and the result is 00000045370793.
        for (int i = 0; i < 13; i++) {
            int digit = buffer.charAt(i) - '0';
            checkSum += (i & 0x01) == 0 ? 3 * digit : digit;
        }
        checkSum = 10 - (checkSum % 10);
        // A sum that is already a multiple of 10 would give 10, which becomes 0.
        if (checkSum == 10) {
            checkSum = 0;
        }
        buffer.append(checkSum);

        FloatPoint[] leftPoints = leftPair.getPattern().getPoints();
         FloatPoint[] rightPoints = rightPair.getPattern().getPoints();
        // The result points are the first two points of each half's finder pattern, left half
        // first.
        return new DecodedResult(
                buffer.toString(),
                null,
                 new FloatPoint[]{
                        leftPoints[0],
                        leftPoints[1],
                        rightPoints[0],
                        rightPoints[1],
                },
                BarcodeFormat.n);
    }

    private static boolean checkCompatible(RssPair leftPair,
                                           RssPair rightPair) {
        // The checksum portions are combined with the right weighted by 16, taken mod 79, and
        // compared with a target built from the two finder values. The two decrements squeeze
        // targets 0..80 into 0..78; for example, patterns 8 and 8 give 80, then 79, then 78.
        int checkValue = (leftPair.getChecksumPortion() + 16 * rightPair.getChecksumPortion()) % 79;
        int targetCheckValue = 9 * leftPair.getPattern().getValue() + rightPair.getPattern().getValue();
        if (targetCheckValue > 72) {
            targetCheckValue--;
        }
        if (targetCheckValue > 8) {
            targetCheckValue--;
        }
        return checkValue == targetCheckValue;
    }

    private RssPair decodeRow(BitVector row,
                                          boolean right,
                                          int rowNumber,
                                          Map<DecodeHintType,?> hints) {
        try {
            // A missing guard, an unmatched finder or a bad data character each throws
            // FormatException, which becomes null below.
            int[] startEnd = findGuardPattern(row, right);
            GradientConfig pattern = buildFinderPattern(row, rowNumber, right, startEnd);
            ResultPointCallback resultPointCallback = hints == null
                    ? null
                    : (ResultPointCallback)hints.get(DecodeHintType.i);
            if (resultPointCallback != null) {
                // Reports the guard's midpoint. For the right half the x is mirrored back into the
                // unreversed row, so width 100 and center 10.0 give 89.0.
                float center = (startEnd[0] + startEnd[1]) / 2.0f;
                if (right) {
                    center = row.getBitCount() - 1 - center;
                }
                resultPointCallback.a(new FloatPoint(center, rowNumber));
            }
            RssCharacter outside = decodeDataChar(row, pattern, true);
            RssCharacter inside = decodeDataChar(row, pattern, false);
            // The half's value is outside times 1597 plus inside, and its checksum portion weights
            // the inside character by 4.
            return new RssPair(
                    1597 * outside.getValue() + inside.getValue(),
                    outside.getChecksumPortion() + 4 * inside.getChecksumPortion(),
                    pattern);
        } catch (FormatException ignored) {
            return null;
        }
    }

    private RssCharacter decodeDataChar(BitVector row,
                                                 GradientConfig pattern,
                                                 boolean outsideChar)
                                                 throws FormatException {
        // The counter and count arrays come from the base class and are reused on every call,
        // which is why they are zeroed first.
        int[] counters = getDataCounters();
        for (int i = 0; i < counters.length; i++) {
            counters[i] = 0;
        }

        if (outsideChar) {
            // The outside character is recorded in reverse starting from getColors()[0].
            recordPatternInReverse(row, pattern.getColors()[0], counters);
        } else {
            // The inside character is read forwards from just after the finder end. Its
            // counters are then reversed.
            recordPattern(row, pattern.getColors()[1] + 1, counters);
            for (int i = 0, j = counters.length - 1; i < j; i++, j--) {
                int temp = counters[i];
                counters[i] = counters[j];
                counters[j] = temp;
            }
        }

        // The module width is total pixels divided by the module count, 16 outside and 15 inside.
        // For example, counters summing to 32 over 16 modules give 2.0, so a counter of 5 gives
        // 2.5, rounds to 3 and leaves a rounding error of -0.5.
        int numModules = outsideChar ? 16 : 15;
        float elementWidth = (float) MathUtils.sum(counters) / (float) numModules;

        int[] oddCounts = getOddCounts();
        int[] evenCounts = getEvenCounts();
        float[] oddRoundingErrors = getOddRoundingErrors();
        float[] evenRoundingErrors = getEvenRoundingErrors();

        for (int i = 0; i < counters.length; i++) {
            float value = 1.0f * counters[i] / elementWidth;
            int count = (int) (value + 0.5f);
            // Each element is clamped to 1..8 modules.
            if (count < 1) {
                count = 1;
            } else if (count > 8) {
                count = 8;
            }
            int offset = i / 2;
            // Even indexes fill the odd arrays and odd indexes fill the even arrays, each at
            // position i / 2.
            if ((i & 0x01) == 0) {
                oddCounts[offset] = count;
                oddRoundingErrors[offset] = value - count;
            } else {
                evenCounts[offset] = count;
                evenRoundingErrors[offset] = value - count;
            }
        }

        // May shift the odd and even counts by one module each so their sums and parity fit, and
        // throws when they cannot be made to fit.
        adjustOddEven(outsideChar, numModules);

        int oddSum = 0;
        int oddChecksumPortion = 0;
        // Reads the counts as base-9 digits with index 0 least significant, so odd counts 1, 2, 3,
        // 4 give 3178.
        for (int i = oddCounts.length - 1; i >= 0; i--) {
            int count = oddCounts[i];
            oddChecksumPortion *= 9;
            oddChecksumPortion += count;
            oddSum += count;
        }

        int evenChecksumPortion = 0;
        int evenSum = 0;
        for (int i = evenCounts.length - 1; i >= 0; i--) {
            int count = evenCounts[i];
            evenChecksumPortion *= 9;
            evenChecksumPortion += count;
            evenSum += count;
        }
        int group;
        int vOdd;
        int vEven;
        int tEven;
        int tOdd;
        int weightRow;
        int checksum = (oddChecksumPortion + 3 * evenChecksumPortion);

        if (outsideChar) {
            // Outside odd sums must be even and within 4..12. For example, oddSum 8 gives group 2,
            // odd widest 4, even widest 5, multiplier 34 and base 961.
            if ((oddSum & 0x01) != 0 || oddSum > 12 || oddSum < 4) {
                throw FormatException.a();
            }
            group = (12 - oddSum) / 2;
            int oddWidest = ODD_SUBSET_WIDTHS[group];
            int evenWidest = 9 - oddWidest;
            vOdd = RssValueUtils.getRssValue(oddCounts, oddWidest, false);
            vEven = RssValueUtils.getRssValue(evenCounts, evenWidest, true);
            tOdd = OUTER_WIDTHS[group];
            tEven = OUTER_TOTALS[group];
            weightRow = tOdd * vOdd + vEven + tEven;
        } else {
            // Inside even sums must be even and within 4..10. For example, evenSum 6 gives group
            // 2, odd widest 6, even widest 3, multiplier 48 and base 1036.
            if ((evenSum & 0x01) != 0 || evenSum > 10 || evenSum < 4) {
                throw FormatException.a();
            }
            group = (10 - evenSum) / 2;
            int oddWidest = EVEN_SUBSET_WIDTHS[group];
            int evenWidest = 9 - oddWidest;
            vOdd = RssValueUtils.getRssValue(oddCounts, oddWidest, true);
            vEven = RssValueUtils.getRssValue(evenCounts, evenWidest, false);
            tOdd = INNER_WIDTHS[group];
            tEven = INNER_TOTALS[group];
            // For inside characters the multiplier applies to the even value, not the odd one.
            weightRow = tOdd * vEven + vOdd + tEven;
        }
        return new RssCharacter(weightRow, checksum);
    }

    private int[] findGuardPattern(BitVector row, boolean rightFinderPattern) throws FormatException {
        int[] counters = getFinderCounters();
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int width = row.getBitCount();
        int rowOffset = 0;

        boolean isWhite = false;
        while (rowOffset < width) {
            isWhite = !row.get(rowOffset);
            // The left search starts at the first set bit and the right search at the first unset
            // bit, because the flag is compared with the colour just read.
            if (rightFinderPattern == isWhite) {
                break;
            }
            rowOffset++;
        }

        int counterPosition = 0;
        int patternStart = rowOffset;
        for (int x = rowOffset; x < width; x++) {
            // A pixel matching the current run extends it. A change of colour either moves to the
            // next of four counters or, when the fourth run ends, tests the window.
            if (row.get(x) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == 3) {
                    if (isFinderPattern(counters)) {
                        return new int[]{patternStart, x};
                    }
                    // On a failed test the window slides by two elements. For example, counters
                    // 2,3,4,5 move patternStart by 5, keep 4 and 5 as the first two, and the new
                    // pixel starts counter 2 at 1.
                    patternStart += counters[0] + counters[1];
                    counters[0] = counters[2];
                    counters[1] = counters[3];
                    counters[2] = 0;
                    counters[3] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw FormatException.a();
    }

    private GradientConfig buildFinderPattern(BitVector row,
                                                                  int rowNumber,
                                                                  boolean rightFinderPattern,
                                                                  int[] startEnd) throws FormatException {
        // The run of the other colour just left of the guard is measured as the finder's first
        // element. For example, start 20 with other-colour pixels 14..19 gives patternStart 14 and
        // a first width of 6.
        boolean isWhite = row.get(startEnd[0]);
        int rowOffset = startEnd[0] - 1;
        while (rowOffset >= 0 && isWhite != row.get(rowOffset)) {
            rowOffset--;
        }

        rowOffset++;
        int patternStart = rowOffset;
        int firstCounter = startEnd[0] - patternStart;

        // shift the counters right and put the width of the first element in front
        int[] counters = getFinderCounters();
        // Relies on the shared finder counters still holding findGuardPattern's four widths: they
        // shift right, the last width is dropped, and the new first width goes in front.
        System.arraycopy(counters, 0, counters, 1, counters.length - 1);
        counters[0] = firstCounter;
        int value = parseFinderValue(counters, FINDER_PATTERNS);

        // For the right half the start and end are mirrored into unreversed coordinates as width -
        // 1 - x.
        return new GradientConfig(value, new int[]{patternStart, startEnd[1]},
                rightFinderPattern ? row.getBitCount() - 1 - patternStart : patternStart,
                rightFinderPattern ? row.getBitCount() - 1 - startEnd[1] : startEnd[1],
                rowNumber);
    }

    private void adjustOddEven(boolean outsideChar,
                               int numModules) throws FormatException {
        int oddSum = MathUtils.sum(getOddCounts());
        int evenSum = MathUtils.sum(getEvenCounts());

        boolean incrementOdd = false;
        boolean decrementOdd = false;
        boolean incrementEven = false;
        boolean decrementEven = false;

        // Range bounds: outside, both sums belong in 4..12; inside, the odd sum belongs in 5..11
        // and the even sum in 4..10.
        if (outsideChar) {
            if (oddSum > 12) {
                decrementOdd = true;
            } else if (oddSum < 4) {
                incrementOdd = true;
            }
            if (evenSum > 12) {
                decrementEven = true;
            } else if (evenSum < 4) {
                incrementEven = true;
            }
        } else {
            if (oddSum > 11) {
                decrementOdd = true;
            } else if (oddSum < 5) {
                incrementOdd = true;
            }
            if (evenSum > 10) {
                decrementEven = true;
            } else if (evenSum < 4) {
                incrementEven = true;
            }
        }


        // mismatch is how many modules the rounded counts exceed the expected total by. The parity
        // flags mark a wrong parity: odd sums must be even outside and odd inside, and even sums
        // must always be even.
        int mismatch = oddSum + evenSum - numModules;
        boolean oddParityMismatch = (oddSum & 0x01) == (outsideChar ? 1 : 0);
        boolean evenParityMismatch = (evenSum & 0x01) == 1;

        switch (mismatch) {
            // One module too many is removed from the side whose parity is wrong. For example,
            // outside with oddSum 9 and evenSum 8 gives mismatch 1 with only the odd parity wrong,
            // so one odd module goes.
            case 1:
                if (oddParityMismatch) {
                    if (evenParityMismatch) {
                        throw FormatException.a();
                    }
                    decrementOdd = true;
                } else {
                    if (!evenParityMismatch) {
                        throw FormatException.a();
                    }
                    decrementEven = true;
                }
                break;
            // One module short is added to the side whose parity is wrong, by the same rule.
            case -1:
                if (oddParityMismatch) {
                    if (evenParityMismatch) {
                        throw FormatException.a();
                    }
                    incrementOdd = true;
                } else {
                    if (!evenParityMismatch) {
                        throw FormatException.a();
                    }
                    incrementEven = true;
                }
                break;
            // When the total is right and both parities are wrong, one module moves from the
            // larger sum to the smaller. Both right changes nothing, and exactly one wrong throws.
            case 0:
                if (oddParityMismatch) {
                    if (!evenParityMismatch) {
                        throw FormatException.a();
                    }
                    if (oddSum < evenSum) {
                        incrementOdd = true;
                        decrementEven = true;
                    } else {
                        decrementOdd = true;
                        incrementEven = true;
                    }
                } else {
                    if (evenParityMismatch) {
                        throw FormatException.a();
                    }
                }
                break;
            // Being off by two or more modules cannot be repaired.
            default:
                throw FormatException.a();
        }

        // Raising and lowering the same side together fails. Each change goes to the base-class
        // increment or decrement along with that side's rounding errors.
        if (incrementOdd) {
            if (decrementOdd) {
                throw FormatException.a();
            }
            increment(getOddCounts(), getOddRoundingErrors());
        }
        if (decrementOdd) {
            decrement(getOddCounts(), getOddRoundingErrors());
        }
        if (incrementEven) {
            if (decrementEven) {
                throw FormatException.a();
            }
            increment(getEvenCounts(), getEvenRoundingErrors());
        }
        if (decrementEven) {
            decrement(getEvenCounts(), getEvenRoundingErrors());
        }
    }
}
