/*
 * Holds a named category's id, timestamp, item list and description as final fields, while version
 * stays writable after construction; the list is kept by reference as passed in.
 */
package o;

import java.util.List;

final class CategoryEntry {
    final String description;
    final long id;
    final List items;
    final String name;
    int version;
    final long timestamp;
    CategoryEntry(String name, long id, int version, long timestamp, List items, String description) {
        this.name = name;
        this.id = id;
        this.version = version;
        this.timestamp = timestamp;
        this.items = items;
        this.description = description;
    }
}
