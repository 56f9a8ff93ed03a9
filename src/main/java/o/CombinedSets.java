/*
 * Unions the elements of every ElementSource into one new HashSet, so an element shared by several
 * sources appears once.
 */
package o;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class CombinedSets {
   // Returns null as soon as one source has no elements
   public static final Set<Member> combine(Iterable<? extends ElementSource> sources) {
      NullChecks.checkNotNull(sources, "");
      Set combined = (Set)(new HashSet());

      for (ElementSource source : sources) {
         Iterable elements = (Iterable)source.getElements();
         // A null element list discards what earlier sources added; an empty list just contributes
         // nothing.
         if (elements == null) {
            return null;
         }

         CollectionsKt.addAll((Collection)combined, elements);
      }

      return (Set)combined;
   }
}
