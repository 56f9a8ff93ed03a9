/*
 * Data-access contract for ParseInput records: list all, fetch by integer, insert, and copy.
 */
package o;

import java.util.List;

public interface EventDao extends BaseDao {
    EventDao copy();

    List<?> all();

    ParseInput get(int i);

    void insert(ParseInput parseInput);
}
