/*
 * Holds the session manager, eight handlers and a done flag for an extractor loop. It reports a
 * failed session by running two operations on the session manager in order: an error report, then
 * a cleanup. If either operation throws OperationException, the failure is only logged under the
 * PlayCore tag at error priority.
 */
package app;

import java.util.concurrent.atomic.AtomicBoolean;

final class ExtractionTask {
   static final PlayCoreLogger LOG = new PlayCoreLogger("ExtractorLooper");
   private final SessionManager name;
   final MessageHandler message;
   final PointsHandler points;
   final ReadHandler reader;
   final WriteHandler writer;
   final ScopeHandler scope;
   final AmountHandler amount;
   final RateHandler rate;
   final ConditionHandler condition;
   final AtomicBoolean done;

   ExtractionTask(SessionManager name, MessageHandler message, PointsHandler points, ReadHandler reader, WriteHandler writer, ScopeHandler scope, AmountHandler amount, RateHandler rate, ConditionHandler condition) {
      this.name = name;
      this.message = message;
      this.points = points;
      this.reader = reader;
      this.writer = writer;
      this.scope = scope;
      this.amount = amount;
      this.rate = rate;
      this.condition = condition;
      this.done = new AtomicBoolean(false);
   }

   final void reportError(int sessionId, Exception error) {
      try {
         SessionManager manager = this.name;
         // Both operations share one try block, so a failing report skips the cleanup.
         manager.execute(new ErrorReportOperation(manager, sessionId));
         manager = this.name;
         manager.execute(new ErrorCleanupOperation(manager, sessionId));
      } catch (OperationException exception) {
         PlayCoreLogger logger = LOG;
         // The log records the original error's message, not the message of the OperationException
         // raised while handling it.
         Object[] args = new Object[]{error.getMessage()};
         // Priority 6 is android.util.Log.ERROR.
         if (android.util.Log.isLoggable("PlayCore", 6)) {
            PlayCoreLogger.log(logger.tag, "Error during error handling: %s", args);
         }

      }
   }
}
