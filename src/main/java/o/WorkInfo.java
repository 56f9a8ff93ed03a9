/*
 * A value object describing one unit of work: its id, state, output data, tags, progress and how
 * many times it has been attempted. equals and hashCode read every field, so all of them are
 * expected to be non-null. toString builds a readable form but leaves out runAttemptCount.
 */
package o;

import androidx.work.Data;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class WorkInfo {
    private Data outputData;
    private Data progress;
    private UUID id;
    private Set<String> tags;
    private State state;
    private int runAttemptCount;

    public WorkInfo(UUID uuid, State state, Data outputData, List<String> list, Data progress, int runAttemptCount) {
        id = uuid;
        this.state = state;
        this.outputData = outputData;
        // The tags list is copied into a new HashSet, so later changes to the caller's list do not
        // show here, and order and duplicates are dropped: ["a", "a", "b"] becomes {a, b}. A null
        // list throws NullPointerException.
        tags = new HashSet<>(list);
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes rather than using instanceof keeps equals symmetric.
        if (o != null && getClass() == o.getClass()) {
            WorkInfo workInfo = (WorkInfo) o;
            int i = runAttemptCount;

            // The cheap int comparison runs first, and each later field is compared only while all
            // earlier ones match. Tags are compared as sets, so insertion order never affects
            // equality.
            return i != workInfo.runAttemptCount ? false : !id.equals(workInfo.id) ? false : (state != workInfo.state) ? false : !outputData.equals(workInfo.outputData) ? false : !tags.equals(workInfo.tags) ? false : progress.equals(workInfo.progress);

        } else {
            return false;
        }
    }

    public final int hashCode() {
        // The same six fields as equals, folded with the usual multiply-by-31 scheme. Any two
        // WorkInfo objects that are equal therefore get equal hashes.
        return ((((id.hashCode() * 31 + state.hashCode()) * 31 + outputData.hashCode()) * 31 + tags.hashCode()) * 31 + progress.hashCode()) * 31 + runAttemptCount;
    }

    public final String toString() {
        return (new StringBuilder()).append("WorkInfo{mId='").append(id).append('\'').append(", mState=").append(state).append(", mOutputData=").append(outputData).append(", mTags=").append(tags).append(", mProgress=").append(progress).append('}').toString();
    }

    public static enum State {
        ENQUEUED,
        RUNNING,
        SUCCEEDED,
        FAILED,
        BLOCKED,
        CANCELLED;
        State() {
        }
    }

}
