package o;

/** Set when a card link is skipped (an empty card number). */
public final class LinkFlags {
  private static final LinkFlags flags = new LinkFlags();
  public boolean linkSkipped;

  public static LinkFlags write() {
    return flags;
  }
}
