/*
 * Plain data holder with seven day-named list fields, each of a different record type and each
 * annotated with a JsonKey naming its key, exposed through getter and setter pairs.
 */
package o;

import app.JsonKey;

import java.util.List;

public class WeeklySchedule {
    /**
     * Every list starts null, so a day that was never set reads back as null, not as an empty
     * list.
     */
    @JsonKey(name = "mon")
    List<InteractionRecord> mon = null;
    @JsonKey(name = "tue")
    List<EventRecord> tue = null;
    @JsonKey(name = "wed")
    List<RandomSamplingRecord> wed = null;
    @JsonKey(name = "thu")
    List<MessageCenterConfigRecord> thu = null;
    @JsonKey(name = "fri")
    List<IntegrationConfigItem> fri = null;
    @JsonKey(name = "sat")
    List<PersonRecord> sat = null;
    @JsonKey(name = "sun")
    List<PersonEventRecord> sun = null;

    public List<InteractionRecord> getMon() {
        return this.mon;
    }

    /**
     * Setters keep the given list reference as it is, so later changes the caller makes through
     * that list show through the getter, and passing null clears the day.
     */
    public void setMon(List<InteractionRecord> list) {
        this.mon = list;
    }

    public List<EventRecord> getTue() {
        return this.tue;
    }

    public void setTue(List<EventRecord> list) {
        this.tue = list;
    }

    public List<RandomSamplingRecord> getWed() {
        return this.wed;
    }

    public void setWed(List<RandomSamplingRecord> list) {
        this.wed = list;
    }

    public List<MessageCenterConfigRecord> getThu() {
        return this.thu;
    }

    public void setThu(List<MessageCenterConfigRecord> list) {
        this.thu = list;
    }

    public List<IntegrationConfigItem> getFri() {
        return this.fri;
    }

    public void setFri(List<IntegrationConfigItem> list) {
        this.fri = list;
    }

    public List<PersonRecord> getSat() {
        return this.sat;
    }

    public void setSat(List<PersonRecord> list) {
        this.sat = list;
    }

    public List<PersonEventRecord> getSun() {
        return this.sun;
    }

    public void setSun(List<PersonEventRecord> list) {
        this.sun = list;
    }
}
