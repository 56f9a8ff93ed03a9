package o

/**
 * Maps one model into another.
 */
abstract class ModelMapper<in From, out To> {
    abstract fun map(item: From): To
}
