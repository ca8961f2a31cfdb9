package solretia;

import android.graphics.RectF;

/**
 * The card background's shape helper: holds the corner rectangle that the rounded-rectangle
 * drawer reuses for each corner arc.
 */
public class CardShapeHelper {
    final RectF cornerRect = new RectF();
}
