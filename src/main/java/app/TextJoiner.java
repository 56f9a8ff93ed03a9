/*
 * Provides two ways to join elements into one String. The list form puts the separator before
 * every item except the first, and appends CharSequences directly, Characters as their char, and
 * anything else via String.valueOf. The Iterable form casts each element to CharSequence and puts
 * the delimiter only between elements. Any Throwable from the list form is rethrown unchanged.
 */
package app;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class TextJoiner {
   public static String join(List<?> items, CharSequence separator) {
      try {
         CharSequence prefix = (CharSequence)"";
         CharSequence postfix = (CharSequence)"";
         CharSequence truncated = (CharSequence)"...";
         RuntimeChecks.checkNotNullParameter(items, "");
         RuntimeChecks.checkNotNullParameter(separator, "");
         RuntimeChecks.checkNotNullParameter(prefix, "");
         RuntimeChecks.checkNotNullParameter(postfix, "");
         RuntimeChecks.checkNotNullParameter(truncated, "");
         Appendable appendable = (Appendable)(new StringBuilder());
         appendable.append(prefix);
         int size = items.size();
         int count = 0;

         for(int index = 0; index < size; index++) {
            Object item = items.get(index);
            boolean isText = true;
            // count counts the items seen so far. For example, items ["a", 'b', 3] with ", " give
            // "a, b, 3".
            if (++count > 1) {
               appendable.append(separator);
            }

            // A null item stays classed as text, and StringBuilder appends a null CharSequence as
            // "null".
            if (item != null) {
               isText = item instanceof CharSequence;
            }

            if (isText) {
               appendable.append((CharSequence)item);
            } else if (item instanceof Character) {
               appendable.append(((Character)item).charValue());
            } else {
               appendable.append((CharSequence)String.valueOf(item));
            }
         }

         appendable.append(postfix);
         String result = ((StringBuilder)appendable).toString();
         RuntimeChecks.checkNotNullExpressionValue(result, "");
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static String join(CharSequence delimiter, Iterable<?> elements) {
      Objects.requireNonNull(delimiter, "delimiter");
      StringBuilder builder = new StringBuilder();
      Iterator<?> iterator = elements.iterator();
      // An empty Iterable yields an empty String. An element that is neither a CharSequence nor
      // null makes the cast throw ClassCastException.
      if (iterator.hasNext()) {
         while (true) {
            builder.append((CharSequence) iterator.next());
            if (!iterator.hasNext()) {
               break;
            }
            builder.append(delimiter);
         }
      }
      return builder.toString();
   }

   // Rethrows the checked exceptions declared by Appendable without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the Throwable leaves as it is, and the RuntimeException the
      // caller throws is never reached.
      throw (T)thrown;
   }
}
