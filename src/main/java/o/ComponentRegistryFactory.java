package o;

/**
 * Makes the shared empty {@link ComponentRegistry} (protobuf-lite's extension registry factory:
 * with only the lite runtime present, the empty registry is the lite one).
 */
final class ComponentRegistryFactory {
    private ComponentRegistryFactory() {
    }

    static ComponentRegistry createEmpty() {
        return ComponentRegistry.EMPTY;
    }
}
