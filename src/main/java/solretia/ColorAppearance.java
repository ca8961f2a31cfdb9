/*
 * Converts between packed ARGB colors and appearance attributes (hue angle, chroma, lightness J
 * and quantities derived from them) under a ViewingConditions object, and searches for an ARGB
 * color matching a requested hue, chroma and L*. fromArgbWith runs the forward model: linear RGB,
 * XYZ, cone responses, white-point scaling and compression, then the attributes plus the a*, b*
 * and compressed-lightness values that distance compares. fromJch builds an instance directly from
 * J, chroma and hue, and toArgb reverses the forward steps. solveArgb bisects chroma over
 * solveLightness, which bisects J under DEFAULT conditions; only the final toArgb uses the
 * caller's conditions.
 */
package solretia;

public class ColorAppearance {
    /**
     * Stop width for the J bisection in solveLightness. It halves [0, 100] until the bracket is at
     * most 0.01 wide, which takes 14 rounds (100 / 2^14 ≈ 0.006).
     */
    private static final float TOLERANCE = 0.01F;

    /**
     * Largest gap between the requested L* and a candidate's rendered L* for that candidate to be
     * checked further.
     */
    private static final float ABS_TOLERANCE = 0.2F;

    /**
     * Stop width for the chroma bisection in solveArgb. A search starting at chroma 48 narrows
     * through 48, 24, 12, 6, 3, 1.5 and 0.75, then stops at 0.375.
     */
    private static final float CHROMA_TOLERANCE = 0.4F;
    /**
     * Requested chromas below this skip the search and return the gray of the requested L*. It
     * also makes the chroma bracket start wider than CHROMA_TOLERANCE, so the search loop always
     * runs at least once.
     */
    private static final float MIN_CHROMA = 1.0F;
    /** Hue in degrees */
    private final float hue;
    /** Chroma */
    private final float chroma;
    /** Lightness */
    private final float lightness;
    /** Brightness (Q) */
    private final float colorfulness;
    /** Colorfulness (M) */
    private final float saturation;
    /** Saturation (s) */
    private final float brightness;

    /** Compressed lightness used for distances. */
    private final float lightnessPrime;

    /** a* coordinate used for distances. */
    private final float aStar;

    /** b* coordinate used for distances. */
    private final float bStar;

    /**
     * Treats tone as the target L* and uses DEFAULT viewing conditions; all searching happens in
     * solveArgb.
     */
    static int hctToArgb(float hue, float chroma, float tone) {
        return solveArgb(hue, chroma, tone, ViewingConditions.DEFAULT);
    }

    static ColorAppearance fromArgb(int argb) {
        return fromArgbWith(argb, ViewingConditions.DEFAULT);
    }

