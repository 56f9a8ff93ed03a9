package androidx.lifecycle.viewmodel;

/**
 * Stand-in for the R class the build does not generate for this library (its AAR resources are
 * not linked yet): the view-tag ids its code uses, declared in res/values/ids_p05.xml.
 */
public final class R {
    public static final class id {
        public static int view_tree_view_model_store_owner = com.bp.mobile.bpme.uk.R.id.view_tree_view_model_store_owner;
    }
}
