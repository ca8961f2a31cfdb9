/*
 * Draws debug overlays for MotionController paths onto an Android Canvas. drawAll brackets every
 * controller with one save and restore; drawMotion settles the mode, asks the controller for key
 * frames into tempPoints and keyTypes, samples the path into points, then calls drawMode twice,
 * first shifted by shadowOffset with the stroke paints in the shadow color, then in place with the
 * normal colors. drawMode adds mode-specific guides, the sampled path, and key-frame diamonds with
 * labels. The points, path, textBounds and scratch arrays are shared fields, so the helpers depend
 * on drawMotion having filled them earlier in the same call.
 */
package solretia;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import java.util.HashMap;

public class MotionPathOverlay {
    /**
     * The mode comes from MotionController.getMode(); drawMotion, drawMode and drawKeyFrames also
     * test the bare values 3 to 6.
     */
    public static final int NONE_MODE = 0;
    public static final int PRIMARY_MODE = 1;
    public static final int SECONDARY_MODE = 2;
    /**
     * drawCurvePath takes SAMPLE_COUNT + 1 positions, at t = 0, 0.02, and so on up to 1.
     */
    static final int SAMPLE_COUNT = 50;
    private static final int TEXT_PADDING = 16;
    /**
     * ARGB color int used for the dashed guides and the label text.
     */
    final int accentColor = -13391360;
    final int minCount = 10;
    Path path;
    Paint pathPaint;
    Paint textPaint;
    /**
     * getPosition fills it with four x,y pairs, the corners of one quad in drawCurvePath.
     */
    private float[] tempPosition;
    /**
     * Key-frame positions as x,y pairs; 100 floats hold 50 frames, matching the 50 entries of
     * keyTypes.
     */
    float[] tempPoints;
    /**
     * Sampled path as x,y pairs, sized frameCount * 2 by drawMotion; the guide and label helpers
     * read its first and last pair as the path's start and end.
     */
    float[] points;
    /**
     * Type code per key frame; entry i - 1 belongs to the point at tempPoints[2i].
     */
    int[] keyTypes;
    /**
     * Key-frame count returned by computeKeyFrames; drawTypeMarkers reads it to bound its scan.
     */
    int pointCount;

    final int primaryColor = -21965;
    Paint primaryPaint;
    final int secondaryColor = -2067046;
    Paint secondaryPaint;
    Paint dashPaint;
    DashPathEffect dashEffect;
    /**
     * Scratch bounds written by measureText and read right afterward by each label routine.
     */
    Rect textBounds = new Rect();

    boolean debugEnabled = false;
    /**
     * Translucent shadow color; drawMotion passes the same value as a literal.
     */
    final int shadowColor = 1996488704;
    /**
     * Pixel shift of the shadow pass along both axes.
     */
    int shadowOffset = 1;

    public MotionPathOverlay(float textSize) {
        this.primaryPaint = new Paint();
        this.primaryPaint.setAntiAlias(true);
        this.primaryPaint.setColor(primaryColor);
        this.primaryPaint.setStrokeWidth(2.0f);
        this.primaryPaint.setStyle(Paint.Style.STROKE);
        this.secondaryPaint = new Paint();
        this.secondaryPaint.setAntiAlias(true);
        this.secondaryPaint.setColor(secondaryColor);
        this.secondaryPaint.setStrokeWidth(2.0f);
        this.secondaryPaint.setStyle(Paint.Style.STROKE);
        this.dashPaint = new Paint();
        this.dashPaint.setAntiAlias(true);
        this.dashPaint.setColor(accentColor);
        this.dashPaint.setStrokeWidth(2.0f);
        this.dashPaint.setStyle(Paint.Style.STROKE);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(accentColor);
        this.textPaint.setTextSize(textSize);
        this.tempPosition = new float[8];
        this.pathPaint = new Paint();
        this.pathPaint.setAntiAlias(true);
        // Dashes of 4 px on and 8 px off, starting at phase 0.
        this.dashEffect = new DashPathEffect(new float[]{4.0f, 8.0f}, 0.0f);
        this.dashPaint.setPathEffect(this.dashEffect);
        this.tempPoints = new float[100];
        this.keyTypes = new int[50];
        if (this.debugEnabled) {
            this.primaryPaint.setStrokeWidth(8.0f);
            this.pathPaint.setStrokeWidth(8.0f);
            this.secondaryPaint.setStrokeWidth(8.0f);
            this.shadowOffset = 4;
        }
    }

