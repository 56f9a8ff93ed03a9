/*
 * Wraps a reflected Java array type for Kotlin's reflection model and exposes its component type
 * as another ReflectJavaType. The constructor accepts either a GenericArrayType, such as
 * List<String>[], or an array Class, such as int[].class whose component is int, and throws for
 * anything else. The component wrapper is built once up front and then returned unchanged.
 */
package o;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

public final class ArrayTypeWrapper
    extends kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType implements kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayType {
  private final Type arrayType;
  private final kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType componentWrapper;
  private final Collection<kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation> entries;
  private boolean complete;

  public ArrayTypeWrapper(Type arrayType) {
    this.arrayType = arrayType;
    if (arrayType instanceof GenericArrayType) {
      componentWrapper = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType.Factory.create(((GenericArrayType) arrayType).getGenericComponentType());
    } else if (arrayType instanceof Class && ((Class<?>) arrayType).isArray()) {
      componentWrapper = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType.Factory.create(((Class<?>) arrayType).getComponentType());
    } else {
      throw new IllegalArgumentException("Not an array type (" + this.arrayType.getClass() + "): " + this.arrayType);
    }
    // Unchecked cast through a raw List so that the shared empty list can be typed as an
    // annotation collection; this wrapper therefore reports no annotations.
    entries = (Collection<kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation>) (List) kotlin.collections.CollectionsKt.emptyList();
  }

  @Override
  protected Type getReflectType() {
    return this.arrayType;
  }

  @Override
  public kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType getComponentType() {
    return this.componentWrapper;
  }

  @Override
  public Collection<kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation> getAnnotations() {
    return this.entries;
  }

  @Override
  public boolean isDeprecatedInJavaDoc() {
    return this.complete;
  }
}
