package androidx.fragment;

/**
 * Stand-in for the R class the build does not generate for this library (its AAR resources are
 * not linked yet): the view-tag ids its code uses, declared in res/values/ids_p05.xml.
 */
public final class R {
    public static final class id {
        public static int fragment_container_view_tag = com.bp.mobile.bpme.uk.R.id.fragment_container_view_tag;
        public static int special_effects_controller_view_tag = com.bp.mobile.bpme.uk.R.id.special_effects_controller_view_tag;
        public static int visible_removing_fragment_view_tag = com.bp.mobile.bpme.uk.R.id.visible_removing_fragment_view_tag;
    }
}
