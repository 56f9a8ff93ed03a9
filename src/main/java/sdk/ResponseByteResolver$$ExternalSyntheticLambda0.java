/*
 * Declares a component type whose nested callback reports one boolean success flag.
 */
package sdk;

public interface ResponseByteResolver$$ExternalSyntheticLambda0 extends Component {
    interface Callback {
        void onResult(boolean success);
    }
}
