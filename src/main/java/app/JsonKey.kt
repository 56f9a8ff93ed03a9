package app

/**
 * The JSON name of a field whose property name differs from it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class JsonKey(val name: String)
