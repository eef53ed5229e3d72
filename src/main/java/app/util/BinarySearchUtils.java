/*
 * Binary search over the first size entries of an int or long array sorted in ascending order,
 * plus shared empty arrays. A hit returns its index; a miss returns ~insertionPoint, which is
 * negative, so callers recover the slot with ~result.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class BinarySearchUtils {
   public static final int[] EMPTY_INTS = new int[0];
   public static final Object[] EMPTY_OBJECTS = new Object[0];

   // Returns the index of value, or the bitwise complement of its insertion point.
   public static final int binarySearchInts(int size, int value, int[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      int high = size - 1;
      int low = 0;

      while(true) {
         if(low > high) {
            // Example: array {1, 3, 5}, size 3, value 4 ends with low 2 and returns ~2 = -3; size
            // 0 returns -1.
            return ~low;
         }

         // Shifts the sum unsigned, so a sum past Integer.MAX_VALUE still halves correctly.
         int mid = low + high >>> 1;
         int midValue = array[mid];
         if(midValue < value) {
            low = mid + 1;
         } else {
            if(midValue <= value) {
               return mid;
            }

            high = mid - 1;
         }
      }
   }

   // Returns the index of value, or the bitwise complement of its insertion point.
   public static final int binarySearchLongs(long[] array, int size, long value) {
      Intrinsics.checkNotNullParameter(array, "array");
      int high = size - 1;
      int low = 0;

      while(true) {
         if(low > high) {
            return ~low;
         }

         int mid = low + high >>> 1;
         long midValue = array[mid];
         if(midValue < value) {
            low = mid + 1;
         } else {
            if(midValue <= value) {
               return mid;
            }

            high = mid - 1;
         }
      }
   }
}
