package shared;

/**
 * An activity that is closed when a deep link arrives, so it does not stay behind the screen the
 * link opens.
 */
public interface DismissibleActivity {
}
