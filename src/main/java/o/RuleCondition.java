/*
 * View holder that finds the section title view once and, on bind, shows the title of the
 * QueryStringBuilder passed in; any other object type throws ClassCastException.
 */
package o;

import android.view.View;
import android.widget.TextView;

public final class RuleCondition extends Query$Builder {
    private final TextView titleView;
    public static final int LAYOUT = 2131558646;

    public RuleCondition(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(com.bp.mobile.bpme.uk.R.id.section_title);
    }

    @Override
    public final void bind(Object obj) {
        this.titleView.setText(((QueryStringBuilder) obj).title);
    }
}
