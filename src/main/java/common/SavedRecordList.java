/*
 * Parcelable holder for a list of names and a list of SavedRecord objects, written to and read
 * back from a Parcel through CREATOR.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SavedRecordList implements Parcelable {
    public static final Parcelable.Creator<SavedRecordList> CREATOR = new Parcelable.Creator<SavedRecordList>() {
        @Override
        public final SavedRecordList createFromParcel(Parcel parcel) {
            return new SavedRecordList(parcel);
        }

        @Override
        public final SavedRecordList[] newArray(int i) {
            return new SavedRecordList[i];
        }
    };
    final List<SavedRecord> records;
    public final List<String> names;

    public SavedRecordList(Parcel parcel) {
        // Reading must follow the order used in writeToParcel, names first and then records, or
        // the parcel data would be misread.
        this.names = parcel.createStringArrayList();
        this.records = parcel.createTypedArrayList(SavedRecord.CREATOR);
    }

    @Override
    public final int describeContents() {
        // 0 means no special content such as file descriptors is flattened.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.records);
    }
}
