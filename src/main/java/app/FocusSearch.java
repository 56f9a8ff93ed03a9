/*
 * Resolves which focus target a node's properties assign to a requested focus direction. Next,
 * previous, up and down map straight to the matching property. Left and right first pick start or
 * end according to reading direction, and fall back to the plain left or right property when that
 * gives null or the default target. In and out call the node's enter and exit functions with the
 * direction. Any other direction throws IllegalStateException.
 */
package app;

import kotlin.NoWhenBranchMatchedException;

public final class FocusSearch {
    public static final FocusTarget find(FocusNode node, int focusDirection, ReadingDirection layoutDirection) {
        FocusTarget target;
        Checks.checkNotNullParameter(node, "");
        Checks.checkNotNullParameter(layoutDirection, "");
        if (FocusMove.isSame(focusDirection, FocusMove.Companion.getNext())) {
            target = node.properties.getNext();
        } else if (FocusMove.isSame(focusDirection, FocusMove.Companion.getPrevious())) {
            target = node.properties.getPrevious();
        } else if (FocusMove.isSame(focusDirection, FocusMove.Companion.getUp())) {
            target = node.properties.getUp();
        } else if (FocusMove.isSame(focusDirection, FocusMove.Companion.getDown())) {
            target = node.properties.getDown();
        } else if (FocusMove.isSame(focusDirection, FocusMove.Companion.getLeft())) {
            FocusTarget leftTarget;
            // In left-to-right layouts left is the start side; in right-to-left layouts it is the
            // end side.
            switch (layoutDirection) {
                case Ltr:
                    leftTarget = node.properties.getStart();
                    break;
                case Rtl:
                    leftTarget = node.properties.getEnd();
                    break;
                default:
                    // Reached only if ReadingDirection gains a value beyond Ltr and Rtl.
                    throw new NoWhenBranchMatchedException();
            }
            target = leftTarget;
            // A target equal to the default one counts as unset, so the plain side is used instead.
            if (Checks.areEqual(target, FocusTarget.Companion.getDefault())) {
                target = null;
            }
            // A null target and a default target both lead to the plain left property.
            if (target == null) {
                target = node.properties.getLeft();
            }
        } else if (FocusMove.isSame(focusDirection, FocusMove.Companion.getRight())) {
            FocusTarget rightTarget;
            // This mirrors the left case: right is the end side in left-to-right layouts and the
            // start side in right-to-left layouts.
            switch (layoutDirection) {
                case Ltr:
                    rightTarget = node.properties.getEnd();
                    break;
                case Rtl:
                    rightTarget = node.properties.getStart();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            target = rightTarget;
            // The default target counts as unset here as well, so the plain right property is
            // used.
            if (Checks.areEqual(target, FocusTarget.Companion.getDefault())) {
                target = null;
            }
            if (target == null) {
                target = node.properties.getRight();
            }
        } else if (FocusMove.isSame(focusDirection, FocusMove.Companion.getIn())) {
            // The enter function gets the boxed direction and its result is cast to FocusTarget;
            // exit below works the same way.
            target = (FocusTarget) node.properties.getEnter().invoke(FocusMove.box(focusDirection));
        } else if (FocusMove.isSame(focusDirection, FocusMove.Companion.getOut())) {
            target = (FocusTarget) node.properties.getExit().invoke(FocusMove.box(focusDirection));
        } else {
            throw new IllegalStateException("invalid FocusDirection".toString());
        }
        return target;
    }
}
