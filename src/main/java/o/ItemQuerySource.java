/*
 * Supplies a query's criteria and the items matching a given query.
 */
package o;

import java.util.Collection;

public interface ItemQuerySource {
    Collection<QueryItem> items(ItemQuery view);

    ItemQuery criteria();
}
