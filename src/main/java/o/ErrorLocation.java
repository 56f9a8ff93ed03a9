/*
 * Converts an error location with a numeric id, an optional name and a list of stack frames to and
 * from JSON, and compares instances by all three fields.
 */
package o;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class ErrorLocation implements JsonModel {
    public List<StackFrameInfo> frames;
    public long id;
    public String name;

    @Override // o.JsonModel
    public final void read(JSONObject jSONObject) throws JSONException {
        // getLong throws JSONException when id is missing or not numeric, so input must have an
        // id.
        this.id = jSONObject.getLong("id");
        // A missing name reads as null, and write then leaves the key out.
        this.name = jSONObject.optString("name", null);
        this.frames = JsonHelpers.readArray(jSONObject, "frames", StackFrameFactory.getInstance());
    }

    @Override // o.JsonModel
    public final void write(JSONStringer jSONStringer) throws JSONException {
        Long l = this.id;
        // The id is boxed from a primitive, so this check always passes and id is always written.
        if (l != null) {
            jSONStringer.key("id").value(l);
        }
        String str = this.name;
        if (str != null) {
            jSONStringer.key("name").value(str);
        }
        JsonHelpers.writeArray(jSONStringer, "frames", this.frames);
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ErrorLocation errorLocation = (ErrorLocation) obj;
        // The name and the frame list compare null-safely: two nulls match, while null and
        // non-null do not.
        if (this.id != errorLocation.id) {
            return false;
        }
        String str = this.name;
        if (str != null) {
            if (!str.equals(errorLocation.name)) {
                return false;
            }
        } else if (errorLocation.name != null) {
            return false;
        }
        List<StackFrameInfo> list = this.frames;
        List<StackFrameInfo> list2 = errorLocation.frames;
        if (list != null) {
            return list.equals(list2);
        }
        if (list2 != null) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.id;
        int i = (int) (j ^ (j >>> 32));
        String str = this.name;
        // The long id folds its high and low halves, then name and frames are mixed in with
        // multiplier 31, counting null as 0. Example: id 1 with null name and frames gives
        // (1*31)*31 = 961.
        int hashCode = (str != null ? str.hashCode() : 0) + (i * 31);
        List<StackFrameInfo> list = this.frames;
        return (list != null ? list.hashCode() : 0) + (hashCode * 31);
    }
}