    /**
     * Path: ARGB to linear RGB, then XYZ, then cone responses, then white-point scaling,
     * compressed responses, and finally the attributes.
     */
    static ColorAppearance fromArgbWith(
            int argb,
            ViewingConditions viewingConditions) {
        // Only indices 0 to 2 of the linear values are read, as red, green and blue.
        final float[] lrgb = ColorUtils.toLinearRgb(argb);
        final float linR = lrgb[0];
        final float linG = lrgb[1];
        final float linB = lrgb[2];

        // Component i of XYZ is row i of RGB_TO_XYZ times the linear RGB column.
        final float x = ColorUtils.RGB_TO_XYZ[0][0] * linR + ColorUtils.RGB_TO_XYZ[0][1] * linG + ColorUtils.RGB_TO_XYZ[0][2] * linB;
        final float y = ColorUtils.RGB_TO_XYZ[1][0] * linR + ColorUtils.RGB_TO_XYZ[1][1] * linG + ColorUtils.RGB_TO_XYZ[1][2] * linB;
        final float z = ColorUtils.RGB_TO_XYZ[2][0] * linR + ColorUtils.RGB_TO_XYZ[2][1] * linG + ColorUtils.RGB_TO_XYZ[2][2] * linB;
        // Cone responses come from solving LMS_TO_XYZ · lms = xyz. The forward path therefore uses
        // the same matrix that toArgb applies directly, and the two stay inverses of each other.
        final float[] lms = xyzToLms(x, y, z);
        // Discount illuminant
        final float rC = lms[0] * viewingConditions.whitePoint()[0];
        // Each response is multiplied by its white-point factor, and toArgb divides by the same
        // factors.
        final float rY = lms[1] * viewingConditions.whitePoint()[1];
        final float rZ = lms[2] * viewingConditions.whitePoint()[2];
        // Chromatic adaptation
        final float rA =
                (float)
                        Math.pow(
                                viewingConditions.adaptingLuminance() * Math.abs(rC) / 100.0,
                                0.42);
        // The power is taken on the magnitude so Math.pow never sees a negative base. The sign is
        // restored in the compression step below.
        final float rAf =
                (float)
                        Math.pow(
                                viewingConditions.adaptingLuminance() * Math.abs(rY) / 100.0,
                                0.42);
        final float rAg =
                (float)
                        Math.pow(
                                viewingConditions.adaptingLuminance() * Math.abs(rZ) / 100.0,
                                0.42);
        // Compression y = 400x / (x + 27.13), with the input sign restored, puts each response in
        // (-400, 400); for example, x = 27.13 gives 200. toArgb inverts it with x = 27.13y / (400
        // - y).
        final float r = Math.signum(rC) * 400.0f * rA / (rA + 27.13f);
        final float g = Math.signum(rY) * 400.0f * rAf / (rAf + 27.13f);
        final float b = Math.signum(rZ) * 400.0f * rAg / (rAg + 27.13f);
        // Calculate hue
        final float a = (float) (11.0 * r + -12.0 * g + b) / 11.0f;
        final float bb = (float) (r + g - 2.0 * b) / 9.0f;
        final float u = (20.0f * r + 20.0f * g + 21.0f * b) / 20.0f;
        final float pV = (40.0f * r + 20.0f * g + b) / 20.0f;
        // atan2 returns radians in [-π, π], so the degree value lies in [-180, 180]. Negative
        // angles are shifted up by 360 (-90 becomes 270), which leaves hue in [0, 360).
        float atan2 = (float) Math.atan2(bb, a);
        final float atanDegrees = atan2 * 180.0f / (float) Math.PI;
        final float hue;
        if (atanDegrees < 0.0f) {
            hue = atanDegrees + 360.0f;
        }
        else if (atanDegrees >= 360.0f) {
            hue = atanDegrees - 360.0f;
        }
        else {
            hue = atanDegrees;
        }
        final float hueRadians = hue * (float) Math.PI / 180.0f;
        // Achromatic response to color
        final float ac = pV * viewingConditions.nbb();
        // Calculate input color lightness
        float J =
                (float)
                        Math.pow(
                                ac / viewingConditions.aw(),
                                viewingConditions.surroundImpact() * viewingConditions.z())
                        * 100.0f;
        // J was computed as 100 · (ac / aw)^(c·z), so an achromatic signal equal to aw gives J =
        // 100. toArgb reverses it with ac = aw · (J / 100)^(1 / (c·z)).
        final float lightness = J;

        // Brightness Q = (4 / c) · sqrt(J / 100) · (aw + 4) · flRoot, split here over two lines;
        // fromJch computes the same value in a single expression.
        final float q =  4.0f / viewingConditions.surroundImpact() * (float) Math.sqrt(J / 100.0f) * (viewingConditions.aw() + 4.0f);
        final float brightnessQ = viewingConditions.flRoot() * q;

        // Hue eccentricity
        final float hueForEccentricity = hue < 20.14 ? 360.0f + hue : hue;
        // The eccentricity 0.25 · (cos(h + 2 rad) + 3.8) stays within [0.7, 1.2]. toArgb uses the
        // same expression, so the two directions agree.
        final float eHue = (float) (Math.cos(hueForEccentricity * Math.PI / 180.0 + 2.0) + 3.8) * 0.25f;
        final float p1 = eHue * 3846.1538f * viewingConditions.nC() * viewingConditions.ncb();
        // t grows with the opponent magnitude sqrt(a² + bb²) and falls as u rises.
        final float t = p1 * (float) Math.sqrt(a * a + bb * bb) / (u + 0.305f);
        final float alpha =
                (float)
                        Math.pow(
                                1.64 - Math.pow(0.29, viewingConditions.n()), 0.73)
                                * (float) Math.pow(t, 0.9);
        // Chroma = alpha · sqrt(J / 100). toArgb recovers alpha by dividing chroma by the same
        // root.
        final float alphaD = alpha * (float) Math.sqrt(J / 100.0);
        // Colorfulness M = chroma · flRoot. fromJch computes the same product, which the
        // round-trip check in solveLightness depends on.
        final float m = alphaD * viewingConditions.flRoot();
        // s = 50 · sqrt(alpha · c / (aw + 4)), using alpha before the lightness factor is applied.
        final float s =
                50.0f * (float) Math.sqrt((alpha * viewingConditions.surroundImpact()) / (viewingConditions.aw() + 4.0f));
        // Calculate a*, b* coordinates
        float mStar = (float) Math.log(0.0228f * m + 1.0f) * 43.85965f;
        // The radius is M* = ln(1 + 0.0228·M) / 0.0228, where 43.85965 is 1 / 0.0228, and the
        // angle is the hue. With M = 0, both a* and b* are 0.
        float acg = mStar * (float) Math.cos(hueRadians);
        float bcg = mStar * (float) Math.sin(hueRadians);
        // Obtain L'a'b' coordinates
        final float lPrime = (1.7f * lightness) / (1.0f + (0.007f * lightness));
        // The chroma passed here is alphaD, and the fourth argument slot receives brightness Q.
        return new ColorAppearance(
                hue,
                alphaD,
                lightness,
                brightnessQ,
                m,
                s,
                lPrime,
                acg,
                bcg);
    }

