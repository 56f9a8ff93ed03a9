/*
 * A base record whose only public field is the final id in read. Its other values are private and
 * set only by the constructor.
 */
package o;

import java.util.Date;
import java.util.List;

public class showProgressWithText {
    public final String read;
    private String description;
    private Date endDate;
    private boolean flag;
    private String pluginName;
    private List<showSimpleDialogWithDismissOnPositiveButton> items;
    private String name;
    private Date startDate;

    /**
     * Every argument is stored as given. The subclass showProgressTopMargin passes its own values
     * into these slots by position.
     */
    public showProgressWithText(String id, String pluginName, boolean plugin3DS, String name, Date startDate, Date endDate, String description, List<showSimpleDialogWithDismissOnPositiveButton> items) {
        this.read = id;
        this.pluginName = pluginName;
        this.flag = plugin3DS;
        this.name = name;
        this.startDate = startDate;
        this.endDate = endDate;
        this.description = description;
        this.items = items;
    }
}
