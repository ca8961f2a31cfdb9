/*
 * Wraps a platform `VelocityTracker` behind the delegate interface. Every method checks the
 * tracker for null first. After `recycle`, calls that change or compute do nothing and the
 * velocity getters return 0.
 */
package solretia;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public class VelocityTrackerWrapper implements VelocityTrackerDelegate {
   /**
    * Null only after `recycle`; it is never obtained again for this wrapper.
    */
   VelocityTracker tracker;

   /**
    * Private, so instances come only from `getInstance`, which always sets a tracker.
    */
   private VelocityTrackerWrapper() {
   }

   // Returns a new wrapper with a freshly obtained tracker; each holder recycles its own.
   public static VelocityTrackerWrapper getInstance() {
      VelocityTrackerWrapper wrapper = new VelocityTrackerWrapper();
      wrapper.tracker = VelocityTracker.obtain();
      return wrapper;
   }

   /**
    * The field is cleared after the tracker goes back to the pool, so a second `recycle` does
    * nothing.
    */
   @Override
   public void recycle() {
      if (this.tracker != null) {
         this.tracker.recycle();
         this.tracker = null;
      }

   }

   @Override
   public void clear() {
      if (this.tracker != null) {
         this.tracker.clear();
      }

   }

   @Override
   public void addMovement(MotionEvent ev) {
      if (this.tracker != null) {
         this.tracker.addMovement(ev);
      }

   }

   /**
    * `units` sets the time base: 1 gives pixels per millisecond and 1000 gives pixels per second.
    * The getters report the result of the last call to this method.
    */
   @Override
   public void computeCurrentVelocity(int units) {
      if (this.tracker != null) {
         VelocityTracker current = this.tracker;
         current.computeCurrentVelocity(units);
      }

   }

   /**
    * Same as above, but each computed component is capped at `maxVelocity`.
    */
   @Override
   public void computeCurrentVelocity(int units, float maxVelocity) {
      if (this.tracker != null) {
         VelocityTracker current = this.tracker;
         current.computeCurrentVelocity(units, maxVelocity);
      }

   }

   /**
    * Returns 0 once the tracker has been recycled, not an error.
    */
   @Override
   public float getXVelocity() {
      return this.tracker != null ? this.tracker.getXVelocity() : 0.0F;
   }

   @Override
   public float getYVelocity() {
      return this.tracker != null ? this.tracker.getYVelocity() : 0.0F;
   }

   @Override
   public float getXVelocity(int id) {
      return this.tracker != null ? this.tracker.getXVelocity(id) : 0.0F;
   }

   @Override
   public float getYVelocity(int id) {
      return this.tracker != null ? this.tracker.getYVelocity(id) : 0.0F;
   }
}
