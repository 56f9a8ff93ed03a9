package o;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

/**
 * Accepts only a generic array type or an array Class; the constructor throws
 * IllegalArgumentException for anything else.
 */
public final class ArrayTypeWrapper
    extends TypeWrapper implements ArrayInfo {
  private final Type arrayType;
  private final TypeWrapper componentWrapper;
  private final Collection<ElementInfo> entries;
  private boolean complete;

  public ArrayTypeWrapper(Type arrayType) {
    this.arrayType = arrayType;
    if (arrayType instanceof GenericArrayType) {
      componentWrapper = TypeWrapper.FACTORY.of(((GenericArrayType) arrayType).getGenericComponentType());
    } else if (arrayType instanceof Class && ((Class<?>) arrayType).isArray()) {
      componentWrapper = TypeWrapper.FACTORY.of(((Class<?>) arrayType).getComponentType());
    } else {
      throw new IllegalArgumentException("Not an array type (" + this.arrayType.getClass() + "): " + this.arrayType);
    }
    // The element list is always empty, and complete is never set, so it stays false.
    entries = (Collection<ElementInfo>) (List) Lists.EMPTY_LIST;
  }

  @Override
  protected Type getType() {
    return this.arrayType;
  }

  @Override
  public ComponentType getComponent() {
    return (ComponentType) this.componentWrapper;
  }

  @Override
  public Collection<ElementInfo> getElements() {
    return this.entries;
  }

  @Override
  public boolean isComplete() {
    return this.complete;
  }
}