    /**
     * Solves the system by Cramer's rule. c0, c1 and c2 are the columns of LMS_TO_XYZ, and each
     * unknown is the determinant with its column replaced by v, divided by the matrix determinant.
     * A zero determinant would make every result infinite or NaN.
     */
    private static float[] xyzToLms(float x, float y, float z) {
        final float[][] m = ColorUtils.LMS_TO_XYZ;
        final float[] c0 = {m[0][0], m[1][0], m[2][0]};
        final float[] c1 = {m[0][1], m[1][1], m[2][1]};
        final float[] c2 = {m[0][2], m[1][2], m[2][2]};
        final float[] v = {x, y, z};
        final float det = det3(c0, c1, c2);
        return new float[] {det3(v, c1, c2) / det, det3(c0, v, c2) / det, det3(c0, c1, v) / det};
    }

    /**
     * Determinant of the 3×3 matrix whose columns are a, b and c, expanded along the first row.
     */
    private static float det3(float[] a, float[] b, float[] c) {
        return a[0] * (b[1] * c[2] - b[2] * c[1])
                - b[0] * (a[1] * c[2] - a[2] * c[1])
                + c[0] * (a[1] * b[2] - a[2] * b[1]);
    }

    /**
     * lStar is used as J, and solveLightness passes bisection values of J through here.
     */
    private static ColorAppearance fromJchDefault(float lStar,
                                                  float chrome,
                                                  float hue) {
        return fromJch(lStar, chrome, hue, ViewingConditions.DEFAULT);
    }

