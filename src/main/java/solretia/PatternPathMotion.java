/*
 * Transition path motion that repeats one fixed pattern curve between any two points. setPattern
 * measures the given path's start and end and stores a copy, normalized to run from (0,0) to
 * (1,0), in patternPath. getPath scales, rotates and translates that copy so its ends fall on the
 * requested points. The default pattern is a straight line, and both methods reuse the same
 * Matrix.
 */
package solretia;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;

import androidx.core.content.res.TypedArrayUtils;
import androidx.core.graphics.PathParser;
import androidx.transition.PathMotion;

import org.xmlpull.v1.XmlPullParser;

public class PatternPathMotion extends PathMotion {
   private final Path patternPath;
   private Path path;
   private final Matrix matrix;

   public PatternPathMotion() {
      this.patternPath = new Path();
      this.matrix = new Matrix();
      this.patternPath.lineTo(1.0F, 0.0F);
      // The default is already the unit segment from (0,0) to (1,0), so no normalization is needed
      // and getPattern returns patternPath itself.
      this.path = this.patternPath;
   }

   public PatternPathMotion(Context context, AttributeSet attrs) {
      this.patternPath = new Path();
      this.matrix = new Matrix();
      TypedArray array = context.obtainStyledAttributes(attrs, Styleables.PATTERN_PATH_MOTION);

      try {
         // A missing patternPathData throws before setPattern is called; finally still recycles
         // the TypedArray.
         String pathData = TypedArrayUtils.getNamedString(array, (XmlPullParser)attrs, "patternPathData", 0);
         if (pathData == null) {
            throw new RuntimeException("pathData must be supplied for patternPathMotion");
         }

         this.setPattern(PathParser.createPathFromPathData(pathData));
      } finally {
         array.recycle();
      }

   }

   public PatternPathMotion(Path pattern) {
      this.patternPath = new Path();
      this.matrix = new Matrix();
      this.setPattern(pattern);
   }

   public Path getPattern() {
      return this.path;
   }

   /**
    * Rejects a pattern whose start and end coincide, such as a closed path, because the unit scale
    * would divide by a zero length.
    */
   public void setPattern(Path pattern) {
      PathMeasure measure = new PathMeasure(pattern, false);
      float length = measure.getLength();
      float[] pos = new float[2];
      measure.getPosTan(length, pos, null);
      float endX = pos[0];
      float endY = pos[1];
      measure.getPosTan(0.0F, pos, null);
      float startX = pos[0];
      float startY = pos[1];
      if(startX == endX && startY == endY) {
         throw new IllegalArgumentException("pattern must not end at the starting point");
      } else {
         // normalize the pattern so that it runs from (0,0) to (1,0)
         this.matrix.setTranslate(-startX, -startY);
         float dx = endX - startX;
         float dy = endY - startY;
         // For a pattern from (2,3) to (5,7): dx=3 and dy=4, so the length is 5 and the scale 0.2
         // after translating by (-2,-3); rotating by -atan2(4,3), about -53.13 degrees, puts the
         // end on (1,0).
         float scale = 1.0F / hypot(dx, dy);
         this.matrix.postScale(scale, scale);
         double angle = Math.atan2(dy, dx);
         this.matrix.postRotate((float)Math.toDegrees(-angle));
         pattern.transform(this.matrix, this.patternPath);
         // getPattern returns the caller's path unchanged, not the normalized copy.
         this.path = pattern;
      }
   }

   @Override
   public Path getPath(float startX, float startY, float endX, float endY) {
      float dx = endX - startX;
      float dy = endY - startY;
      float length = hypot(dx, dy);
      double angle = Math.atan2(dy, dx);
      // For start (10,10) and end (10,30): length 20 and angle 90 degrees, so the unit end (1,0)
      // goes to (20,0), then (0,20), then (10,30).
      this.matrix.setScale(length, length);
      this.matrix.postRotate((float)Math.toDegrees(angle));
      this.matrix.postTranslate(startX, startY);
      // A new Path is made for each call, so patternPath is never changed here.
      Path result = new Path();
      this.patternPath.transform(this.matrix, result);
      return result;
   }

   private static float hypot(float x, float y) {
      return (float)Math.sqrt(x * x + y * y);
   }
}
