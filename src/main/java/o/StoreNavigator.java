/*
 * Interface with no members of its own; implementers must be Parcelable so they can travel in
 * Android parcels.
 */
package o;

import android.os.Parcelable;

public interface StoreNavigator extends Parcelable {

}
