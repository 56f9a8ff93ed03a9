/*
 * Carries an IntentSender with a fill-in Intent and two flag ints, and implements Parcelable so
 * the request can be written to and rebuilt from a Parcel. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them: sender, fill-in intent, mask, then values.
 */
package o;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Creator<IntentSenderRequest> CREATOR = new Creator<IntentSenderRequest>() {
        @Override
        public final IntentSenderRequest createFromParcel(Parcel source) {
            return new IntentSenderRequest(source);
        }

        @Override
        public final IntentSenderRequest[] newArray(int size) {
            return new IntentSenderRequest[size];
        }
    };
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    /**
     * Mutable holder whose public fields can be set one by one before their values go to the
     * four-argument constructor. It declares no build method of its own.
     */
    public static final class Builder {
        public Intent fillInIntent;
        public int flagsMask;
        public int flagsValues;
        public IntentSender intentSender;

        public Builder(IntentSender intentSender) {
            this.intentSender = intentSender;
        }
    }

    public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    public IntentSenderRequest(Parcel parcel) {
        // Each parcelable is read with the class loader of its own framework type.
        intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
        fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        flagsMask = parcel.readInt();
        flagsValues = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        // Zero means no special contents, such as file descriptors, are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor. Changing one without the other misreads
        // every value after the change.
        dest.writeParcelable(intentSender, flags);
        dest.writeParcelable(fillInIntent, flags);
        dest.writeInt(flagsMask);
        dest.writeInt(flagsValues);
    }
}
