/*
 * Converts the children of an Element into a reusable ArrayBuilder of MappedElement, passing each
 * child through the given function and reusing the target's storage rather than clearing it first.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class ArrayMapper {
    // Maps each child into the target, overwriting existing slots, then trims the target to the item count.
    static final void map(Element element, ArrayBuilder<MappedElement> arrayBuilder,
            Function1<? super Element, ? extends MappedElement> function1) {
        ArrayBuilder<Element> builder = element.toBuilder();
        int size = builder.size;
        int i = 0;
        if (size > 0) {
            Object[] objArr = builder.data;
            Checks.checkNotNull(objArr);
            do {
                Element child = (Element) objArr[i];
                // Slots the target already has are overwritten; later ones are appended.
                if (arrayBuilder.size <= i) {
                    arrayBuilder.add(function1.invoke(child));
                } else {
                    Object invoke = function1.invoke(child);
                    Object[] data = arrayBuilder.data;
                    Object obj = data[i];
                    data[i] = invoke;
                }
                i++;
            } while (i < size);
        }
        // Drops leftover slots from a longer earlier result: with five old entries and three
        // items, indexes 3 and 4 are removed.
        arrayBuilder.removeRange(element.items().size(), arrayBuilder.size);
    }
}
