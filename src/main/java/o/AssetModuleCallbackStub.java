/*
 * Receives incoming binder transactions for the remote callback interface named in the constructor
 * and turns each transaction code into a call on one of the abstract callback methods.
 * dispatchTransaction reads each argument in the order the sender wrote it: every Bundle is
 * preceded by an int flag, where zero means no Bundle follows. Codes 2 to 4 carry an int and an
 * optional Bundle, code 5 a typed list of Bundles, and the rest one or two flagged Bundles. Some
 * Bundles are read only to keep the parcel position aligned and are not passed on. Codes not
 * handled here return false without reading anything.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class AssetModuleCallbackStub extends BinderBase implements CallbackInterface {

    public AssetModuleCallbackStub() {
        // The descriptor string names the interface this stub answers for and is handed to
        // BinderBase.
        super("com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // For the two-Bundle codes, parcelable holds the first Bundle and extra the second; the
        // single-Bundle codes use extra.
        Parcelable parcelable;
        Parcelable extra = null;
        switch (code) {
            case 2: {
                int intValue = parcel.readInt();
                Parcelable.Creator creator = Bundle.CREATOR;
                // A nonzero flag means a Bundle was written; reading one when the flag is zero
                // would misread every later field.
                if (parcel.readInt() != 0) {
                    extra = (Parcelable) creator.createFromParcel(parcel);
                }

                // Only the int reaches the callback; the Bundle read above is consumed and
                // dropped, and codes 3 and 4 do the same.
                onRequest(intValue);
                break;
            }
            case 3: {
                int intValue = parcel.readInt();
                Parcelable.Creator creator = Bundle.CREATOR;
                if (parcel.readInt() != 0) {
                    extra = (Parcelable) creator.createFromParcel(parcel);
                }

                onError(intValue);
                break;
            }
            case 4: {
                int intValue = parcel.readInt();
                Parcelable.Creator creator = Bundle.CREATOR;
                if (parcel.readInt() != 0) {
                    extra = (Parcelable) creator.createFromParcel(parcel);
                }

                onCancel(intValue);
                break;
            }
            case 5: {
                // createTypedArrayList reads a length followed by that many Bundles, and gives
                // null when the sender wrote a negative length.
                ArrayList createTypedArrayList = parcel.createTypedArrayList(Bundle.CREATOR);
                onPackList(createTypedArrayList);
                break;
            }
            case 6: {
                Parcelable.Creator creator = Bundle.CREATOR;
                if (parcel.readInt() == 0) {
                    parcelable = null;
                } else {
                    parcelable = (Parcelable) creator.createFromParcel(parcel);
                }

                if (parcel.readInt() != 0) {
                    extra = (Parcelable) creator.createFromParcel(parcel);
                }

                // Code 6 forwards only the first Bundle, which is null when its flag was zero; the
                // second is read and dropped.
                onError((Bundle) parcelable);
                break;
            }
            case 7: {
                Parcelable.Creator creator = Bundle.CREATOR;
                if (parcel.readInt() != 0) {
                    extra = (Parcelable) creator.createFromParcel(parcel);
                }

                // The single optional Bundle is forwarded as is and may be null.
                onNotify((Bundle) extra);
                break;
            }
            case 8: {
                Parcelable.Creator creator = Bundle.CREATOR;
                if (parcel.readInt() == 0) {
                    parcelable = null;
                } else {
                    parcelable = (Parcelable) creator.createFromParcel(parcel);
                }

                if (parcel.readInt() != 0) {
                    extra = (Parcelable) creator.createFromParcel(parcel);
                }

                onCancel((Bundle) parcelable);
                break;
            }
            case 10: {
                Parcelable.Creator creator = Bundle.CREATOR;
                if (parcel.readInt() == 0) {
                    parcelable = null;
                } else {
                    parcelable = (Parcelable) creator.createFromParcel(parcel);
                }

                if (parcel.readInt() != 0) {
                    extra = (Parcelable) creator.createFromParcel(parcel);
                }

                onPackList((Bundle) parcelable);
                break;
            }
            case 11: {
                Parcelable.Creator creator = Bundle.CREATOR;
                if (parcel.readInt() == 0) {
                    parcelable = null;
                } else {
                    parcelable = (Parcelable) creator.createFromParcel(parcel);
                }

                if (parcel.readInt() != 0) {
                    extra = (Parcelable) creator.createFromParcel(parcel);
                }

                // Both Bundles are forwarded, and either one may be null if its flag was zero.
                onProgress((Bundle) parcelable, (Bundle) extra);
                break;
            }
            case 12: {
                Parcelable.Creator creator = Bundle.CREATOR;
                if (parcel.readInt() == 0) {
                    parcelable = null;
                } else {
                    parcelable = (Parcelable) creator.createFromParcel(parcel);
                }

                if (parcel.readInt() != 0) {
                    extra = (Parcelable) creator.createFromParcel(parcel);
                }

                onError((Bundle) parcelable, (Bundle) extra);
                break;
            }
            case 13: {
                Parcelable.Creator creator = Bundle.CREATOR;
                if (parcel.readInt() == 0) {
                    parcelable = null;
                } else {
                    parcelable = (Parcelable) creator.createFromParcel(parcel);
                }

                if (parcel.readInt() != 0) {
                    extra = (Parcelable) creator.createFromParcel(parcel);
                }

                // Codes 13 and 14 read both flagged Bundles but call methods that take no
                // arguments.
                onCancel();
                break;
            }
            case 14: {
                Parcelable.Creator creator = Bundle.CREATOR;
                if (parcel.readInt() == 0) {
                    parcelable = null;
                } else {
                    parcelable = (Parcelable) creator.createFromParcel(parcel);
                }

                if (parcel.readInt() != 0) {
                    extra = (Parcelable) creator.createFromParcel(parcel);
                }

                onError();
                break;
            }
            case 15: {
                Parcelable.Creator creator = Bundle.CREATOR;
                if (parcel.readInt() != 0) {
                    extra = (Parcelable) creator.createFromParcel(parcel);
                }

                onComplete();
                break;
            }
            default:
                // Unknown codes, 1 and 9 among them, are reported as unhandled.
                return false;
        }
        return true;
    }
}
