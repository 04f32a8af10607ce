/*
 * Iterates an IndexedMap by position and returns itself from next(), so the iterator also serves
 * as the current Map.Entry. entryValid is set by next() and cleared by remove(). While it is
 * false, the entry methods call ValidationHelper.reject and return a null, false or zero result. A
 * retained entry always reflects the iterator's current position, not the one it had when it was
 * returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
   public final IndexedMap backingMap;
   public boolean entryValid;
   public int lastIndex;
   public int index;

   public MapEntryIterator(IndexedMap backingMap) {
      this.backingMap = backingMap;
      // The end position is fixed from the size when the iterator is made; an empty map gives -1,
      // so hasNext is false at once.
      this.lastIndex = backingMap.size - 1;
      this.index = -1;
   }

   @Override
   public final boolean equals(Object other) {
      if (!this.entryValid) {
         ValidationHelper.reject("This container does not support retaining Map.Entry objects");
         return false;
      } else if (!(other instanceof Map.Entry)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)other;
         Object key = entry.getKey();
         IndexedMap map = this.backingMap;
         int index = this.index;
         // Compares the other entry's key and value with the key and value at the current index,
         // using null-tolerant equality.
         if (ObjectUtils.areEqual(key, map.keyAt(index)) && ObjectUtils.areEqual(entry.getValue(), this.backingMap.valueAt(this.index))) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final Object getKey() {
      if (this.entryValid) {
         return this.backingMap.keyAt(this.index);
      } else {
         ValidationHelper.reject("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final Object getValue() {
      if (this.entryValid) {
         return this.backingMap.valueAt(this.index);
      } else {
         ValidationHelper.reject("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final boolean hasNext() {
      // For example, size 3 gives lastIndex 2, so next() yields index 0, 1 and 2, and then hasNext
      // fails.
      return this.index < this.lastIndex;
   }

   @Override
   public final int hashCode() {
      if (!this.entryValid) {
         ValidationHelper.reject("This container does not support retaining Map.Entry objects");
         return 0;
      } else {
         IndexedMap map = this.backingMap;
         int index = this.index;
         Object key = map.keyAt(index);
         Object value = map.valueAt(this.index);
         int keyHash;
         if (key == null) {
            keyHash = 0;
         } else {
            keyHash = key.hashCode();
         }

         int valueHash = 0;
         if (value != null) {
            valueHash = value.hashCode();
         }

         // Follows the Map.Entry hash rule: key hash XOR value hash, with a null counting as 0.
         return keyHash ^ valueHash;
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         ++this.index;
         this.entryValid = true;
         // Returning this instead of a copy is why entries must not be kept past the next call to
         // next().
         return this;
      } else {
         Errors.throwEmpty();
         return null;
      }
   }

   @Override
   public final void remove() {
      if (!this.entryValid) {
         throw new IllegalStateException();
      } else {
         // Both counters step back by one, so the next next() lands on the same index again and
         // the end moves in by one. The entry stays invalid, so a second remove() without next()
         // throws IllegalStateException.
         this.backingMap.removeAt(this.index);
         --this.index;
         --this.lastIndex;
         this.entryValid = false;
      }
   }

   @Override
   public final Object setValue(Object value) {
      if (this.entryValid) {
         // Returns whatever setValueAt returns for the current index.
         return this.backingMap.setValueAt(this.index, value);
      } else {
         ValidationHelper.reject("This container does not support retaining Map.Entry objects");
         return null;
      }
   }

   @Override
   public final String toString() {
      // Goes through getKey and getValue, so an invalid entry is reported through reject here too.
      return this.getKey() + "=" + this.getValue();
   }
}
