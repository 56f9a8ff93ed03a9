/*
 * Error log of type "managedError" that adds an exception and a list of thread entries to the
 * AppCenter base log. It reads and writes both as JSON alongside the base fields and includes them
 * in equals and hashCode.
 */
package o;

import com.microsoft.appcenter.crashes.ingestion.models.AbstractErrorLog;
import com.microsoft.appcenter.crashes.ingestion.models.Exception;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class RewardsSectionDowntime extends AbstractErrorLog {
    public List<ErrorLocation> threads;
    public Exception exception;

    @Override
    public final String getType() {
        return "managedError";
    }

    @Override
    public final void read(JSONObject jSONObject) throws JSONException {
        super.read(jSONObject);
        // A missing "exception" key leaves the field as it was rather than clearing it.
        if (jSONObject.has("exception")) {
            JSONObject jSONObject2 = jSONObject.getJSONObject("exception");
            Exception exceptionInfo = new Exception();
            exceptionInfo.read(jSONObject2);
            this.exception = exceptionInfo;
        }
        // Elements of the "threads" array are built through ThreadInfoFactory.
        this.threads = JsonHelpers.readArray(jSONObject, "threads", ThreadInfoFactory.getInstance());
    }

    @Override
    public final void write(JSONStringer jSONStringer) throws JSONException {
        super.write(jSONStringer);
        // A null exception omits the key entirely instead of writing a JSON null.
        if (this.exception != null) {
            jSONStringer.key("exception").object();
            this.exception.write(jSONStringer);
            jSONStringer.endObject();
        }
        JsonHelpers.writeArray(jSONStringer, "threads", this.threads);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        // Base fields must match too, and an instance of any other class, subclasses included, is
        // never equal.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        RewardsSectionDowntime rewardsSectionDowntime = (RewardsSectionDowntime) obj;
        if (this.exception != null) {
            if (!this.exception.equals(rewardsSectionDowntime.exception)) {
                return false;
            }
        } else if (rewardsSectionDowntime.exception != null) {
            return false;
        }
        if (this.threads != null) {
            z = this.threads.equals(rewardsSectionDowntime.threads);
        } else if (rewardsSectionDowntime.threads != null) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Standard 31-multiplier mix. For example, a base hash of 2 with both fields null gives
        // (2*31+0)*31+0 = 1922.
        int i2 = ((super.hashCode() * 31) + (this.exception != null ? this.exception.hashCode() : 0)) * 31;
        if (this.threads != null) {
            i = this.threads.hashCode();
        }
        return i2 + i;
    }
}