    public void drawAll(Canvas canvas, HashMap<String, MotionController> frameArrayList, int duration, int debugPath, int layoutWidth, int layoutHeight) {
        // A null or empty map draws nothing and leaves the canvas untouched; otherwise one save
        // and restore brackets all controllers, so any transform left by a controller does not
        // outlast this call.
        if (frameArrayList != null && frameArrayList.size() != 0) {
            canvas.save();
            for (MotionController motionController : frameArrayList.values()) {
                drawMotion(canvas, motionController, duration, debugPath, layoutWidth, layoutHeight);
            }
            canvas.restore();
        }
    }

    public void drawMotion(Canvas canvas, MotionController motionController, int duration, int debugPath, int layoutWidth, int layoutHeight) {
        int mode = motionController.getMode();
        // A positive debugPath forces at least PRIMARY_MODE when the controller reports none.
        if (debugPath > 0 && mode == NONE_MODE) {
            mode = PRIMARY_MODE;
        }
        if (mode == NONE_MODE) {
            return;
        }
        // Refreshes tempPoints, keyTypes and pointCount, which drawKeyFrames and drawTypeMarkers
        // read later in this call.
        this.pointCount = motionController.computeKeyFrames(this.tempPoints, this.keyTypes, null);
        if (mode >= PRIMARY_MODE) {
            // One sample per 16 ms of duration: duration 800 gives 50 samples and a 100-float
            // array. Points and path are reallocated only when that size changes, and path is
            // created only here, so the drawing helpers need drawMotion to have run first.
            int frameCount = duration / 16;
            if (this.points == null || this.points.length != frameCount * 2) {
                this.points = new float[frameCount * 2];
                this.path = new Path();
            }
            // Draw a shadow pass first, then the colored pass on top.
            int offset = this.shadowOffset;
            // Shadow pass: shift by shadowOffset and switch the four stroke paints to the shadow
            // color; textPaint keeps its own color.
            canvas.translate(offset, offset);
            this.primaryPaint.setColor(1996488704);
            this.pathPaint.setColor(1996488704);
            this.secondaryPaint.setColor(1996488704);
            this.dashPaint.setColor(1996488704);
            // Samples the path once; both passes below draw the same points.
            motionController.fillPath(this.points, frameCount);
            drawMode(canvas, mode, this.pointCount, motionController, layoutWidth, layoutHeight);
            // Restores the normal colors; pathPaint takes secondaryColor.
            this.primaryPaint.setColor(primaryColor);
            this.secondaryPaint.setColor(secondaryColor);
            this.pathPaint.setColor(secondaryColor);
            this.dashPaint.setColor(accentColor);
            offset = this.shadowOffset;
            // Undoes the shift so the colored pass lands on the true positions, over the shadow.
            canvas.translate(-offset, -offset);
            drawMode(canvas, mode, this.pointCount, motionController, layoutWidth, layoutHeight);
            // Mode 5 quads come only after the colored pass, so they do not take part in the
            // shadowOffset shift.
            if (mode == 5) {
                drawCurvePath(canvas, motionController);
            }
        }
    }

    /**
     * Guides are drawn first so the path and diamonds paint over them; mode 4 picks its guides
     * from the key-frame types, while modes 2 and 3 always draw theirs.
     */
    public void drawMode(Canvas canvas, int mode, int keyFrames, MotionController motionController, int layoutWidth, int layoutHeight) {
        if (mode == 4) {
            drawTypeMarkers(canvas);
        }
        if (mode == 2) {
            drawDiagonal(canvas);
        }
        if (mode == 3) {
            drawBounds(canvas);
        }
        drawBasePath(canvas);
        drawKeyFrames(canvas, mode, keyFrames, motionController, layoutWidth, layoutHeight);
    }

