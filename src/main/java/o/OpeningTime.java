package o;

import com.google.gson.annotations.SerializedName;

/**
 * One opening period of a day; both times empty means the station has no hours that day.
 */
public class OpeningTime {
    @SerializedName(value = "from")
    public String from;
    @SerializedName(value = "to")
    public String to;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
