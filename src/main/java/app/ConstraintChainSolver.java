/*
 * Gathers a summary of a chain of ConstraintWidget objects that are linked anchor to anchor along
 * one orientation. The constructor fixes the start widget, the orientation and the reverse flag,
 * and applyChain then walks through the mutually connected neighbours. It fills the counters, size
 * totals, first and last visible and match widgets and flags held in the fields. As it walks it
 * also rewrites each widget's per-orientation invalidateMenu and initViewTreeOwners entries into
 * next-widget and next-match links.
 */
package app;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class ConstraintChainSolver {

    protected ConstraintWidget chainStart;
    protected ConstraintWidget chainEnd;
    protected ConstraintWidget firstVisible;
    protected ConstraintWidget lastVisible;
    protected ConstraintWidget chainHead;

    protected ConstraintWidget firstMatch;
    protected ConstraintWidget lastMatch;

    /**
     * Created lazily, so it stays null when no widget with getLifecycle 0 or 3 is found; otherwise
     * it holds those widgets in chain order.
     */
    protected ArrayList<ConstraintWidget> matchConstraintWidgets;

    private int orientation;
    protected int matchCount;
    /**
     * Counts every widget walked, gone ones included, while visibleCount skips widgets marked 8.
     */
    protected int count;
    private int visibleCount;
    private int chainSize;
    private int totalSize;
    private boolean reverse = false;

    protected boolean isWeighted;
    protected float totalWeight = 0;

    boolean hasMatchDimension;

    private boolean hasPositiveWeight;
    protected boolean hasNegativeWeight;
    private boolean isSimpleChain;

    private boolean hasRatioConstraint;

    /**
     * The counters and totals start at zero and applyChain never resets them, so a second call on
     * the same instance adds to the first call's values.
     */
    public ConstraintChainSolver(ConstraintWidget chainStart, int orientation, boolean reverse) {
        this.chainStart = chainStart;
        this.orientation = orientation;
        this.reverse = reverse;
    }

    // Walks the chain from its start, collecting sizes, margins and match-constraint widgets.
    final void applyChain() {
        // Each orientation owns two anchors: the start one at this index, the end one right after it.
        int toIndex = (this.orientation << 1);
        boolean done = false;
        ConstraintWidget last = this.chainStart;
        ConstraintWidget current = last;
        this.isSimpleChain = true;
        ConstraintWidget first = last;

        while (!done) {
            this.count++;
            ConstraintWidget next = null;

            // Clearing both links first means the last widget keeps a null next-widget link and
            // the last match widget a null next-match link, whatever an earlier pass left there.
            current.invalidateMenu[this.orientation] = null;
            current.initViewTreeOwners[this.orientation] = null;
            // 8 marks a widget that is gone
            if (current.onConfigurationChanged != 8) {
                ++this.visibleCount;
                // Orientations other than 0 and 1 give null here, which never equals
                // MATCH_CONSTRAINT, so that branch runs and adds a length of 0.
                ConstraintWidget.CustomActionResultReceiver fillMetrics = this.orientation == 0 ? current.access$001[0] : (this.orientation == 1 ? current.access$001[1] : null);

                if (fillMetrics != ConstraintWidget.CustomActionResultReceiver.MATCH_CONSTRAINT) {
                    int length;
                    if (this.orientation == 0) {
                        if (current.onConfigurationChanged != 8) {
                            length = current.onCreatePanelMenu;
                        } else {
                            length = 0;
                        }
                    } else if (this.orientation == 1 && current.onConfigurationChanged != 8) {
                        length = current.ParcelableVolumeInfo$1;
                    } else {
                        length = 0;
                    }

                    this.chainSize += length;
                }

                ConstraintAnchor[] anchors = current.addMenuProvider;
                // Both anchors' values go into chainSize and totalSize, and after the loop the
                // outer two are taken back out of chainSize only; three visible widgets of length
                // 100 with 8 on each anchor give chainSize 300 + 48 - 16 = 332 and totalSize 48.
                this.chainSize += anchors[toIndex].IconCompatParcelizer();
                this.chainSize += anchors[toIndex + 1].IconCompatParcelizer();
                int size = this.totalSize + anchors[toIndex].IconCompatParcelizer();
                this.totalSize = size + anchors[toIndex + 1].IconCompatParcelizer();
                if (this.firstVisible == null) {
                    this.firstVisible = current;
                }

                this.lastVisible = current;
                if (current.access$001[this.orientation] == ConstraintWidget.CustomActionResultReceiver.MATCH_CONSTRAINT) {
                    // getLifecycle values 0, 3 and 2 count as match widgets and join the match
                    // link list, but only 0 and 3 set the weight flags and enter
                    // matchConstraintWidgets; a weight of exactly 0 sets hasPositiveWeight.
                    if (current.getLifecycle[this.orientation] == 0 || current.getLifecycle[this.orientation] == 3 || current.getLifecycle[this.orientation] == 2) {
                        ++this.matchCount;
                        float weight = current.onBackPressed[this.orientation];
                        // Only positive weights add to totalWeight, so weights 2, -1 and 0 give a
                        // totalWeight of 2 but a matchCount of 3.
                        if (weight > 0.0f) {
                            this.totalWeight += current.onBackPressed[this.orientation];
                        }

                        if (current.onConfigurationChanged != 8
                                && current.access$001[this.orientation] == ConstraintWidget.CustomActionResultReceiver.MATCH_CONSTRAINT
                                && (current.getLifecycle[this.orientation] == 0 || current.getLifecycle[this.orientation] == 3)) {
                            if (weight < 0.0f) {
                                this.hasNegativeWeight = true;
                            } else {
                                this.hasPositiveWeight = true;
                            }

                            if (this.matchConstraintWidgets == null) {
                                this.matchConstraintWidgets = new ArrayList<ConstraintWidget>();
                            }

                            this.matchConstraintWidgets.add(current);
                        }

                        if (this.firstMatch == null) {
                            this.firstMatch = current;
                        }

                        if (this.lastMatch != null) {
                            this.lastMatch.initViewTreeOwners[this.orientation] = current;
                        }

                        this.lastMatch = current;
                    }

                    // These checks and the ratio check below run only for match-constraint
                    // widgets, and any nonzero value in the listed fields turns isSimpleChain off
                    // for the whole chain.
                    if (this.orientation == 0) {
                        if (current.addContentView != 0) {
                            this.isSimpleChain = false;
                        } else if (current.addOnContextAvailableListener != 0 || current.addOnPictureInPictureModeChangedListener != 0) {
                            this.isSimpleChain = false;
                        }
                    } else if (current.addOnConfigurationChangedListener != 0 || current.addOnNewIntentListener != 0 || current.addOnMultiWindowModeChangedListener != 0) {
                        this.isSimpleChain = false;
                    }

                    if (current.MediaSessionCompat$ResultReceiverWrapper$1 != 0.0f) {
                        this.isSimpleChain = false;
                        this.hasRatioConstraint = true;
                    }
                }
            }

            // first holds the previous widget here, so each widget, gone ones included, gets a
            // link to its successor; the first pass skips this because both are the start widget.
            if (first != current) {
                first.invalidateMenu[this.orientation] = current;
            }

            // The next widget is the one whose start anchor connects back to this widget's end anchor
            ConstraintAnchor target = current.addMenuProvider[toIndex + 1].MediaBrowserCompat$SearchResultReceiver;
            // An end anchor with no target, or one whose owner does not point its start anchor
            // back at this widget, ends the walk at the current widget.
            if (target != null) {
                ConstraintWidget next2 = target.MediaDescriptionCompat;
                if (next2.addMenuProvider[toIndex].MediaBrowserCompat$SearchResultReceiver == null || next2.addMenuProvider[toIndex].MediaBrowserCompat$SearchResultReceiver.MediaDescriptionCompat != current) {
                    next2 = null;
                }

                if (next2 != null) {
                    next = next2;
                }
            }

            // On the last pass next is set to current, so after the loop current is the final
            // widget walked.
            if (next == null) {
                next = current;
                done = true;
            }

            first = current;
            current = next;
        }

        if (this.firstVisible != null) {
            this.chainSize -= this.firstVisible.addMenuProvider[toIndex].IconCompatParcelizer();
        }

        if (this.lastVisible != null) {
            this.chainSize -= this.lastVisible.addMenuProvider[toIndex + 1].IconCompatParcelizer();
        }

        this.chainEnd = current;
        // Only a horizontal reversed chain takes its end as head; a vertical chain ignores
        // reverse.
        if (this.orientation == 0 && this.reverse) {
            this.chainHead = current;
        } else {
            this.chainHead = this.chainStart;
        }

        // True only when the getLifecycle 0 or 3 widgets mix a negative weight with a zero or
        // positive one.
        this.isWeighted = this.hasPositiveWeight && this.hasNegativeWeight;
    }
}