    private void drawBasePath(Canvas canvas) {
        // drawLines reads the floats in groups of four as separate segments, so samples are joined
        // in pairs with gaps between pairs: 50 samples give 25 segments.
        canvas.drawLines(this.points, this.primaryPaint);
    }

    private void drawKeyFrames(Canvas canvas, int mode, int keyFrames, MotionController motionController, int layoutWidth, int layoutHeight) {
        // Size of the controller's view, left at 0 when getKeyFrameInfo is null; only
        // drawNormalizedLabels uses them.
        int viewWidth = 0;
        int viewHeight = 0;
        if (motionController.getKeyFrameInfo() != null) {
            viewWidth = motionController.getKeyFrameInfo().getWidth();
            viewHeight = motionController.getKeyFrameInfo().getHeight();
        }
        // Skips the first and last key-frame entries; keyTypes is indexed one behind, so point i
        // uses keyTypes[i - 1].
        for (int i = 1; i < keyFrames - 1; i++) {
            // In mode 4, frames of type 0 get neither diamond nor label.
            if (!(mode == 4 && this.keyTypes[i - 1] == 0)) {
                float x = this.tempPoints[i * 2];
                float y = this.tempPoints[(i * 2) + 1];
                // Diamond with 10 px half-diagonals around the key frame; the shared path is
                // rebuilt for each frame.
                this.path.reset();
                this.path.moveTo(x, y + 10.0f);
                this.path.lineTo(x + 10.0f, y);
                this.path.lineTo(x, y - 10.0f);
                this.path.lineTo(x - 10.0f, y);
                this.path.close();
                // Passes the frame's keyTypes index to the controller before any label is drawn.
                motionController.setKeyFrameIndex(i - 1);
                // Mode 4 chooses the label by frame type: type 1 gets the distance label, type 2
                // the layout-relative one.
                if (mode == 4) {
                    if (this.keyTypes[i - 1] == PRIMARY_MODE) {
                        drawDistanceLabel(canvas, x - 0.0f, y - 0.0f);
                    } else if (this.keyTypes[i - 1] == 0) {
                        drawCoordinateLabels(canvas, x - 0.0f, y - 0.0f);
                    } else if (this.keyTypes[i - 1] == SECONDARY_MODE) {
                        drawNormalizedLabels(canvas, x - 0.0f, y - 0.0f, viewWidth, viewHeight, layoutWidth, layoutHeight);
                    }
                    canvas.drawPath(this.path, this.pathPaint);
                }
                // Modes 2, 3 and 6 use one label kind for every frame, matching the guides
                // drawMode drew for 2 and 3.
                if (mode == SECONDARY_MODE) {
                    drawDistanceLabel(canvas, x - 0.0f, y - 0.0f);
                }
                if (mode == 3) {
                    drawCoordinateLabels(canvas, x - 0.0f, y - 0.0f);
                }
                if (mode == 6) {
                    drawNormalizedLabels(canvas, x - 0.0f, y - 0.0f, viewWidth, viewHeight, layoutWidth, layoutHeight);
                }
                canvas.drawPath(this.path, this.pathPaint);
            }
        }
        // Circles of radius 8 mark the first and last sampled points; one x,y pair is enough, and
        // then both circles coincide.
        if (this.points.length > 1) {
            canvas.drawCircle(this.points[0], this.points[1], 8.0f, this.secondaryPaint);
            canvas.drawCircle(this.points[this.points.length - 2], this.points[this.points.length - 1], 8.0f, this.secondaryPaint);
        }
    }

