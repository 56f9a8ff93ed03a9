/*
 * Exposes a loaded Java class through the BinaryClass interface using reflection. Factory.create
 * first runs the class's annotations through a HeaderReader and builds an instance only when that
 * yields a ClassHeader. Since the constructor is private and create is its only caller, every
 * instance holds a non-null header. Afterwards, loadClassAnnotations and visitMembers replay the
 * class's annotations and members to caller-supplied visitors via ReflectionDispatcher. Equality
 * and hashing rest on the wrapped Class alone.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectedClass implements BinaryClass {
    public static final Factory FACTORY = new Factory();
    public final Class<?> clazz;
    /**
     * Header built by HeaderReader at creation. getHeader returns it unchanged.
     */
    public final ClassHeader idp;

    /**
     * Its constructor is private, and create is static, so callers use the method without an
     * instance.
     */
    public static final class Factory {

        private Factory() {
        }

        // Returns null when no header could be read from the class.
        public static ReflectedClass create(Class<?> scopeType) {
            RuntimeChecks.checkParameterNotNull(scopeType, "");
            HeaderReader idp = new HeaderReader();
            ReflectionDispatcher dispatcher = ReflectionDispatcher.INSTANCE;
            // The reader gathers the class annotations as a visitor. createHeader is called only
            // after that pass, so the two steps must stay in this order.
            ReflectionDispatcher.loadClassAnnotations(scopeType, (BinaryClass.AnnotationVisitor) idp);
            ClassHeader resultIdp = idp.createHeader();
            if (resultIdp == null) {
                return null;
            }
            return new ReflectedClass(scopeType, resultIdp);
        }
    }

    private ReflectedClass(Class<?> cls, ClassHeader accessTokenIdp) {
        clazz = cls;
        idp = accessTokenIdp;
    }

    @Override
    public final ClassHeader getHeader() {
        return idp;
    }

    @Override
    public final String getLocation() {
        StringBuilder sb = new StringBuilder();
        Class<?> cls = clazz;
        String name = cls.getName();
        RuntimeChecks.checkValueNotNull(name, "");
        RuntimeChecks.checkParameterNotNull((Object) name, "");
        // Turns a binary name into a resource-style path. For example, a.b.C becomes a/b/C.class,
        // and a nested class a.b.C$D becomes a/b/C$D.class because the dollar sign is kept.
        String replace = name.replace('.', '/');
        RuntimeChecks.checkValueNotNull(replace, "");
        sb.append(replace).append(".class");
        return sb.toString();
    }

    @Override
    public final ClassId getClassId() {
        // Derived from the Class on each call rather than stored.
        return ClassIds.classIdOf(clazz);
    }

    @Override
    public final void loadClassAnnotations(BinaryClass.AnnotationVisitor visitor) {
        RuntimeChecks.checkParameterNotNull(visitor, "");
        ReflectionDispatcher dispatcher = ReflectionDispatcher.INSTANCE;
        // The same dispatcher call create uses to build the header, here feeding the caller's
        // visitor instead.
        ReflectionDispatcher.loadClassAnnotations(clazz, visitor);
    }

    /**
     * Walks declared methods, then constructors, then fields. For each member it opens a visitor,
     * feeds it the member's own annotations and, for methods and constructors, each parameter
     * annotation, then closes it with visitEnd. Only declared members are walked, so inherited
     * ones are not reported. Reflection gives no fixed order within each group.
     */
    @Override
    public final void visitMembers(BinaryClass.MemberVisitor memberVisitor) {
        RuntimeChecks.checkParameterNotNull(memberVisitor, "");
        ReflectionDispatcher dispatcher = ReflectionDispatcher.INSTANCE;
        Class<?> cls = clazz;
        RuntimeChecks.checkParameterNotNull(cls, "");
        RuntimeChecks.checkParameterNotNull(memberVisitor, "");
        Method[] declaredMethods = cls.getDeclaredMethods();
        RuntimeChecks.checkValueNotNull(declaredMethods, "");
        Method[] methods = declaredMethods;
        for (Method method : methods) {
            String name = method.getName();
            if (name == null) {
                MemberName.reportNullArgument(5);
            }
            MemberName methodName = new MemberName(name, false);
            RuntimeChecks.checkValueNotNull(methodName, "");
            MemberSignatures memberSignatures = MemberSignatures.INSTANCE;
            RuntimeChecks.checkValueNotNull(method, "");
            // The returned visitor is used for the method's own annotations through a cast to
            // AnnotationVisitor and for each parameter annotation below. If it does not implement
            // both, the cast fails.
            BinaryClass.MethodAnnotationVisitor handleMethod = memberVisitor.visitMethod(methodName, MemberSignatures.methodDesc(method));
            Annotation[] declaredAnnotations = method.getDeclaredAnnotations();
            RuntimeChecks.checkValueNotNull(declaredAnnotations, "");
            Annotation[] methodAnnotations = declaredAnnotations;
            for (Annotation inspectMethodAnnotation : methodAnnotations) {
                BinaryClass.AnnotationVisitor methodVisitor = (BinaryClass.AnnotationVisitor) handleMethod;
                RuntimeChecks.checkValueNotNull(inspectMethodAnnotation, "");
                ReflectionDispatcher.processAnnotation(methodVisitor, inspectMethodAnnotation);
            }
            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            RuntimeChecks.checkValueNotNull(parameterAnnotations, "");
            Annotation[][] methodParameterAnnotations = parameterAnnotations;
            int length = methodParameterAnnotations.length;
            // For methods, i is the parameter position exactly as reflection reports it, with no
            // offset.
            for (int i = 0; i < length; i++) {
                Annotation[] parameterAnnotationList = methodParameterAnnotations[i];
                RuntimeChecks.checkValueNotNull(parameterAnnotationList, "");
                for (Annotation annotation : parameterAnnotationList) {
                    // The annotation type is resolved to a Java Class once. That Class yields the
                    // ClassId and also drives argument processing.
                    ClassReference annotationClass = AnnotationClasses.annotationClassOf(annotation);
                    RuntimeChecks.checkParameterNotNull(annotationClass, "");
                    Class value = ((JavaClassHolder) annotationClass).getJavaClass();
                    RuntimeChecks.checkNotNull(value);
                    ClassId classId = ClassIds.classIdOf(value);
                    RuntimeChecks.checkValueNotNull(annotation, "");
                    BinaryClass.AnnotationArgumentVisitor argumentVisitor = handleMethod.visitParameterAnnotation(i, classId, (SourceElement) new AnnotationSource(annotation));
                    // A null argument visitor means this annotation's arguments are not wanted, so
                    // they are skipped.
                    if (argumentVisitor != null) {
                        ReflectionDispatcher.INSTANCE.processAnnotationArguments(argumentVisitor, annotation, value);
                    }
                }
            }
            // Called once per method after all its annotations, even when the method has none.
            handleMethod.visitEnd();
        }
        Constructor[] declaredConstructors = cls.getDeclaredConstructors();
        RuntimeChecks.checkValueNotNull(declaredConstructors, "");
        Constructor[] constructors = declaredConstructors;
        for (Constructor constructor : constructors) {
            // Every constructor shares this one special name, so the descriptor from
            // constructorDesc is what tells them apart.
            MemberName constructorName = SpecialNames.CONSTRUCTOR;
            MemberSignatures memberSignatures = MemberSignatures.INSTANCE;
            RuntimeChecks.checkValueNotNull(constructor, "");
            BinaryClass.MethodAnnotationVisitor handleConstructor = memberVisitor.visitMethod(constructorName, MemberSignatures.constructorDesc(constructor));
            Annotation[] declaredAnnotations = constructor.getDeclaredAnnotations();
            RuntimeChecks.checkValueNotNull(declaredAnnotations, "");
            Annotation[] constructorAnnotations = declaredAnnotations;
            for (Annotation inspectConstructorAnnotation : constructorAnnotations) {
                BinaryClass.AnnotationVisitor constructorVisitor = (BinaryClass.AnnotationVisitor) handleConstructor;
                RuntimeChecks.checkValueNotNull(inspectConstructorAnnotation, "");
                ReflectionDispatcher.processAnnotation(constructorVisitor, inspectConstructorAnnotation);
            }
            Annotation[][] parameterAnnotations = constructor.getParameterAnnotations();
            RuntimeChecks.checkValueNotNull(parameterAnnotations, "");
            Annotation[][] constructorParameterAnnotations = parameterAnnotations;
            // With no parameter annotation arrays there is nothing to offset or visit, so that
            // work is skipped. visitEnd is still called.
            if (!(((Object[]) constructorParameterAnnotations).length == 0)) {
                // Annotations may cover only the trailing parameters; offset the index accordingly.
                int indexOffset = constructor.getParameterTypes().length - constructorParameterAnnotations.length;
                int annotatedCount = constructorParameterAnnotations.length;
                // Example: three parameter types but two annotation arrays give an offset of one,
                // so array 0 is reported as parameter 1 and array 1 as parameter 2.
                for (int i = 0; i < annotatedCount; i++) {
                    Annotation[] parameterAnnotationList = constructorParameterAnnotations[i];
                    RuntimeChecks.checkValueNotNull(parameterAnnotationList, "");
                    for (Annotation annotation : parameterAnnotationList) {
                        ClassReference annotationClass = AnnotationClasses.annotationClassOf(annotation);
                        RuntimeChecks.checkParameterNotNull(annotationClass, "");
                        Class value = ((JavaClassHolder) annotationClass).getJavaClass();
                        RuntimeChecks.checkNotNull(value);
                        ClassId classId = ClassIds.classIdOf(value);
                        RuntimeChecks.checkValueNotNull(annotation, "");
                        BinaryClass.AnnotationArgumentVisitor argumentVisitor = handleConstructor.visitParameterAnnotation(i + indexOffset, classId, (SourceElement) new AnnotationSource(annotation));
                        if (argumentVisitor != null) {
                            ReflectionDispatcher.INSTANCE.processAnnotationArguments(argumentVisitor, annotation, value);
                        }
                    }
                }
            }
            handleConstructor.visitEnd();
        }
        Field[] declaredFields = cls.getDeclaredFields();
        RuntimeChecks.checkValueNotNull(declaredFields, "");
        Field[] fields = declaredFields;
        for (Field field : fields) {
            String name = field.getName();
            if (name == null) {
                MemberName.reportNullArgument(5);
            }
            MemberName fieldName = new MemberName(name, false);
            RuntimeChecks.checkValueNotNull(fieldName, "");
            MemberSignatures memberSignatures = MemberSignatures.INSTANCE;
            RuntimeChecks.checkValueNotNull(field, "");
            // Unlike method visitors, a field visitor receives only the field's own annotations
            // and is closed right after them.
            BinaryClass.AnnotationVisitor fieldVisitor = memberVisitor.visitField(fieldName, MemberSignatures.fieldDesc(field), null);
            Annotation[] declaredAnnotations = field.getDeclaredAnnotations();
            RuntimeChecks.checkValueNotNull(declaredAnnotations, "");
            Annotation[] fieldAnnotations = declaredAnnotations;
            for (Annotation inspectFieldAnnotation : fieldAnnotations) {
                RuntimeChecks.checkValueNotNull(inspectFieldAnnotation, "");
                ReflectionDispatcher.processAnnotation(fieldVisitor, inspectFieldAnnotation);
            }
            fieldVisitor.visitEnd();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Instances are equal when they wrap the same Class. The header is ignored, which keeps
        // equals consistent with hashCode.
        if (!(obj instanceof ReflectedClass) || !RuntimeChecks.areEqual(clazz, ((ReflectedClass) obj).clazz)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return clazz.hashCode();
    }

    @Override
    public final String toString() {
        // Gives this wrapper's class name, a colon, then the Class's own toString, such as "class
        // a.b.C".
        return getClass().getName() + ": " + clazz;
    }
}
