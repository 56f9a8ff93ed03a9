/*
 * Finds anchor nodes in a layout tree by scanning each layout node's own modifier chain for one
 * target kind bit. findNearest and findNearestWithFlag walk a single node's chain from its head
 * and use aggregate-kind masks to stop early. collectNearest recurses through children, taking the
 * first anchor of each branch and descending only where none is found. findFirstMatching walks
 * upward through parents until a predicate accepts one.
 */
package o;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AnchorLookup {
    public static final AnchorNode findNearest(LayoutNode layoutNode) {
        Checks.checkParameterIsNotNull(layoutNode, "");
        NodeChain nearestAncestor = layoutNode.nodes;
        int kind = NodeKinds.getTargetKind();
        // The code treats the head's aggregate kinds as covering the whole chain, so if the bit is
        // zero here the loop is skipped entirely.
        if ((nearestAncestor.head.getAggregateKinds() & kind) != 0) {
            for (NodeModifier.Node child = nearestAncestor.head; child != null; child = child.getNext()) {
                if ((child.getKinds() & kind) != 0) {
                    if (child instanceof AnchorNode) {
                        return (AnchorNode) child;
                    }
                }
                // Once a node's aggregate lacks the bit, the scan stops, since later nodes are
                // taken not to carry it either; e.g. kind 0b100 against aggregate 0b011 ends the
                // walk.
                if ((child.getAggregateKinds() & kind) == 0) {
                    break;
                }
            }
        }
        return null;
    }

    public static final AnchorNode findNearestWithFlag(LayoutNode layoutNode) {
        Checks.checkParameterIsNotNull(layoutNode, "");
        NodeChain nearestAncestor = layoutNode.nodes;
        int kind = NodeKinds.getTargetKind();
        if ((nearestAncestor.head.getAggregateKinds() & kind) != 0) {
            for (NodeModifier.Node child = nearestAncestor.head; child != null; child = child.getNext()) {
                if ((child.getKinds() & kind) != 0) {
                    // Unlike findNearest, a matching anchor whose node is not attached is skipped,
                    // and the scan goes on to later nodes.
                    if ((child instanceof AnchorNode) && ((AnchorNode) child).getNode().isAttached) {
                        return (AnchorNode) child;
                    }
                }
                if ((child.getAggregateKinds() & kind) == 0) {
                    break;
                }
            }
        }
        return null;
    }

    /**
     * Visits children in index order; a child with an anchor adds it and its subtree is not
     * searched, otherwise that child's own children are searched. Results are appended to the
     * given list, which is also returned.
     */
    static final List<AnchorNode> collectNearest(LayoutNode
            layoutNode, List<AnchorNode> list) {
        NodeVector<LayoutNode> children = layoutNode.getChildren();
        int i = children.size;
        // The do-while reads content[0] before testing its bound, so a node with zero children
        // must not enter it.
        if (i > 0) {
            int i2 = 0;
            Object[] content = children.content;
            Checks.checkNotNull(content);
            do {
                LayoutNode layoutNode2 = (LayoutNode) content[i2];
                AnchorNode nearest = findNearest(layoutNode2);
                if (nearest != null) {
                    list.add(nearest);
                } else {
                    collectNearest(layoutNode2, list);
                }
                i2++;
            } while (i2 < i);
        }
        return list;
    }

    static final LayoutNode findFirstMatching(LayoutNode layoutNode, Function1<? super
                LayoutNode, Boolean> function1) {
        // The starting node itself is never tested, only its ancestors, nearest first; null when
        // none match or there is no parent.
        LayoutNode parent = layoutNode.getParent();
        while (parent != null) {
            if (function1.invoke(parent).booleanValue()) {
                return parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
