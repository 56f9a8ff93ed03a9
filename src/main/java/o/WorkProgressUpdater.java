/*
 * ProgressUpdater that stores the WorkDatabase and TaskExecutor it is given; loading the class
 * computes a prefixed androidx.work log tag, and the result is not kept.
 */
package o;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkProgressUpdater implements ProgressUpdater {
   final WorkDatabase workDatabase;
   final TaskExecutor taskExecutor;

   static {
      androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");
   }

   public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
      this.workDatabase = workDatabase;
      this.taskExecutor = taskExecutor;
   }
}
