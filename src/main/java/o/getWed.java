package o;

/** What setWed parses, writes as JSON and turns into codes, and what the setSat factories (ShortcutLog, getCustomTabURL) create; no member of it is called yet. */
public interface getWed {
}