    /**
     * Builds an instance from J, chroma and hue without going through ARGB. It uses the same
     * lightness, colorfulness, M* and L' formulas as fromArgbWith, so distance between the two
     * kinds of instance is meaningful.
     */
    private static ColorAppearance fromJch(float lStar,
                                           float chrome,
                                           float hue,
                                           ViewingConditions viewingConditions) {
        final float q = 4.0f / viewingConditions.surroundImpact() * (float) Math.sqrt(lStar / 100.0) * (viewingConditions.aw() + 4.0f) * viewingConditions.flRoot();
        final float colorfulness = chrome * viewingConditions.flRoot();
        // This is 50 · sqrt(alpha · c / (aw + 4)) with alpha = chroma / sqrt(J / 100). At J = 0
        // the divisor is 0, which gives an infinite value for positive chroma and NaN for zero
        // chroma; only the field returned by getBrightness holds it.
        final float m = (float) Math.sqrt(chrome / (float) Math.sqrt(lStar / 100.0) * viewingConditions.surroundImpact() / (viewingConditions.aw() + 4.0f)) * 50.0f;
        // Here s is the M* radius, and it feeds the a* and b* coordinates below rather than a
        // saturation value.
        final float s = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965f;
        final double radials = ((hue * (float) Math.PI) / 180.0f);
        final float a = s * (float) Math.cos(radials);
        final float b = s * (float) Math.sin(radials);
        // Obtain L'a'b' coordinates
        final float lPrime =  (1.7f * lStar) / (1.0f + 0.007f * lStar);
        // Q goes into the colorfulness slot, chroma · flRoot into saturation and the root term
        // into brightness, by constructor position.
        final ColorAppearance colorAppearance = new ColorAppearance(
                hue,
                chrome,
                lStar,
                q,
                colorfulness,
                m,
                lPrime,
                a,
                b);
        return colorAppearance;
    }

    /**
     * Uses euclidean distance of the compressed lightness, a* and b* coordinates.
     *
     * @param other color to measure against
     * @return 1.41 * dE^0.63, where dE = sqrt((L'1 - L'2)^2 + (a1 - a2)^2 + (b1 - b2)^2)
     */
    float distance(ColorAppearance other) {
        final float dL = getLightnessPrime() - other.getLightnessPrime();
        final float dA = getAStar() - other.getAStar();
        final float dB = getBStar() - other.getBStar();
        // Equal colors give 0. Colors differing only by 1 in L' give dE = 1 and a result of 1.41.
        final double dE = (double) Math.sqrt(dL * dL + dA * dA + dB * dB);
        return (float) (1.41 * Math.pow(dE, 0.63));
    }

    int toArgbDefault() {
        return toArgb(ViewingConditions.DEFAULT);
    }

