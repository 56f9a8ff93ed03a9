package o;

/**
 * The helper SdkManager creates with its single instance and keeps in SdkManager.helper; nothing
 * in the tree calls a member of it.
 */
public final class SdkComponent {
}
