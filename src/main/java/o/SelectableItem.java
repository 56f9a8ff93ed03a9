/*
 * Parcelable record of one credential choice: an id, a type, a relying party id, a user handle and
 * the displayName the picker shows. Parcel values are positional, so the constructor must read the
 * fields in exactly the order writeToParcel writes them; swapping any two misaligns every field
 * after them.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelectableItem implements Parcelable {
    /**
     * Needed for AccountPickerDialog's getParcelableArrayList to rebuild the items from its
     * arguments.
     */
    public static final Parcelable.Creator<SelectableItem> CREATOR = new Parcelable.Creator<SelectableItem>() {
        @Override // android.os.Parcelable.Creator
        public final SelectableItem createFromParcel(Parcel parcel) {
            return new SelectableItem(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final SelectableItem[] newArray(int i) {
            return new SelectableItem[i];
        }
    };
    /**
     * Package-private so SelectableItemAdapter can read it for each row's text.
     */
    final String displayName;
    private final byte[] credentialId;
    private final String relyingPartyId;
    private String credentialType;
    private final byte[] userHandle;

    public SelectableItem(Parcel parcel) {
        this.credentialId = parcel.createByteArray();
        this.credentialType = parcel.readString();
        this.relyingPartyId = parcel.readString();
        this.userHandle = parcel.createByteArray();
        this.displayName = parcel.readString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeByteArray(this.credentialId);
        parcel.writeString(this.credentialType);
        parcel.writeString(this.relyingPartyId);
        parcel.writeByteArray(this.userHandle);
        parcel.writeString(this.displayName);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
