/*
 * Orders Entries.Entry objects by ascending timestamp, using Long.compare so large values cannot
 * overflow a subtraction.
 */
package o;

import java.util.Comparator;

final class Entries$1 implements Comparator
{
    private Entries owner;
    
    Entries$1(final Entries owner) {
        this.owner = owner;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        return Long.compare(((Entries.Entry) o).timestamp, ((Entries.Entry) o2).timestamp);
    }
}
