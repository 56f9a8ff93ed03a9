package o;

/**
 * Parent of FileUtil; declares no members of its own.
 */
public interface PatternProvider {
}
