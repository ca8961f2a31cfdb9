/*
 * Immutable integer rectangle stored as four edges; its transforming methods return this same
 * instance when nothing would change and a new IntRect otherwise. Width and height are plain
 * differences, so they go negative when edges are out of order until normalize swaps them.
 * Clipping, fitting and rotating all read only the four final fields, so instances can be shared
 * freely, and equals and hashCode agree on all four edges.
 */
package solretia;

import android.graphics.Matrix;

public final class IntRect {

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    /**
     * The comparisons are strict, so points on any edge are outside: (0,0,10,10) contains (5,5)
     * but not (0,5) or (10,5).
     */
    public boolean contains(int x, int y) {
        return (left < x && top < y && right > x && bottom > y);
    }

    public IntRect normalize() {
        int nl, nt, nr, nb;
        nl = left;
        nt = top;
        nr = right;
        nb = bottom;
        // Only a reversed pair is swapped, e.g. (10,0,2,5) becomes (2,0,10,5); an already ordered
        // rectangle returns this.
        if (nl > nr || nt > nb) {
            if (nl > nr) {
                int t = nl;
                nl = nr;
                nr = t;
            }
            if (nt > nb) {
                int t = nt;
                nt = nb;
                nb = t;
            }
            return new IntRect(nl, nt, nr, nb);
        }
        return this;
    }

    public IntRect intersect(int l, int t, int r, int b) {
        int nl, nt, nr, nb;
        nl = left;
        nt = top;
        nr = right;
        nb = bottom;
        // Each edge is clamped to the bounds, e.g. (0,0,10,10) against (5,5,20,20) gives
        // (5,5,10,10). Disjoint bounds give left > right or top > bottom, and no normalization is
        // applied.
        if (nl < l || nt < t || nr > r || nb > b) {
            nl = Math.max(nl, l);
            nt = Math.max(nt, t);
            nr = Math.min(nr, r);
            nb = Math.min(nb, b);
            return new IntRect(nl, nt, nr, nb);
        }
        return this;
    }

    public IntRect rotate(float a, float cx, float cy) {
        // Only the (left, top) and (right, bottom) corners are rotated; the int casts truncate
        // toward zero, and the edges are then reordered because rotation can swap them.
        float[] p = {left, top, right, bottom};
        Matrix m = new Matrix();
        m.postRotate(a, cx, cy);
        m.mapPoints(p);
        int nl = (int) p[0];
        int nt = (int) p[1];
        int nr = (int) p[2];
        int nb = (int) p[3];
        if (nl > nr) {
            int tl = nl;
            nl = nr;
            nr = tl;
        }
        if (nt > nb) {
            int tt = nt;
            nt = nb;
            nb = tt;
        }
        return new IntRect(nl, nt, nr, nb);
    }

    public IntRect fitWithin(IntRect r) {
        int nl, nt, nr, nb, nw, nh;
        nl = left;
        nt = top;
        nr = right;
        nb = bottom;
        nw = getWidth();
        nh = getHeight();
        int rl, rt, rr, rb, rw, rh;
        rl = r.left;
        rt = r.top;
        rr = r.right;
        rb = r.bottom;
        rw = r.getWidth();
        rh = r.getHeight();
        // Already inside r means no change, so this is returned.
        if (nl >= rl && nt >= rt && nr <= rr && nb <= rb) {
            return this;
        }
        // Width and height are capped at r's, so a rectangle larger than r is shrunk to fit.
        nw = Math.min(nw, rw);
        nh = Math.min(nh, rh);
        // The rectangle is moved against whichever side it crosses: (-5,0,5,10) in (0,0,20,20)
        // becomes (0,0,10,10), and (0,0,30,10) is capped to width 20 and becomes (0,0,20,10).
        if (nl < rl) {
            nl = rl;
            nr = rl + nw;
        } else if (nr > rr) {
            nl = rr - nw;
            nr = rr;
        }
        if (nt < rt) {
            nt = rt;
            nb = rt + nh;
        } else if (nb > rb) {
            nt = rb - nh;
            nb = rb;
        }
        return new IntRect(nl, nt, nr, nb);
    }

    @Override
    public int hashCode() {
        // Folds the edges in left, top, right, bottom order with multiplier 31, matching the
        // fields equals compares.
        return (((left * 31 + top) * 31 + right) * 31 + bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof IntRect) {
            IntRect r = (IntRect) o;
            return ((left == r.left) && (top == r.top)
                    && (right == r.right) && (bottom == r.bottom));
        }
        return false;
    }

    @Override
    public String toString() {
        char[] part1 = new char[2];
        part1[0] = (char) (0xfffff357 ^ 0xfffff30c);
        part1[1] = (char) (part1[0] ^ 0x73);
        char[] part2 = new char[2];
        part2[1] = (char) (0xfffff5d5 ^ 0xfffff5f5);
        part2[0] = (char) (part2[1] ^ 0x1b);
        String part2Text = new String(part2).intern();
        char[] part3 = new char[5];
        part3[3] = (char) (0x1a48 ^ 0x1a68);
        part3[4] = (char) (part3[3] ^ 8);
        part3[0] = (char) (part3[4] ^ 1);
        part3[2] = (char) (part3[4] ^ 5);
        part3[1] = (char) (part3[3] ^ 0);
        char[] part4 = new char[2];
        part4[0] = (char) (0x4680 ^ 0x46a9);
        part4[1] = (char) (part4[0] ^ 0x74);
        // Appends the edges in left, top, right, bottom order between fixed text pieces, using the
        // same piece between left and top as between right and bottom.
        return (new StringBuilder(new String(part1).intern()))
                .append(left)
                .append(part2Text)
                .append(top)
                .append(new String(part3).intern())
                .append(right)
                .append(part2Text)
                .append(bottom)
                .append(new String(part4).intern())
                .toString();
    }

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
}
