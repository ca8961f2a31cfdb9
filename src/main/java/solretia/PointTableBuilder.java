/*
 * Builds or extends a table of odd multiples of a point (P, 3P, 5P and so on), plus their
 * negations when required, for a window width taken from extent. apply first checks whether an
 * earlier PrecompInfo is already wide and long enough, and returns it unchanged if so. Otherwise
 * it copies that info's tables, doubled point and minimum size into a new PrecompInfo and computes
 * only the missing entries. New entries are normalized in one batch through the curve.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;

public final class PointTableBuilder implements Operator {
    /**
     * Requested window width; apply clamps it to 2..16.
     */
    final int extent;

    /**
     * When true, the negated table is also required and built.
     */
    final boolean forceCheck;

    final ECPoint unitValue;

    final ECCurve curve;

    PointTableBuilder(int extent, boolean needNeg, ECPoint p, ECCurve curve) {
        this.extent = extent;
        forceCheck = needNeg;
        unitValue = p;
        this.curve = curve;
    }

    /**
     * Reusable only when the stored size reaches both the stored minimum and the requested width,
     * and each required table has at least tableSize entries.
     */
    private boolean isReusable(PrecompInfo precomp, int minWidth, int tableSize, boolean needNeg) {
        return precomp != null && precomp.getSize() >= Math.max(precomp.getMinSize(), minWidth) && hasLength(precomp.getPreComp(), tableSize) && (!needNeg || hasLength(precomp.getPreCompNeg(), tableSize));
    }

    private boolean hasLength(ECPoint[] next, int max) {
        return next != null && next.length >= max;
    }

    @Override
    public Precomputation apply(Precomputation x) {
        PrecompInfo existing = null;
        if (x instanceof PrecompInfo) {
            existing = (PrecompInfo) x;
        }
        // Width is clamped to 2..16, and the table holds 2^(width-2) entries. Extent 5 gives width
        // 5 and 8 entries, P through 15P; extent 1 gives width 2 and one entry.
        int requestedWidth = Math.max(2, Math.min(16, extent));
        int requestedSize = 1 << (requestedWidth - 2);

        if (isReusable(existing, requestedWidth, requestedSize, forceCheck)) {
            existing.getTwice();
            return existing;
        }
        PrecompInfo result = new PrecompInfo();
        ECPoint[] preCompTable = null;
        ECPoint[] negArray = null;
        ECPoint first = null;
        if (existing != null) {
            result.setTwice(existing.getTwice());
            result.setMinSize(existing.getMinSize());
            preCompTable = existing.getPreComp();
            negArray = existing.getPreCompNeg();
            first = existing.getDoubled();
        }
        // A stored minimum size can raise the width above the request, still capped at 16.
        int width = Math.min(16, Math.max(result.getMinSize(), requestedWidth));
        int size = 1 << (width - 2);
        {
            ECFieldElement iso = null;
            int reused;
            if (preCompTable == null) {
                preCompTable = PreCompUtils.EMPTY_POINTS;
                reused = 0;
            } else {
                reused = preCompTable.length;
            }
            // Existing entries are kept. Only indexes from reused up to size are filled, and
            // nothing is recomputed when the table is already long enough.
            if (reused < size) {
                preCompTable = PreCompUtils.resizeTable(preCompTable, size);
                if (size == 1) {
                    preCompTable[0] = unitValue.normalize();
                } else {
                    int offset = reused;
                    if (reused == 0) {
                        preCompTable[0] = unitValue;
                        offset = 1;
                    }
                    // With two entries, 3P comes straight from threeTimes rather than from P plus
                    // 2P.
                    if (size == 2) {
                        preCompTable[1] = unitValue.threeTimes();
                    } else {
                        // Each new entry is the previous one plus 2P, so entry i is (2i+1)P.
                        ECPoint p = preCompTable[offset - 1];
                        ECPoint unit = first;
                        // 2P is computed only when no earlier one exists, and it is saved in the
                        // result so a later extension reuses it rather than doubling again.
                        if (first == null) {
                            first = preCompTable[0].twice();
                            unit = first;
                            // The scaled path is taken only for a finite 2P, on a curve accepted
                            // by SignatureAssembler.isFpCurve, with a field of at least 64 bits
                            // and coordinate system 2, 3 or 4.
                            if (!first.isInfinity() && SignatureAssembler.isFpCurve(curve) && curve.getFieldSize() >= 64) {
                                switch (curve.getCoordinateSystem()) {
                                    case 2:
                                    case 3:
                                    case 4: {
                                        // Add in affine form on a scaled curve; the scale is undone by normalizeAll
                                        iso = first.getZCoord(0);
                                        unit = curve.createPoint(first.getXCoord().toBigInteger(), first.getYCoord().toBigInteger());
                                        // X is scaled by z^2 and Y by z^3, where z is 2P's Z
                                        // coordinate, to match the point rebuilt from 2P's raw X
                                        // and Y.
                                        ECFieldElement zSqSq = iso.square();
                                        ECFieldElement zSqCu = zSqSq.multiply(iso);
                                        p = p.scaleX(zSqSq).scaleY(zSqCu);
                                        // Entry 0 is replaced by the scaled P only when it was set
                                        // just above, not when it came from an earlier table.
                                        if (reused == 0) {
                                            preCompTable[0] = p;
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        for (int i = offset; i < size; ++i) {
                            p = p.add(unit);
                            preCompTable[i] = p;
                        }
                    }
                    // Normalizes only the size - reused new entries, passing iso so any scaling
                    // from the branch above is accounted for.
                    curve.normalizeAll(preCompTable, reused, size - reused, iso);
                }
            }
            // Table of negated points
            if (forceCheck) {
                // Negations are added only at indexes past the existing negated table's length,
                // each one taken from the matching positive entry.
                int negLength = 0;
                if (negArray == null) {
                    negArray = new ECPoint[size];
                } else {
                    negLength = negArray.length;
                    if (negLength < size) {
                        negArray = PreCompUtils.resizeTable(negArray, size);
                    }
                }
                for (int j = negLength; j < size; ++j) {
                    negArray[j] = preCompTable[j].negate();
                }
            }
            result.setPreComp(preCompTable);
            result.setPreCompNeg(negArray);
            result.setDoubled(first);
            result.setWidth(width);

            return result;
        }
    }
}
