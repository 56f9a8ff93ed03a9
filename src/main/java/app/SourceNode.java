/*
 * Holds a source, its entries and a parent node, so nodes link into a chain toward an ancestor.
 */
package app;

import java.util.List;

public final class SourceNode {
    public final NodeSource source;
    public final List<NodeEntry> items;
    public final SourceNode parent;

    public SourceNode(NodeSource source, List<? extends NodeEntry> items, SourceNode parent) {
        this.source = source;
        // The list reference is kept as given, with an unchecked cast that widens its element type
        // to NodeEntry.
        this.items = (List<NodeEntry>) items;
        this.parent = parent;
    }
}