    int toArgb(ViewingConditions viewingConditions) {
        // alpha = chroma / sqrt(J / 100) reverses the chroma step of fromArgbWith. The guard
        // returns 0 when chroma or J is 0, rather than dividing by zero.
        final float alpha =
                getChroma() == 0.0 || getLightness() == 0.0
                        ? 0.0f
                        : getChroma() / (float) Math.sqrt(getLightness() / 100.0);
        // Inverts alpha = (1.64 - 0.29^n)^0.73 · t^0.9 by dividing out the constant factor and
        // raising the result to 1 / 0.9.
        final float t =
                (float) Math.pow(
                        alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n()), 0.73),
                        1.0 / 0.9);
        final float hRad = getHue() * (float) Math.PI / 180.0f;

        final float eHue = 0.25f * (float) (Math.cos(hRad + 2.0) + 3.8);
        // Reverses the lightness power law, turning J back into the achromatic signal.
        final float ac =
                viewingConditions.aw()
                        * (float)
                        Math.pow(
                                getLightness() / 100.0,
                                1.0 / viewingConditions.surroundImpact() / viewingConditions.z());
        final float p1 =
                eHue * 3846.1538f * viewingConditions.nC() * viewingConditions.ncb();
        // Dividing by nbb undoes the forward scaling, so p2 equals the pre-response pV.
        final float p2 =  ac / viewingConditions.nbb();
        final float hSin = (float) Math.sin(hRad);
        final float hCos = (float) Math.cos(hRad);
        // gamma is the opponent magnitude implied by t, the hue and p2; a and b below are its
        // components along the hue angle.
        final float gamma =
                23.0f
                        * (p2 + 0.305f)
                        * t
                        / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);


        final float a = gamma * hCos;
        final float b = gamma * hSin;

        // These three linear combinations recover the compressed responses from p2 and the
        // opponent pair, reversing the opponent equations of the forward path.
        final float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        final float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        final float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

        // Undo compression
        final float rCBase = (float) Math.max(0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
        // Reverses the compression. The base is 27.13·|y| / (400 - |y|), clamped to 0 when |y|
        // exceeds 400; it is then raised to 1 / 0.42, scaled by 100 / adaptingLuminance and given
        // the sign of y. For example, y = 200 gives a base of 27.13, matching the forward example.
        final float rC = Math.signum(rA) * (100.0f / viewingConditions.adaptingLuminance()) * (float) Math.pow(rCBase, 1.0 / 0.42);

        final float gCBase = (float) Math.max(0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
        final float gC = Math.signum(gA) * (100.0f / viewingConditions.adaptingLuminance()) * (float) Math.pow(gCBase, 1.0 / 0.42);

        final float bCBase = (float) Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        final float bC = Math.signum(bA) * (100.0f / viewingConditions.adaptingLuminance()) * (float) Math.pow(bCBase, 1.0 / 0.42);

        // Dividing by the white-point factors undoes the multiplication in fromArgbWith.
        final float rF = rC / viewingConditions.whitePoint()[0];
        final float gF = gC / viewingConditions.whitePoint()[1];
        final float bF = bC / viewingConditions.whitePoint()[2];

        // LMS_TO_XYZ is applied directly here, while the forward path solves the system with the
        // same matrix.
        final float x = ColorUtils.LMS_TO_XYZ[0][0] * rF
                + ColorUtils.LMS_TO_XYZ[0][1] * gF
                + ColorUtils.LMS_TO_XYZ[0][2] * bF;
        final float y = ColorUtils.LMS_TO_XYZ[1][0] * rF+
                ColorUtils.LMS_TO_XYZ[1][1] * gF
                + ColorUtils.LMS_TO_XYZ[1][2] * bF;
        final float z = ColorUtils.LMS_TO_XYZ[2][0] * rF+
                ColorUtils.LMS_TO_XYZ[2][1] * gF
                + ColorUtils.LMS_TO_XYZ[2][2] * bF;

        // ColorConverter turns XYZ into the packed integer.
        final int argb = ColorConverter.xyzToArgb(x, y, z);
        return argb;
    }

    /**
     * @param hueDegrees   hue
     * @param chroma       chroma.
     * @param lstar        L*
     * @param viewingConditions viewing conditions used for the conversion
     * @return ARGB representation of color in the given viewing conditions.
     */
    static int solveArgb(
            float hueDegrees, float chroma, float lstar, ViewingConditions viewingConditions) {
        // L* is rounded before the comparison, so 99.6 counts as 100 and 0.4 counts as 0; both
        // return a gray.
        if (chroma < MIN_CHROMA ||
                Math.round(lstar) <= 0.0 ||
                Math.round(lstar) >= 100.0) {
            // Monochromatic, too dark, or too bright.
            return ColorUtils.argbFromLstar(lstar);
        }

        // Hue is clamped, not wrapped: -10 becomes 0 and 370 becomes 360.
        hueDegrees = hueDegrees < 0 ? 0 : Math.min(360, hueDegrees);

        // Starting search range.
        float high = chroma;
        // The first probe uses the full requested chroma. The bracket [0, chroma] is bisected only
        // if that probe finds nothing.
        float mid = chroma;
        float low = 0.0f;
        boolean isFirstLoop = true;
        // Holds the latest success, which is also the highest chroma that succeeded, because low
        // only moves up after a success.
        ColorAppearance answer = null;
        // For chroma 48 this makes eight solveLightness calls: one at 48, then seven at mids while
        // the bracket width runs from 48 down to 0.75.
        while (Math.abs(low - high) >= CHROMA_TOLERANCE) {
            final ColorAppearance possibleAnswer = solveLightness(hueDegrees, mid, lstar);
            if (isFirstLoop) {
                if (possibleAnswer != null) {
                    return possibleAnswer.toArgb(viewingConditions);
                }
                isFirstLoop = false;
                mid = low + (high - low) / 2.0f;
                continue;
            }

            // No solution at mid lowers the upper bound; a success raises the lower bound instead.
            if (possibleAnswer == null) {
                // There is no solution at this chroma, reduce it.
                high = mid;
            }
            else {
                answer = possibleAnswer;
                // There is a solution, increase chroma.
                low = mid;
            }
            mid = low + (high - low) / 2.0f;
        }

        // If every probe failed, the result falls back to the gray of the requested L*.
        if (answer == null) {
            return ColorUtils.argbFromLstar(lstar);
        }

        return answer.toArgb(viewingConditions);
    }

    /**
     * @param hueDegrees        hue, in degrees.
     * @param chroma            chroma.
     * @param lStar             L*
     * @return an instance whose L* is close to the requested L*, or null if none was found.
     */
    private static ColorAppearance solveLightness(
            float hueDegrees,
            float chroma,
            float lStar) {
        // Bounds.
        float low = 0.0f;
        // J is bracketed in [0, 100].
        float high = 100f;

        // Precision.
        float mid = 0.0f;
        // delta and error start at 1000 as sentinels and change only when a candidate is accepted,
        // so the early exit below needs an exact match on both.
        float delta = 1000.0f;
        float error = 1000.0f;
        ColorAppearance answer = null;

        while (Math.abs(low - high) > TOLERANCE) {
            mid = low + (high - low) / 2.0f;
            // Each probe builds an instance at J = mid with the requested chroma and hue, renders
            // it with DEFAULT conditions and reads back the L* of that ARGB value.
            final int candidate = fromJchDefault(mid, chroma, hueDegrees).toArgbDefault();
            final float candidateL = ColorUtils.lstarOf(candidate);
            final float candidateDelta = Math.abs(lStar - candidateL);
            if (candidateDelta < ABS_TOLERANCE) {
                final ColorAppearance possibleAnswer = fromArgb(candidate);
                // The rendered color is re-derived, then rebuilt from its own J and chroma but the
                // requested hue. Both instances share L' and M*, so the distance measures only the
                // hue difference.
                final ColorAppearance hct = fromJchDefault(possibleAnswer.getLightness(), possibleAnswer.getChroma(), hueDegrees);
                final float roundTripError = possibleAnswer.distance(hct);
                // A distance of at most 1 means 1.41 · dE^0.63 ≤ 1, that is dE ≤ about 0.58.
                if (roundTripError <= 1.0f) {
                    // A later candidate that passes both checks replaces an earlier one, even if
                    // its delta or error is larger.
                    answer = possibleAnswer;
                    delta = candidateDelta;
                    error = roundTripError;
                }
            }

            // The search stops early only when both delta and error are exactly 0.
            if (delta == 0.0f && error == 0.0f) {
                break;
            }
            else if (candidateL < lStar) {
                // The bisection treats rendered L* as rising with J: a candidate that is too dark
                // raises low, and any other moves high down.
                low = mid;
            }
            else {
                high = mid;
            }
        }

        // Returns null when no probe passed both the L* and the round-trip checks.
        return answer;
    }

    /**
     * Stores arguments by position: the fourth fills colorfulness, m fills saturation and s fills
     * brightness. fromArgbWith and fromJch both depend on this order.
     */
    ColorAppearance(final float hue,
                    final float chroma,
                    final float lightness,
                    final float colorfulness,
                    final float m,
                    final float s,
                    final float lightnessPrime,
                    final float aStar,
                    final float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.colorfulness = colorfulness;
        this.saturation =  m;
        this.brightness = s;
        this.lightnessPrime = lightnessPrime;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /**
     * @return hue in degrees
     */
    float getHue() {
        return hue;
    }

    /**
     * @return chroma
     */
    float getChroma() {
        return chroma;
    }

    /**
     * @return lightness J
     */
    float getLightness() {
        return lightness;
    }

    /**
     * @return brightness Q
     */
    float getColorfulness() {
        return colorfulness;
    }

    /**
     * @return colorfulness M
     */
    float getSaturation() {
        return saturation;
    }

    /**
     * @return saturation s
     */
    float getBrightness() {
        return brightness;
    }

    /**
     * @return compressed lightness used for distances
     */
    float getLightnessPrime() {
        return lightnessPrime;
    }

    /**
     * @return a* coordinate
     */
    float getAStar() {
        return aStar;
    }

    /**
     * @return b* coordinate
     */
    float getBStar() {
        return bStar;
    }
}
