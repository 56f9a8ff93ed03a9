/*
 * Models a JSON event record with the required fields ver, name and time, several optional scalar
 * fields, and nested ext and data objects that handle their own fromJson and toJson. fromJson and
 * toJson are final and mirror each other over the same keys. equals and hashCode cover the same
 * eight fields plus whatever the JsonModel superclass contributes, so an event that round-trips
 * through JSON stays equal to the original.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public abstract class AbstractEvent extends JsonModel {

    String version;
    String name;

    /**
     * Boxed so that an absent popSample can be told apart from 0.0 and left out of the output.
     */
    private Double popSample;

    public String iKey;

    @SuppressWarnings("WeakerAccess")
    public Long flags;

    private String cV;

    public Ext ext;
    public Data data;

    @Override
    public final void fromJson(JSONObject json) throws JSONException {
        // getString throws JSONException when ver, name or time is missing, so those three keys
        // are required; timestamp is an inherited field filled through Loc.parse.
        this.version = json.getString("ver");
        this.name = json.getString("name");
        this.timestamp = Loc.parse(json.getString("time"));

        // Unlike flags, popSample is not cleared when its key is absent, so an instance that is
        // parsed into again keeps any earlier value.
        if (json.has("popSample")) {
            this.popSample = json.getDouble("popSample");
        }
        this.iKey = json.optString("iKey", null);
        if (json.has("flags")) {
            this.flags = json.getLong("flags");
        } else {
            this.flags = null;
        }
        this.cV = json.optString("cV", null);

        if (json.has("ext")) {
            // The nested object is parsed into a fresh instance and assigned only after its
            // fromJson returns, so a failing parse leaves the previous ext in place while the
            // JSONException propagates.
            final Ext ext = new Ext();
            ext.fromJson(json.getJSONObject("ext"));
            this.ext = ext;
        }

        if (json.has("data")) {
            final Data data = new Data();
            data.fromJson(json.getJSONObject("data"));
            this.data = data;
        }
    }


    @Override
    public final void toJson(JSONStringer writer) throws JSONException {
        writer.key("ver").value(this.version);
        writer.key("name").value(this.name);
        writer.key("time").value(Loc.format(this.timestamp));

        if (this.popSample != null) {
            writer.key("popSample").value(this.popSample);
        }
        if (this.iKey != null) {
            writer.key("iKey").value(this.iKey);
        }
        if (this.flags != null) {
            writer.key("flags").value(this.flags);
        }
        if (this.cV != null) {
            writer.key("cV").value(this.cV);
        }

        if (this.ext != null) {
            writer.key("ext").object();
            this.ext.toJson(writer);
            writer.endObject();
        }

        if (this.data != null) {
            writer.key("data").object();
            this.data.toJson(writer);
            writer.endObject();
        }
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a parent-class instance, even
        // when every field matches.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }

        final AbstractEvent that = (AbstractEvent) object;

        if (this.version != null ? !this.version.equals(that.version) : that.version != null) {
            return false;
        }
        if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
            return false;
        }
        if (this.popSample != null ? !this.popSample.equals(that.popSample) : that.popSample !=
                null) {
            return false;
        }
        if (this.iKey != null ? !this.iKey.equals(that.iKey) : that.iKey != null) {
            return false;
        }
        if (this.flags != null ? !this.flags.equals(that.flags) : that.flags != null) {
            return false;
        }
        if (this.cV != null ? !this.cV.equals(that.cV) : that.cV != null) {
            return false;
        }

        if (this.ext != null ? !this.ext.equals(that.ext) : that.ext != null) {
            return false;
        }
        return this.data != null ? this.data.equals(that.data) : that.data == null;

    }

    @Override
    public int hashCode() {
        // Folds in each field with the usual multiplier of 31, in the same order that equals
        // checks them, and uses 0 for null so that equal objects hash alike.
        int result = super.hashCode();
        result = 31 * result + (this.version != null ? this.version.hashCode() : 0);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.popSample != null ? this.popSample.hashCode() : 0);
        result = 31 * result + (this.iKey != null ? this.iKey.hashCode() : 0);
        result = 31 * result + (this.flags != null ? this.flags.hashCode() : 0);
        result = 31 * result + (this.cV != null ? this.cV.hashCode() : 0);

        result = 31 * result + (this.ext != null ? this.ext.hashCode() : 0);
        result = 31 * result + (this.data != null ? this.data.hashCode() : 0);

        return result;
    }
}
