/*
 * Writes the date picked in the dialog into the fragment's shared dateOfBirthCalendar and shows it
 * in the date field as day/month/year. Setting that text fires the field's watcher, which reports
 * the change to the presenter.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateOfBirthSetListener implements DatePickerDialog.OnDateSetListener {

    private AboutYouPageFragment fragment;

    public DateOfBirthSetListener(
            AboutYouPageFragment aboutYouPageFragment) {
        this.fragment = aboutYouPageFragment;
    }

    @Override
    public final void onDateSet(
            DatePicker datePicker, int year, int month, int dayOfMonth) {

        int[] dateParts = new int[]{year, month, dayOfMonth};

        fragment.dateOfBirthCalendar.set(Calendar.YEAR, dateParts[0]);

        // DatePicker and Calendar both number months from zero, so the month is copied unchanged.
        fragment.dateOfBirthCalendar.set(Calendar.MONTH, dateParts[1]);
        fragment.dateOfBirthCalendar.set(Calendar.DAY_OF_MONTH, dateParts[2]);

        // The pattern uses the default locale and time zone. For example, month index 4 and day 7
        // are shown as 07/05/ followed by the four-digit year.
        fragment.dateOfBirthEdit.setText(
                new SimpleDateFormat("dd/MM/yyyy").format(
                        fragment.dateOfBirthCalendar.getTime()));
    }
}
