/*
 * Gson model of a station's weekly hours: each JSON key from mon to sun maps to one list of
 * periods, and the getters hand those lists back as they are.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A station's opening periods for each day of the week, Monday first.
 */
public class OpeningHours {
    /**
     * A day whose key is absent from the JSON stays null rather than empty, so readers need to
     * check for both.
     */
    @SerializedName(value = "mon")
    public List<OpeningTime> mon;
    @SerializedName(value = "tue")
    public List<OpeningTime> tue;
    @SerializedName(value = "wed")
    public List<OpeningTime> wed;
    @SerializedName(value = "thu")
    public List<OpeningTime> thu;
    @SerializedName(value = "fri")
    public List<OpeningTime> fri;
    @SerializedName(value = "sat")
    public List<OpeningTime> sat;
    @SerializedName(value = "sun")
    public List<OpeningTime> sun;

    /**
     * Returns the field's own list, so a change made through it changes this object.
     */
    public List<OpeningTime> getMon() {
        return mon;
    }

    public List<OpeningTime> getTue() {
        return tue;
    }

    public List<OpeningTime> getWed() {
        return wed;
    }

    public List<OpeningTime> getThu() {
        return thu;
    }

    public List<OpeningTime> getFri() {
        return fri;
    }

    public List<OpeningTime> getSat() {
        return sat;
    }

    public List<OpeningTime> getSun() {
        return sun;
    }
}