    private void drawSegment(Canvas canvas, float fromX, float fromY, float toX, float toY) {
        // Dashed box with its diagonal between the two corners.
        canvas.drawRect(fromX, fromY, toX, toY, this.dashPaint);
        canvas.drawLine(fromX, fromY, toX, toY, this.dashPaint);
    }

    private void drawDiagonal(Canvas canvas) {
        // Dashed straight line from the first sampled point to the last.
        canvas.drawLine(this.points[0], this.points[1], this.points[this.points.length - 2], this.points[this.points.length - 1], this.dashPaint);
    }

    private void drawTypeMarkers(Canvas canvas) {
        // Each flag is set to PRIMARY_MODE when seen: any type 1 asks for the diagonal and any
        // type 0 for the bounds, so both guides can appear together.
        int hasBounds = 0;
        int hasDiagonal = 0;
        for (int i = 0; i < this.pointCount; i++) {
            if (this.keyTypes[i] == PRIMARY_MODE) {
                hasDiagonal = PRIMARY_MODE;
            }
            if (this.keyTypes[i] == 0) {
                hasBounds = PRIMARY_MODE;
            }
        }
        if (hasDiagonal != 0) {
            drawDiagonal(canvas);
        }
        if (hasBounds != 0) {
            drawBounds(canvas);
        }
    }

    private void drawDistanceLabel(Canvas canvas, float x, float y) {
        float startX = this.points[0];
        float startY = this.points[1];
        float endX = this.points[this.points.length - 2];
        float endY = this.points[this.points.length - 1];
        float lineDx = endX - startX;
        float lineDy = endY - startY;
        float lineLength = (float) Math.hypot((double) (startX - endX), (double) (startY - endY));
        // Project the point onto the line from start to end.
        float t = (((x - startX) * lineDx) + ((y - startY) * lineDy)) / (lineLength * lineLength);
        float projectedX = startX + (lineDx * t);
        float projectedY = startY + (lineDy * t);
        Path tempPath = new Path();
        tempPath.moveTo(x, y);
        tempPath.lineTo(projectedX, projectedY);
        float offsetLength = (float) Math.hypot((double) (projectedX - x), (double) (projectedY - y));
        // Perpendicular distance as a fraction of the line length, truncated rather than rounded
        // to two decimals.
        String ratio = "" + (((int) ((offsetLength * 100.0f) / lineLength)) / 100.0f);
        measureText(ratio, this.textPaint);
        // Text runs along the point-to-projection path, centered on it and set 20 px off that
        // path.
        canvas.drawTextOnPath(ratio, tempPath, (offsetLength / 2.0f) - ((float) (this.textBounds.width() / 2)), -20.0f, this.textPaint);
        canvas.drawLine(x, y, projectedX, projectedY, this.dashPaint);
    }

    void measureText(String text, Paint paint) {
        // Overwrites the shared textBounds; callers must read it before the next measure.
        paint.getTextBounds(text, 0, text.length(), this.textBounds);
    }

    private void drawBounds(Canvas canvas) {
        float startX = this.points[0];
        float startY = this.points[1];
        float endX = this.points[this.points.length - 2];
        float endY = this.points[this.points.length - 1];
        // Two dashed edges of the box spanned by start and end, the bottom edge and the left edge,
        // with y growing downward on the canvas.
        canvas.drawLine(Math.min(startX, endX), Math.max(startY, endY), Math.max(startX, endX), Math.max(startY, endY), this.dashPaint);
        canvas.drawLine(Math.min(startX, endX), Math.min(startY, endY), Math.min(startX, endX), Math.max(startY, endY), this.dashPaint);
    }

