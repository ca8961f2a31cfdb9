/*
 * A cursor adapter that creates item views by inflating layout resource ids. Every constructor
 * uses the one given layout for both normal and drop-down views and gets its inflater from the
 * context's `layout_inflater` service. Each layout can later be changed on its own through its
 * setter. Filling the views with cursor data is left to `BaseCursorAdapter` and subclasses.
 */
package solretia;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ResourceCursorAdapter extends BaseCursorAdapter {
   private int dropDownLayout;
   private LayoutInflater inflater;
   private int layout;

   @Deprecated
   public ResourceCursorAdapter(Context context, int layout, Cursor c) {
      super(context, c);
      this.dropDownLayout = layout;
      this.layout = layout;
      // The inflater is fetched once here and reused for every view this adapter creates.
      this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
   }

   @Deprecated
   public ResourceCursorAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
      super(context, c, autoRequery);
      this.dropDownLayout = layout;
      this.layout = layout;
      this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
   }

   public ResourceCursorAdapter(Context context, int layout, Cursor c, int flags) {
      super(context, c, flags);
      this.dropDownLayout = layout;
      this.layout = layout;
      this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
   }

   @Override
   public View newView(Context context, Cursor cursor, ViewGroup parent) {
      // `attachToRoot` is false so the host list can attach the view itself. `parent` is still
      // passed so the root's layout parameters are resolved against it.
      return this.inflater.inflate(this.layout, parent, false);
   }

   @Override
   public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
      return this.inflater.inflate(this.dropDownLayout, parent, false);
   }

   /**
    * Affects only views created after the call; views already created keep the layout they were
    * inflated from.
    */
   public void setViewResource(int layout) {
      this.layout = layout;
   }

   /**
    * Lets drop-down rows use a different layout from the normal rows.
    */
   public void setDropDownViewResource(int dropDownLayout) {
      this.dropDownLayout = dropDownLayout;
   }
}
