/*
 * Empty interface that only extends PatternProvider, adding no members of its own.
 */
package o;

public interface FileUtil extends PatternProvider {
}
