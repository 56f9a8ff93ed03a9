package o;

import java.io.Serializable;

/**
 * Base of the generated function classes: a function object that knows how many arguments it
 * takes. Subclasses implement the matching kotlin.jvm.functions.FunctionN interface.
 */
public abstract class AddFuelCardMockData$Companion implements AddFuelCardMockData, Serializable {
    private final int arity;

    public AddFuelCardMockData$Companion(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }
}
