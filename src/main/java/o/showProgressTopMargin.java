/*
 * A showProgressWithText subclass that adds seven address and phone fields, all set only through
 * its constructor.
 */
package o;

import java.util.Date;
import java.util.List;

public final class showProgressTopMargin extends showProgressWithText {
    private String city;
    private String country;
    private String line1;
    private String line2;
    private String phoneNumber;
    private String state;
    private String zip;

    public showProgressTopMargin(String id, String status, boolean summary, String source, List<showSimpleDialogWithDismissOnPositiveButton> list, Date leftTimestamp, Date rightTimestamp, String sourceAccountRefId, String line1, String line2, String city, String state, String zip, String country, String phoneNumber) {
        // The arguments map onto the superclass by position. Status becomes pluginName, summary
        // becomes flag, source becomes name, and sourceAccountRefId becomes description. The list
        // is passed last, as items.
        super(id, status, summary, source, leftTimestamp, rightTimestamp, sourceAccountRefId, list);
        this.line1 = line1;
        this.line2 = line2;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.country = country;
        this.phoneNumber = phoneNumber;
    }
}
