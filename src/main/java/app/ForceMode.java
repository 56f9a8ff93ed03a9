/*
 * Lists three force choices: none, square and rectangle.
 */
package app;

public enum ForceMode {
   FORCE_NONE,
   FORCE_SQUARE,
   FORCE_RECTANGLE
}
