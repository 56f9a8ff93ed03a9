/*
 * Sorts ConversationSerializationException objects in ascending order of getPriority through the
 * shared INSTANCE; any other object type fails the cast.
 */
package o;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    public static final PriorityComparator INSTANCE = new PriorityComparator();

    private PriorityComparator() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int priority = ((ConversationSerializationException) o1).getPriority();
        int priority2 = ((ConversationSerializationException) o2).getPriority();
        // Direct comparison avoids the overflow that subtraction would cause, such as
        // Integer.MIN_VALUE minus 1.
        return priority < priority2 ? -1 : priority > priority2 ? 1 : 0;
    }
}
