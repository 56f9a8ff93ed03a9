/*
 * Gives NoCurrentUser visitors a base class whose only overridable visits are visitNested for
 * InitializerNode, visitTopLevel for TypeNode and visitDeclaration for OperationNode; every other
 * visit is final, fixing its result to null or to a visitDeclaration delegation.
 */
package o;

/**
 * Visitor with default bodies: the more specific node kinds fall back to their base handler,
 * everything else yields null.
 */
public class VerifyPhoneNumberBody<R, D> implements NoCurrentUser<R, D> {
    @Override
    public R visitNested(InitializerNode initializerNode, D d) {
        // The visitDeclaration overload is chosen at compile time from the node's static type, so
        // which declaration handler runs depends on the node class's supertype.
        return visitDeclaration(initializerNode, d);
    }

    @Override
    public final R visitMember(ReadAccessorNode readAccessorNode, D d) {
        return visitDeclaration(readAccessorNode, d);
    }

    @Override
    public final R visitMember(WriteAccessorNode writeAccessorNode, D d) {
        return visitDeclaration(writeAccessorNode, d);
    }

    @Override
    public final R visitNested(TypeVariableNode typeVariableNode, D d) {
        return null;
    }

    @Override
    public final R visitTopLevel(FragmentNode fragmentNode, D d) {
        return null;
    }

    @Override
    public final R visitTopLevel(ModuleNode moduleNode, D d) {
        return null;
    }

    @Override
    public R visitTopLevel(TypeNode typeNode, D d) {
        return null;
    }

    @Override
    public final R visitTopLevel(AliasNode aliasNode, D d) {
        return null;
    }

    @Override
    public final R visitMember(ViewNode viewNode, D d) {
        return null;
    }

    @Override
    public final R visitMember(ReceiverNode receiverNode, D d) {
        return null;
    }

    @Override
    public final R visitDeclaration(FieldNode fieldNode, D d) {
        return null;
    }

    /**
     * Overriding this is the only way a subclass gets non-null results for operation declarations.
     */
    @Override
    public R visitDeclaration(OperationNode operationNode, D d) {
        return null;
    }

    @Override
    public final R visitDeclaration(ScriptNode scriptNode, D d) {
        return null;
    }
}
