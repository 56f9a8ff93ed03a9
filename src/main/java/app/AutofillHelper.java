/*
 * Holds a view, its autofill tree and the platform AutofillManager. The manager is looked up from
 * the view's context when the helper is built, and the view is then marked as important for
 * autofill.
 */
package app;

import android.view.View;
import android.view.autofill.AutofillManager;
import androidx.compose.ui.autofill.AutofillTree;

public final class AutofillHelper implements AutofillSupport {
   public final View view;
   public final AutofillManager autofillManager;
   public final AutofillTree overflowMenu;

   public AutofillHelper(View view, AutofillTree overflowMenu) {
      RuntimeChecks.checkNotNullParameter(view, "");
      RuntimeChecks.checkNotNullParameter(overflowMenu, "");
      this.view = view;
      this.overflowMenu = overflowMenu;
      AutofillManager systemService = view.getContext().getSystemService(AutofillManager.class);
      // If the context has no AutofillManager, construction fails with IllegalStateException, so
      // every instance holds a manager.
      if (systemService == null) {
         throw new IllegalStateException("Autofill service could not be located.".toString());
      } else {
         this.autofillManager = systemService;
         // The value 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
         view.setImportantForAutofill(1);
      }
   }
}
