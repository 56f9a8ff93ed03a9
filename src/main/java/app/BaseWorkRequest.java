/*
 * Base for work requests, each carrying an id, a WorkSpec and a tag set. The nested Builder starts
 * with a random id, a spec naming the worker class and that class name as a tag. build() gets the
 * request from the subclass through buildInternal. It then rejects expedited specs that also carry
 * battery, charging, idle or content-URI constraints. Last, it gives the builder a fresh id and a
 * copied spec, so later edits leave the built request alone.
 */
package app;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class BaseWorkRequest {
    public UUID id;
    public WorkSpec workSpec;
    public Set<String> tags;

    public static abstract class Builder<B extends Builder<?, ?>, W extends BaseWorkRequest> {
        private Class<? extends ListenableWorker> workerClass;
        boolean customized = false;
        UUID id = UUID.randomUUID();
        public WorkSpec workSpec;
        Set<String> tags = new HashSet();

        Builder(Class<? extends ListenableWorker> cls) {
            this.workerClass = cls;
            this.workSpec = new WorkSpec(this.id.toString(), cls.getName());
            this.tags.add(cls.getName());
        }

        public final W build() {
            W buildInternal = buildInternal();
            Constraints constraints = this.workSpec.constraints;
            boolean invalidForExpedited = false;
            // The version checks skip the content-URI constraint below API 24 and the device-idle
            // constraint below API 23.
            boolean hasContentUriTriggers = Build.VERSION.SDK_INT >= 24 && constraints.hasContentUriTriggers();
            if (hasContentUriTriggers || constraints.requiresBatteryNotLow() || constraints.requiresCharging() || (Build.VERSION.SDK_INT >= 23 && constraints.requiresDeviceIdle())) {
                invalidForExpedited = true;
            }
            // Validation runs after buildInternal, so the request object already exists when this
            // exception is thrown.
            if (this.workSpec.expedited && invalidForExpedited) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }
            // Each built request gets a fresh id and its own copy of the spec.
            this.id = UUID.randomUUID();
            this.workSpec = new WorkSpec(this.id.toString(), this.workSpec);
            return buildInternal;
        }

        abstract W buildInternal();

        public abstract B self();
    }

    protected BaseWorkRequest(UUID uuid, WorkSpec workSpecification, Set<String> set) {
        this.id = uuid;
        this.workSpec = workSpecification;
        this.tags = set;
    }
}
