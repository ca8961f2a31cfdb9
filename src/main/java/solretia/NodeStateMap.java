/*
 * Tracks a cyG record for each RecyclerView.ViewHolder, whose bit field h shows which facts were
 * recorded, and keeps a separate long-keyed list of holders in order. markAdded, setEntryValue,
 * setPreBody and setPostBody create a record on first use and OR in bits 1, 2, 4 and 8; the bTB
 * info goes into j for pre and entry value, and into i for post. takePre and takePost read one
 * info back and clear its bit, and drop the record once bits 4 and 8 are both clear. dispatch
 * drains every record into one cmz callback chosen by its bits. Dropped records go back through
 * cyG.a(record).
 */
package solretia;

import androidx.recyclerview.widget.RecyclerView;

public class NodeStateMap {
   private static final boolean DEBUG = false;
   /**
    * Maps a holder to its record: h holds bits 1, 2, 4 and 8, j holds the info from setPreBody or
    * setEntryValue, and i holds the info from setPostBody.
    */
   final aLK<RecyclerView.ViewHolder, cyG> entries = new aLK<>();
   final bhs<RecyclerView.ViewHolder> order = new bhs<>();

   /**
    * Stores the holder under key in order; keyAt reads it back by the same key.
    */
   public void addRemoval(long key, RecyclerView.ViewHolder holder) {
      this.order.d(key, holder);
   }

   void removeEntry(RecyclerView.ViewHolder holder) {
      // Scans from the end and stops at the first match, so only the highest index that holds this
      // holder is removed from order.
      for (int i = this.order.c() - 1; i >= 0; --i) {
         if (holder == this.order.c(i)) {
            this.order.a(i);
            break;
         }
      }

      // The record is dropped whatever flags it still had, and it is handed back through cyG.a.
      cyG record = this.entries.remove(holder);
      if (record != null) {
         cyG.a(record);
      }

   }

   void markAdded(RecyclerView.ViewHolder holder) {
      cyG record = this.entries.get(holder);
      if (record == null) {
         record = cyG.a();
         this.entries.put(holder, record);
      }

      // OR makes marking idempotent: a second call leaves h unchanged.
      record.h |= 1;
   }

   /**
    * Never creates a record; for a holder with no record this does nothing, and a record left with
    * h at 0 stays in entries.
    */
   void unmarkAdded(RecyclerView.ViewHolder holder) {
      cyG record = this.entries.get(holder);
      if (record != null) {
         record.h &= ~1;
      }
   }

   public boolean isMarkedAdded(RecyclerView.ViewHolder holder) {
      cyG record = this.entries.get(holder);
      return record != null && (record.h & 1) != 0;
   }

   public RecyclerView.ViewHolder keyAt(long key) {
      return this.order.b(key);
   }

   public void clear() {
      this.entries.clear();
      this.order.b();
   }

   public void setPreBody(RecyclerView.ViewHolder holder, bTB info) {
      cyG record = this.entries.get(holder);
      if (record == null) {
         record = cyG.a();
         this.entries.put(holder, record);
      }

      // setPreBody and setEntryValue both write j, so whichever of them runs later decides the
      // value.
      record.j = info;
      record.h |= 4;
   }

   public void setEntryValue(RecyclerView.ViewHolder holder, bTB info) {
      cyG record = this.entries.get(holder);
      if (record == null) {
         record = cyG.a();
         this.entries.put(holder, record);
      }

      record.h |= 2;
      record.j = info;
   }

   public void setPostBody(RecyclerView.ViewHolder holder, bTB info) {
      cyG record = this.entries.get(holder);
      if (record == null) {
         record = cyG.a();
         this.entries.put(holder, record);
      }

      record.i = info;
      record.h |= 8;
   }

   public boolean hasPreFlag(RecyclerView.ViewHolder holder) {
      cyG record = this.entries.get(holder);
      return record != null && (record.h & 4) != 0;
   }

   public bTB takePre(RecyclerView.ViewHolder holder) {
      return this.takeFlagged(holder, 4);
   }

   public bTB takePost(RecyclerView.ViewHolder holder) {
      return this.takeFlagged(holder, 8);
   }

   private bTB takeFlagged(RecyclerView.ViewHolder holder, int flag) {
      // A negative index means no record, which returns null without touching anything.
      int index = this.entries.c(holder);
      if (index < 0) {
         return null;
      } else {
         cyG record = this.entries.a(index);
         if (record != null && (record.h & flag) != 0) {
            record.h &= ~flag;
            bTB info;
            // Only 4 and 8 select an info; takePre and takePost are the only callers and pass just
            // those values.
            if (flag == 4) {
               info = record.j;
            } else {
               if (flag != 8) {
                  throw new IllegalArgumentException("Must provide flag PRE or POST");
               }

               info = record.i;
            }

            // Bits 1 and 2 do not keep a record alive. For example, h = 5 (added and pre): takePre
            // leaves h = 1, 1 & 0xc is 0, so the entry is removed and bit 1 is lost.
            if ((record.h & 0xc) == 0) {
               this.entries.removeAt(index);
               cyG.a(record);
            }

            return info;
         } else {
            return null;
         }
      }
   }

   public void dispatch(cmz callback) {
      // Walks backwards so that removeAt(i) never shifts an index still to be visited; afterwards
      // entries is empty and every record has been handed back.
      for (int i = this.entries.size() - 1; i >= 0; --i) {
         RecyclerView.ViewHolder holder = this.entries.c(i);
         cyG record = this.entries.removeAt(i);
         // The first branch that matches wins. Traces: h 3 or 7 calls a(holder); h 1 with j null
         // calls a(holder); h 5 calls c(holder, j, i); h 14 calls b; h 12 calls a(holder, j, i); h
         // 4 or 6 calls c(holder, j, null); h 10 calls b, because 10 & 0xe is not 14 and 10 & 0xc
         // is 8.
         if ((record.h & 3) == 3) {
            callback.a(holder);
         } else if ((record.h & 1) != 0) {
            if (record.j == null) {
               callback.a(holder);
            } else {
               callback.c(holder, record.j, record.i);
            }
         } else if ((record.h & 0xe) == 14) {
            callback.b(holder, record.j, record.i);
         } else if ((record.h & 0xc) == 12) {
            callback.a(holder, record.j, record.i);
         } else if ((record.h & 4) != 0) {
            callback.c(holder, record.j, null);
         } else if ((record.h & 8) != 0) {
            callback.b(holder, record.j, record.i);
         } else {
            // h of 0 or 2 gets no callback, yet the record is still handed back below.
            int flags = record.h;
         }

         cyG.a(record);
      }

   }

   /**
    * Calls the static cyG.b only; entries and order are left as they are.
    */
   public void releaseAll() {
      cyG.b();
   }

   /**
    * Same effect as unmarkAdded, exposed publicly.
    */
   public void unmark(RecyclerView.ViewHolder holder) {
      this.unmarkAdded(holder);
   }
}
