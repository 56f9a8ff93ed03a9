/*
 * Supplies a language string through a single getter.
 */
package o;

public interface LanguageProvider {

    String getLanguage();

}
