/*
 * Service task that tells the remote service a module has completed within a session. It packs the
 * session id and module name into a Bundle and calls notifyModuleCompleted with the client's
 * package name and default options. A ModuleCompletedCallback receives the reply along with the
 * listener, session id, module name and request id. A RemoteException is caught and only logged at
 * error priority.
 */
package app;

import android.os.Bundle;
import android.os.RemoteException;

final class SessionNotifier extends ServiceTask {
   private ServiceClient pence;
   private int sessionId;
   private String moduleName;
   private CompletionSource listener;
   private int requestId;

   @Override
   public final void execute() {
      try {
         RemoteService service = (RemoteService)this.pence.connection.service;
         String packageName = this.pence.packageName;
         int sessionId = this.sessionId;
         String moduleName = this.moduleName;
         Bundle bundle = new Bundle();
         bundle.putInt("session_id", sessionId);
         bundle.putString("module_name", moduleName);
         service.notifyModuleCompleted(packageName, bundle, ServiceClient.defaultOptions(), new ModuleCompletedCallback(this.pence, this.listener, this.sessionId, this.moduleName, this.requestId));
      } catch (RemoteException exception) {
         PlayCoreLogger logger = ServiceClient.LOG;
         Object[] args = new Object[0];
         if (android.util.Log.isLoggable("PlayCore", 6)) {
            PlayCoreLogger.log(logger.tag, "notifyModuleCompleted", args);
         }

      }
   }

   SessionNotifier(ServiceClient pence, CompletionSource source, int sessionId, String moduleName, CompletionSource listener, int requestId) {
      // The source goes to the base ServiceTask, while the listener is kept for the completion
      // callback.
      super(source);
      this.pence = pence;
      this.sessionId = sessionId;
      this.moduleName = moduleName;
      this.listener = listener;
      this.requestId = requestId;
   }
}
