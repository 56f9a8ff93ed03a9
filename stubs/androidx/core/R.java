package androidx.core;

/**
 * Stand-in for the R class the build does not generate for this library (its AAR resources are
 * not linked yet): the view-tag ids its code uses, declared in res/values/ids_p05.xml.
 */
public final class R {
    public static final class id {
        public static int tag_accessibility_actions = com.bp.mobile.bpme.uk.R.id.tag_accessibility_actions;
        public static int tag_accessibility_clickable_spans = com.bp.mobile.bpme.uk.R.id.tag_accessibility_clickable_spans;
        public static int tag_accessibility_heading = com.bp.mobile.bpme.uk.R.id.tag_accessibility_heading;
        public static int tag_accessibility_pane_title = com.bp.mobile.bpme.uk.R.id.tag_accessibility_pane_title;
        public static int tag_on_apply_window_listener = com.bp.mobile.bpme.uk.R.id.tag_on_apply_window_listener;
        public static int tag_on_receive_content_listener = com.bp.mobile.bpme.uk.R.id.tag_on_receive_content_listener;
        public static int tag_on_receive_content_mime_types = com.bp.mobile.bpme.uk.R.id.tag_on_receive_content_mime_types;
        public static int tag_screen_reader_focusable = com.bp.mobile.bpme.uk.R.id.tag_screen_reader_focusable;
        public static int tag_state_description = com.bp.mobile.bpme.uk.R.id.tag_state_description;
        public static int tag_transition_group = com.bp.mobile.bpme.uk.R.id.tag_transition_group;
        public static int tag_unhandled_key_event_manager = com.bp.mobile.bpme.uk.R.id.tag_unhandled_key_event_manager;
        public static int tag_unhandled_key_listeners = com.bp.mobile.bpme.uk.R.id.tag_unhandled_key_listeners;
        public static int tag_window_insets_animation_callback = com.bp.mobile.bpme.uk.R.id.tag_window_insets_animation_callback;
    }
}
