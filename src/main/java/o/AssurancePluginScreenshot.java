package o;

/** What AssuranceIOUtils.capture returns for a place item; its callers read no member. */
public interface AssurancePluginScreenshot {
}
