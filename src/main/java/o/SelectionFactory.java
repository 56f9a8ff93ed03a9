package o;

/** Makes a new, empty selection (ListViewAdapter$Companion.selection). */
public final class SelectionFactory {
  public static Object create() {
    return new Object();
  }
}
