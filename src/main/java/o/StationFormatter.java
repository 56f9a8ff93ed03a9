package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.model.station.Loc;
import com.bp.mobile.bpme.uk.R;

import java.util.Calendar;
import java.util.List;

/**
 * Texts and the map icon the station finder shows for a station: its title, whether it is open
 * now from its opening hours, and its marker.
 */
public final class StationFormatter {

    private StationFormatter() {
    }

    /**
     * A station record has no name, so its title is its street, the way a store without a name is
     * titled by its first address line (StoreCacheUpdater); without a street, the city.
     */
    public static String getTitle(Station station, Context context) {
        Loc loc = station.getLoc();
        if (loc != null && loc.getStreet() != null && !loc.getStreet().trim().isEmpty()) {
            return loc.getStreet().trim();
        }
        if (loc != null && loc.getCity() != null && !loc.getCity().trim().isEmpty()) {
            return loc.getCity().trim();
        }
        return context.getString(R.string.station_untitled);
    }

    /**
     * Whether the station is open at the current time by today's periods; null when the hours
     * give nothing for today.
     */
    public static OpeningStatus getOpeningStatus(List<OpeningHours> hours) {
        Calendar now = Calendar.getInstance();
        // Monday first, as OpeningHours lists the days.
        int day = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        List<OpeningTime> periods = null;
        if (hours != null) {
            for (OpeningHours week : hours) {
                if (week != null && periods == null) {
                    periods = periodsOf(week, day);
                }
            }
        }
        if (periods == null || periods.isEmpty()) {
            return null;
        }
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        for (OpeningTime period : periods) {
            if (period == null || isEmpty(period.getFrom()) || isEmpty(period.getTo())) {
                // Both times empty: no hours that day.
                continue;
            }
            int from = minutes(period.getFrom());
            int to = minutes(period.getTo());
            if (from < 0 || to < 0) {
                return null;
            }
            // Equal times, or midnight to the day's last minute, cover the whole day.
            if (from == to || (from == 0 && to >= 23 * 60 + 59)) {
                return new OpeningStatus(true, true, null);
            }
            // A period ending at or before its start runs past midnight.
            boolean open = from < to ? minute >= from && minute < to : minute >= from || minute < to;
            if (open) {
                return new OpeningStatus(true, false, clock(period.getTo()));
            }
        }
        return new OpeningStatus(false, false, null);
    }

    /** "Open 24 hours", "Open until 22:00" or "Closed"; null when the status is not known. */
    public static String getOpeningStatusText(Context context, OpeningStatus status) {
        if (status == null) {
            return null;
        }
        if (!status.open) {
            return context.getString(R.string.station_closed);
        }
        if (status.allDay) {
            return context.getString(R.string.station_open_24_hours);
        }
        return context.getString(R.string.station_open_until, status.closesAt);
    }

    /** The map marker: one icon for every station (nothing in the tree tells stations apart). */
    public static int getMarkerIcon(Station station) {
        return R.drawable.ic_station_marker;
    }

    private static List<OpeningTime> periodsOf(OpeningHours week, int day) {
        switch (day) {
            case 0: return week.getMon();
            case 1: return week.getTue();
            case 2: return week.getWed();
            case 3: return week.getThu();
            case 4: return week.getFri();
            case 5: return week.getSat();
            default: return week.getSun();
        }
    }

    private static boolean isEmpty(String time) {
        return time == null || time.trim().isEmpty();
    }

    /** "HH:MM" or "HH:MM:SS" as minutes of the day; -1 when it is not a time. */
    private static int minutes(String time) {
        String[] parts = time.trim().split(":");
        try {
            return Integer.parseInt(parts[0]) * 60 + (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The time without its seconds, as the station details show the day's hours. */
    private static String clock(String time) {
        String[] parts = time.trim().split(":");
        return parts.length > 1 ? parts[0] + ":" + parts[1] : parts[0];
    }

    /** Open or closed now, and when open, until when. */
    public static final class OpeningStatus {
        final boolean open;
        final boolean allDay;
        final String closesAt;

        OpeningStatus(boolean open, boolean allDay, String closesAt) {
            this.open = open;
            this.allDay = allDay;
            this.closesAt = closesAt;
        }
    }
}
