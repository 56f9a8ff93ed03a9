package androidx.activity;

/**
 * Stand-in for the R class the build does not generate for this library (its AAR resources are
 * not linked yet): the view-tag ids its code uses, declared in res/values/ids_p05.xml.
 */
public final class R {
    public static final class id {
        public static int report_drawn = com.bp.mobile.bpme.uk.R.id.report_drawn;
        public static int view_tree_on_back_pressed_dispatcher_owner = com.bp.mobile.bpme.uk.R.id.view_tree_on_back_pressed_dispatcher_owner;
    }
}
