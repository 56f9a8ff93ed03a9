/*
 * Maps object keys to int values in two parallel arrays kept sorted by the HashCodes.read value of
 * each key. insert looks a key up with indexOf and overwrites the value of a key already present.
 * Otherwise it shifts later entries one slot right to open the slot indexOf reported, doubling
 * both arrays when they are full. Keys that share a hash sit in one contiguous run.
 */
package o;

public final class HashArraySet {
   /**
    * Keys in ascending hash order; slots from size upward are unused.
    */
   public Object[] array;
   /**
    * Holds the int value paired with the key at the same index in array.
    */
   public int[] hashes;
   public int size;

   public HashArraySet() {
      this.array = new Object[4];
      this.hashes = new int[4];
   }

   // Returns the value previously stored for the key, or -1 when the key was added
   public final int insert(Object key, int value) {
      NullChecks.checkNotNull(key, "");
      int result = -1;
      int index;
      // An empty set skips the search and inserts at slot 0.
      if (this.size > 0) {
         index = this.indexOf(key);
         if (index >= 0) {
            int[] values = this.hashes;
            int previous = values[index];
            values[index] = value;
            return previous;
         }
      } else {
         index = -1;
      }

      // Decodes the insertion point: indexOf returning -4 means slot 3.
      index = -(index + 1);
      int count = this.size;
      Object[] keys = this.array;
      int[] newValues;
      Object[] newKeys;
      // When full, both arrays double (4, then 8, then 16) and entries from index onward land one
      // slot to the right, leaving index free; otherwise the shift happens in place.
      if (count == keys.length) {
         newKeys = new Object[keys.length << 1];
         newValues = new int[keys.length << 1];
         Object[] oldKeys = this.array;
         int oldSize;
         NullChecks.checkNotNull(oldKeys, "");
         NullChecks.checkNotNull(newKeys, "");
         System.arraycopy(oldKeys, index, newKeys, index + 1, count - index);
         int[] oldValues = this.hashes;
         oldSize = this.size;
         NullChecks.checkNotNull(oldValues, "");
         NullChecks.checkNotNull(newValues, "");
         System.arraycopy(oldValues, index, newValues, index + 1, oldSize - index);
         ArrayCopies.copy(this.array, newKeys, 0, 0, index, 6);
         NullChecks.checkNotNull(oldValues, "");
         NullChecks.checkNotNull(newValues, "");
         System.arraycopy(oldValues, 0, newValues, 0, index);
         this.array = newKeys;
         this.hashes = newValues;
      } else {
         NullChecks.checkNotNull(keys, "");
         NullChecks.checkNotNull(keys, "");
         System.arraycopy(keys, index, keys, index + 1, count - index);
         newValues = this.hashes;
         count = this.size;
         NullChecks.checkNotNull(newValues, "");
         NullChecks.checkNotNull(newValues, "");
         System.arraycopy(newValues, index, newValues, index + 1, count - index);
      }

      this.array[index] = key;
      this.hashes[index] = value;
      this.size++;
      return result;
   }

   // Binary search by hash, then a linear scan over entries with the same hash;
   // returns -(insertion point + 1) when the key is absent
   private final int indexOf(Object key) {
      // Keys match by identity (==), not equals, so an equal but distinct key counts as absent.
      int high = this.size - 1;
      int hash = HashCodes.read(key);
      int low = 0;

      while (low <= high) {
         int middle = low + high >>> 1;
         Object candidate = this.array[middle];
         int candidateHash = HashCodes.read(candidate);
         if (candidateHash < hash) {
            low = middle + 1;
         } else {
            if (candidateHash <= hash) {
               if (candidate == key) {
                  return middle;
               }

               int end;
               for (int before = middle - 1; -1 < before; before--) {
                  candidate = this.array[before];
                  if (candidate == key) {
                     return before;
                  }

                  if (HashCodes.read(candidate) != hash) {
                     break;
                  }
               }

               // candidateHash is reused here as the next index to scan forward.
               candidateHash = middle + 1;

               while (true) {
                  end = this.size;
                  middle = candidateHash;
                  if (candidateHash >= end) {
                     middle = end;
                     break;
                  }

                  candidate = this.array[middle];
                  if (candidate == key) {
                     return middle;
                  }

                  if (HashCodes.read(candidate) != hash) {
                     break;
                  }

                  candidateHash = middle + 1;
               }

               // A missing key goes after the end of its hash run: with hashes 3, 5, 5, 9, a new
               // key of hash 5 gets -4, so it lands in slot 3.
               return -(middle + 1);
            }

            high = middle - 1;
         }
      }

      return -(low + 1);
   }
}
