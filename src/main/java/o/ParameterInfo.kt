package o

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KType

/**
 * Describes one parameter of a function or constructor by name, type, optionality and kind.
 */
public interface ParameterInfo : KAnnotatedElement {
  /**
   * Gets the name of this parameter.
   */
  public abstract val name: String

  /**
   * Gets the type of this parameter.
   */
  public abstract val type: KType

  /**
   * Specifies whether this parameter is optional and can be omitted when calling a function or constructor.
   */
  public abstract val isOptional: Boolean

  /**
   * Specifies whether this parameter is the last vararg parameter of a function.
   */
  public abstract val isVararg: Boolean

  /**
   * Gets the kind of parameter.
   */
  public abstract val kind: ParameterInfo.Kind

  /**
   * Receiver parameters are told apart from ordinary VALUE parameters.
   */
  public enum class Kind {
    INSTANCE,
    EXTENSION_RECEIVER,
    VALUE
  }
}
