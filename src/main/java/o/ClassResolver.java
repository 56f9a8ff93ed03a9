/*
 * Resolves a class identifier to a loaded class through the ClassLoader given at construction, and
 * wraps package names in package models. findClass joins the identifier's package and relative
 * names into a JVM binary name and loads it with the helper. It wraps a found class in
 * ReflectedClass and returns null when nothing is loaded.
 */
package o;

import java.util.Set;

public final class ClassResolver implements ClassFinder {
   private final ClassLoader loader;

   @Override
   public final IDmeScopesDataClass findClass(ClassFinder.Request request) {
      NullChecks.checkParameter(request, "");
      BPSecureTextInputEditText classId = request.classId;
      AnalyticsClient packageName = classId.packageName;
      if (packageName == null) {
         BPSecureTextInputEditText.reportNull(5);
      }

      NullChecks.checkValue(packageName, "");
      AnalyticsClient relativeName = classId.relativeName;
      if (relativeName == null) {
         BPSecureTextInputEditText.reportNull(6);
      }

      String relative = relativeName.qualifiedName.text;
      if (relative == null) {
         RawName.reportNull(4);
      }

      if (relative == null) {
         AnalyticsClient.reportNull(4);
      }

      NullChecks.checkValue(relative, "");
      NullChecks.checkParameter((Object)relative, "");
      // Nested classes are separated by '$' in binary class names.
      String binaryName = relative.replace('.', '$');
      NullChecks.checkValue(binaryName, "");
      // With an empty package no prefix or dot is added. For example, package "a.b" with relative
      // name "Outer.Inner" gives "a.b.Outer$Inner", while an empty package gives just
      // "Outer$Inner".
      if (!packageName.qualifiedName.text.isEmpty()) {
         StringBuilder builder = new StringBuilder();
         String packageText = packageName.qualifiedName.text;
         if (packageText == null) {
            RawName.reportNull(4);
         }

         if (packageText == null) {
            AnalyticsClient.reportNull(4);
         }

         binaryName = builder.append(packageText).append('.').append(binaryName).toString();
      }

      // A null result from the loader helper comes back to the caller as null, not as an
      // exception.
      Class klass = PromoCodeGenerator.loadClass(this.loader, binaryName);
      if (klass != null) {
         return (IDmeScopesDataClass)new ReflectedClass(klass);
      } else {
         return null;
      }
   }

   @Override
   public final Set<String> knownClassNames(AnalyticsClient packageName) {
      NullChecks.checkParameter(packageName, "");
      return null;
   }

   public ClassResolver(ClassLoader loader) {
      NullChecks.checkParameter(loader, "");
      this.loader = loader;
   }

   @Override
   public final PackageModel findPackage(AnalyticsClient packageName) {
      // A new ReflectedPackage is built on every call, with no lookup or caching.
      NullChecks.checkParameter(packageName, "");
      return (PackageModel)new ReflectedPackage(packageName);
   }
}
