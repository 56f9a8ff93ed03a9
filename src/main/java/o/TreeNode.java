/*
 * Describes a tree node that exposes its surrounding nodes, attached filters, callbacks and
 * attributes, and supports copying and visitor dispatch.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface TreeNode
        extends NodeBase, TokenSupplier, TypedNode<TreeNode> {

    Collection<? extends TreeNode> getChildren();

    <V> V accept(Visitor<V> visitor);

    TreeEntry getParent();

    TreeEntry getRoot();

    List<TreeEntry> getEntries();

    List<NodeFilter> getFilters();

    List<ConsentCallback> getCallbacks();

    NodeAttributes getAttributes();

    /**
     * Visitor declares no methods, so the result type of accept is fixed only by the visitor the
     * caller passes in.
     */
    interface Visitor<V>  {}

    TreeNode copy();

    boolean isLeaf();
}
