/*
 * ConfigurationObject subtype adding no methods; ConfigurationContext.Helpers test for it with
 * instanceof.
 */
package o;

public interface ConfigurationNode extends ConfigurationObject { ;
}
