/*
 * Promotes a pack from a source slot to a target slot by renaming its id-named directory within
 * the storage's pack directories. Only after the rename succeeds does it queue follow-up work on
 * an executor and hand a promotion record to the task runner. It then zeroes the pack's shared
 * progress value and notifies the listener. Any file failure throws PackException carrying the
 * session id, before anything else changes.
 */
package app;

import java.io.File;
import java.util.concurrent.Executor;

final class PackPromoter {
    final PackStorage packStorage;
    private final InstanceProvider responseProvider;
    private final PackTaskRunner campaignManager;
    private final InstanceProvider executorProvider;
    private final PackProgress packCounts;

    // Moves the pack's files to the target slot, then resets its progress and notifies the listener.
    public final void promote(PackPromotion promotion) {
        // For pack id 7, the source is the directory named 7 under the pack directory for this
        // name and source slot.
        File file = new File(this.packStorage.getPackDirectory(promotion.packName, promotion.sourceSlot), String.valueOf(promotion.packId));
        if (!file.exists()) {
            throw new PackException(String.format("Cannot find pack files to promote for pack %s at %s", new Object[]{promotion.packName, file.getAbsolutePath()}), promotion.sessionId);
        }
        File file2 = new File(this.packStorage.getPackDirectory(promotion.packName, promotion.targetSlot), String.valueOf(promotion.packId));
        // Creates the target directory tree. If renameTo returns false, the promotion stops, so no
        // follow-up step runs for a pack that did not move.
        file2.mkdirs();
        if (!file.renameTo(file2)) {
            throw new PackException(String.format("Cannot promote pack %s from %s to %s", new Object[]{promotion.packName, file.getAbsolutePath(), file2.getAbsolutePath()}), promotion.sessionId);
        }
        ((Executor) this.executorProvider.get()).execute(new PostPromotionTask(this, promotion));
        PackTaskRunner taskRunner = this.campaignManager;
        taskRunner.run(new PackPromotionRecord(taskRunner, promotion.packName, promotion.targetSlot, promotion.packId));
        PackProgress packProgress = this.packCounts;
        String str = promotion.packName;
        // Locks the shared progress object so this put does not interleave with other code
        // synchronizing on it.
        synchronized (packProgress) {
            packProgress.values.put(str, 0.0d);
        }
        ((PromotionListener) this.responseProvider.get()).onPromoted(promotion.sessionId, promotion.packName);
    }

    PackPromoter(PackStorage packStorage, InstanceProvider responseProvider, PackTaskRunner taskRunner, InstanceProvider executorProvider, PackProgress packProgress) {
        this.packStorage = packStorage;
        this.responseProvider = responseProvider;
        this.campaignManager = taskRunner;
        this.executorProvider = executorProvider;
        this.packCounts = packProgress;
    }
}
