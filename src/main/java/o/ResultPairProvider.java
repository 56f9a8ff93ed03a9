/*
 * Abstract source of ResultKey pairs; the public constructor ignores its byte argument.
 */
package o;

import java.util.List;

import kotlin.Pair;

public abstract class ResultPairProvider<Type extends ConfigurationException> {
    public abstract List<Pair<ResultKey, Type>> getPairs();

    private ResultPairProvider() {
    }

    public ResultPairProvider(byte b) {
        this();
    }
}
