/*
 * Implements ClassFinder by loading classes through a given ClassLoader and opening resources
 * through a parser object. Both find methods build a class name and pass it to loadCustomAction.
 * That method wraps a loaded class as a Found result or returns null. openStream serves only names
 * under the root name.
 */
package o;

import java.io.InputStream;

public final class TokenResolver implements ClassFinder
{
    private final BraintreeException parser;
    private final ClassLoader classLoader;
    
    public TokenResolver(final ClassLoader classLoader) {
        RuntimeChecks.checkParameterNotNull(classLoader, "");
        this.classLoader = classLoader;
        this.parser = new BraintreeException();
    }
    
    /**
     * Returns null when the class cannot be loaded or when the LoadedClass factory yields null, so
     * a miss is reported as a null result.
     */
    private final ClassFinder.Result loadCustomAction(final String s) {
        final Class<?> loaded = PromoCodeGenerator.tryLoadClass(this.classLoader, s);
        ClassFinder.Result.Found customActionResultReceiver;
        if (loaded != null) {
            final LoadedClass.Factory factory = LoadedClass.FACTORY;
            final LoadedClass loadedClass = factory.create(loaded);
            if (loadedClass != null) {
                customActionResultReceiver = new ClassFinder.Result.Found((BinaryClass)loadedClass);
            }
            else {
                customActionResultReceiver = null;
            }
        }
        else {
            customActionResultReceiver = null;
        }
        return (ClassFinder.Result)customActionResultReceiver;
    }
    
    @Override
    public final ClassFinder.Result find(final BPSecureTextInputEditText bpSecureTextInputEditText) {
        RuntimeChecks.checkParameterNotNull(bpSecureTextInputEditText, "");
        final AnalyticsClient relativeName = bpSecureTextInputEditText.relativeName;
        if (relativeName == null) {
            BPSecureTextInputEditText.reportNull(6);
        }
        final String s = relativeName.qualifiedName.text;
        if (s == null) {
            RawName.reportNull(4);
        }
        if (s == null) {
            AnalyticsClient.reportNull(4);
        }
        RuntimeChecks.checkValueNotNull(s, "");
        RuntimeChecks.checkParameterNotNull((Object)s, "");
        // Nested classes use '$' in binary names, so a relative name Outer.Inner becomes
        // Outer$Inner before the package is prefixed.
        String read = s.replace('.', '$');
        RuntimeChecks.checkValueNotNull(read, "");
        final AnalyticsClient packageName = bpSecureTextInputEditText.packageName;
        if (packageName == null) {
            BPSecureTextInputEditText.reportNull(5);
        }
        // An empty package text means the default package, so no prefix or dot is added. Otherwise
        // the package object's string form, a dot and the nested name are joined, so a.b gives
        // a.b.Outer$Inner.
        if (!packageName.qualifiedName.text.isEmpty()) {
            final StringBuilder sb = new StringBuilder();
            final AnalyticsClient prefix = bpSecureTextInputEditText.packageName;
            if (prefix == null) {
                BPSecureTextInputEditText.reportNull(5);
            }
            read = sb.append(prefix).append('.').append(read).toString();
        }
        return this.loadCustomAction(read);
    }
    
    @Override
    public final ClassFinder.Result find(final IDmeScopesDataClass idmeScopesDataClass) {
        RuntimeChecks.checkParameterNotNull(idmeScopesDataClass, "");
        // A null fullName skips the lookup and returns null. Otherwise the qualified text is used
        // as the class name unchanged, without the '$' conversion.
        final AnalyticsClient fullName = idmeScopesDataClass.fullName();
        if (fullName != null) {
            final String s = fullName.qualifiedName.text;
            if (s == null) {
                RawName.reportNull(4);
            }
            if (s == null) {
                AnalyticsClient.reportNull(4);
            }
            if (s != null) {
                return this.loadCustomAction(s);
            }
        }
        return null;
    }
    
    @Override
    public final InputStream openStream(final AnalyticsClient analyticsClient) {
        RuntimeChecks.checkParameterNotNull(analyticsClient, "");
        final SimpleName rootName = RootNames.ROOT;
        if (rootName == null) {
            AnalyticsClient.reportNull(12);
        }
        InputStream read;
        // Names outside the root prefix return null without touching the parser. Matching names
        // are mapped to a path by ResourcePaths and loaded by the parser.
        if (analyticsClient.qualifiedName.startsWith(rootName)) {
            read = this.parser.loadResource(ResourcePaths.INSTANCE.pathFor(analyticsClient));
        }
        else {
            read = null;
        }
        return read;
    }
}
