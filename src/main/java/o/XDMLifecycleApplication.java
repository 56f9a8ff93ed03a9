package o;

/**
 * Contract shared by VariantSerializer and CardPresenter; it declares no members.
 */
public interface XDMLifecycleApplication {
}
