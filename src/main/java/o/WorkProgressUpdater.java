package o;

import androidx.work.impl.WorkDatabase;

/**
 * Holds the work database and task executor it is given. Neither is checked.
 */
public final class WorkProgressUpdater implements ProgressUpdater {
   final WorkDatabase workDatabase;
   final TaskExecutor taskExecutor;

   static {
      Logger.tagWithPrefix("WorkProgressUpdater");
   }

   public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
      this.workDatabase = workDatabase;
      this.taskExecutor = taskExecutor;
   }
}
