/*
 * Adds a tail-recursion flag and a value-parameter list to the callable, typed-node contract.
 */
package o;

import java.util.List;

public interface FunctionDescriptor
        extends CallableNode,
                SessionStateProvider,
                TypedNode<FunctionDescriptor> {
    boolean isTailrec();
    List<ValueParameter> valueParameters();
}