    private void drawCoordinateLabels(Canvas canvas, float x, float y) {
        float startX = this.points[0];
        float startY = this.points[1];
        float endX = this.points[this.points.length - 2];
        float endY = this.points[this.points.length - 1];
        float left = Math.min(startX, endX);
        float bottom = Math.max(startY, endY);
        // X is measured from the box's left edge and Y upward from its bottom edge; adding 0.5
        // rounds to two decimals. For start (0,200), end (100,0) and point (25,150), the offsets
        // are 25 and 50, and both labels read 0.25.
        float offsetX = x - Math.min(startX, endX);
        float offsetY = Math.max(startY, endY) - y;
        float percentX = offsetX * 100.0f;
        float percentY = offsetY * 100.0f;
        String valueX = "" + (((int) ((percentX / Math.abs(endX - startX)) + 0.5d)) / 100.0f);
        measureText(valueX, this.textPaint);
        // X label centered over the horizontal dashed line, 20 px above the point.
        canvas.drawText(valueX, (offsetX / 2.0f) - ((float) (this.textBounds.width() / 2)) + left, y - 20.0f, this.textPaint);
        canvas.drawLine(x, y, Math.min(startX, endX), y, this.dashPaint);
        String valueY = "" + (((int) ((percentY / Math.abs(endY - startY)) + 0.5d)) / 100.0f);
        measureText(valueY, this.textPaint);
        // Y label 5 px right of the point, centered vertically on the dashed line that runs down
        // to the bottom edge.
        canvas.drawText(valueY, 5.0f + x, bottom - ((offsetY / 2.0f) - ((float) (this.textBounds.height() / 2))), this.textPaint);
        canvas.drawLine(x, y, x, Math.max(startY, endY), this.dashPaint);
    }

    private void drawNormalizedLabels(Canvas canvas, float x, float y, int viewWidth, int viewHeight, int layoutWidth, int layoutHeight) {
        // Fraction of the free travel (layout size minus view size), measured from half the view
        // size: viewWidth 100, layoutWidth 500 and x 250 give 100 * 200 / 400 = 50, shown as 0.5.
        String valueX = "" + (((int) (((100.0f * (x - ((float) (viewWidth / 2)))) / ((float) (layoutWidth - viewWidth))) + 0.5d)) / 100.0f);
        measureText(valueX, this.textPaint);
        canvas.drawText(valueX, (x / 2.0f) - ((float) (this.textBounds.width() / 2)) + 0.0f, y - 20.0f, this.textPaint);
        // Math.min(0.0f, 1.0f) is 0, so this line runs to the left edge; the vertical line below
        // ends at y = 1.
        canvas.drawLine(x, y, Math.min(0.0f, 1.0f), y, this.dashPaint);
        String valueY = "" + (((int) (((100.0f * (y - ((float) (viewHeight / 2)))) / ((float) (layoutHeight - viewHeight))) + 0.5d)) / 100.0f);
        measureText(valueY, this.textPaint);
        canvas.drawText(valueY, 5.0f + x, 0.0f - ((y / 2.0f) - ((float) (this.textBounds.height() / 2))), this.textPaint);
        canvas.drawLine(x, y, x, Math.max(0.0f, 1.0f), this.dashPaint);
    }

    private void drawCurvePath(Canvas canvas, MotionController motionController) {
        this.path.reset();
        // 51 samples; each adds a closed quad built from the four corners getPosition writes into
        // tempPosition.
        for (int i = 0; i <= SAMPLE_COUNT; i++) {
            motionController.getPosition(((float) i) / 50.0f, this.tempPosition, 0);
            this.path.moveTo(this.tempPosition[0], this.tempPosition[1]);
            this.path.lineTo(this.tempPosition[2], this.tempPosition[3]);
            this.path.lineTo(this.tempPosition[4], this.tempPosition[5]);
            this.path.lineTo(this.tempPosition[6], this.tempPosition[7]);
            this.path.close();
        }
        // Drawn twice, first shifted 2 px in a translucent color as a shadow, then in place;
        // primaryPaint keeps the last color until drawMotion sets it again.
        this.primaryPaint.setColor(1140850688);
        canvas.translate(2.0f, 2.0f);
        canvas.drawPath(this.path, this.primaryPaint);
        canvas.translate(-2.0f, -2.0f);
        this.primaryPaint.setColor(-65536);
        canvas.drawPath(this.path, this.primaryPaint);
    }
}
