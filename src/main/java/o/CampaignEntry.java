/*
 * Immutable record of a named entry with its type, timestamp, item list, count and status; the
 * list is kept by reference exactly as passed in.
 */
package o;

import java.util.List;

final class CampaignEntry {
    final List items;
    final String name;
    final long timestamp;
    final String type;
    final int count;
    final int status;
    CampaignEntry(String name, String type, long timestamp, List items, int count, int status) {
        this.name = name;
        this.type = type;
        this.timestamp = timestamp;
        this.items = items;
        this.count = count;
        this.status = status;
    }
}
