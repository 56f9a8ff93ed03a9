/*
 * Declares a one-method contract that turns an IBinder into an object.
 */
package o;

import android.os.IBinder;

public interface BinderConverter {
   Object fromBinder(IBinder binder);
}
