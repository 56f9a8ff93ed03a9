/*
 * Tracks seven constraint controllers and decides which work ids may run. replace swaps each
 * controller's work items in three passes under one lock: detach the tracker as listener, replace
 * the items, then reattach it. Controller callbacks arrive in onConstraintsUnmet and
 * onAllConstraintsMet. These forward ids to the optional ConstraintsCallback; onAllConstraintsMet
 * first keeps only ids that no controller currently blocks.
 */
package app;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ConstraintsTracker implements ConstraintController.Listener {
    private final ConstraintsCallback callback;
    private final Object lock;
    /**
     * Fixed set in this order: charging, battery level, storage, network, unmetered network, not
     * roaming, metered network; every method walks all of them.
     */
    private final ConstraintController<?>[] controllers;

    static {
        Logging.tag("WorkConstraintsTracker");
    }

    public ConstraintsTracker(Context context, TaskRunner taskRunner, ConstraintsCallback callback) {
        Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        this.controllers = new ConstraintController[]{new ChargingConstraint(applicationContext, taskRunner), new BatteryLevelConstraint(applicationContext, taskRunner), new StorageConstraint(applicationContext, taskRunner), new NetworkConstraint(applicationContext, taskRunner), new UnmeteredNetworkConstraint(applicationContext, taskRunner), new NotRoamingConstraint(applicationContext, taskRunner), new MeteredNetworkConstraint(applicationContext, taskRunner)};
        this.lock = new Object();
    }

    /**
     * Listeners are removed from all controllers before any item set changes, and are restored
     * only after every controller holds the new items.
     */
    public final void replace(Iterable<WorkItem> iterable) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                if (controller.listener != null) {
                    controller.listener = null;
                    controller.updateListener(null, controller.currentValue);
                }
            }
            for (ConstraintController controller : this.controllers) {
                controller.replace(iterable);
            }
            for (ConstraintController controller : this.controllers) {
                if (controller.listener != this) {
                    controller.listener = this;
                    controller.updateListener(this, controller.currentValue);
                }
            }
        }
    }

    /**
     * Only controllers that still hold matching ids are cleared and unregistered from their
     * tracker; empty ones are left untouched.
     */
    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController controller : this.controllers) {
                if (!controller.matchingIds.isEmpty()) {
                    controller.matchingIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }

    /**
     * Returns false at the first controller whose current value is non-null, counts as
     * constrained, and whose matchingIds include the id; a null value never blocks. E.g. an id
     * held by the network controller while its value is constrained yields false.
     */
    public final boolean areAllConstraintsMet(String str) {
        boolean allMet;
        synchronized (this.lock) {
            ConstraintController<?>[] controllerArray = this.controllers;
            int length = controllerArray.length;
            allMet = false;
            int i = 0;
            while (true) {
                if (i >= length) {
                    allMet = true;
                    break;
                }
                ConstraintController controller = controllerArray[i];
                Object value = controller.currentValue;
                boolean constrained = true;
                if (value == null || !controller.isConstrained(value) || !controller.matchingIds.contains(str)) {
                    constrained = false;
                }
                if (constrained) {
                    Logging.logger();
                    controller.getClass().getSimpleName();
                    break;
                }
                i++;
            }
        }
        return allMet;
    }

    @Override
    public final void onConstraintsUnmet(List<String> list) {
        synchronized (this.lock) {
            ConstraintsCallback constraintsCallback = this.callback;
            if (constraintsCallback != null) {
                constraintsCallback.onWorkConstraintsUnmet(list);
            }
        }
    }

    @Override
    public final void onAllConstraintsMet(List<String> list) {
        // Java monitors are reentrant, so the nested areAllConstraintsMet calls re-enter this lock
        // without blocking.
        synchronized (this.lock) {
            ArrayList<String> arrayList = new ArrayList<>();
            for (String id : list) {
                if (areAllConstraintsMet(id)) {
                    Logging.logger();
                    arrayList.add(id);
                }
            }
            // The callback receives the filtered list even when it is empty.
            ConstraintsCallback constraintsCallback = this.callback;
            if (constraintsCallback != null) {
                constraintsCallback.onWorkConstraintsMet(arrayList);
            }
        }
    }
}
