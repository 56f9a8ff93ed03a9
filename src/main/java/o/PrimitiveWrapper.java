/*
 * Tink contract that combines a PrimitiveSet of B into one primitive P and reports its input and
 * output classes.
 */
package o;

import com.google.crypto.tink.PrimitiveSet;
import java.security.GeneralSecurityException;

public interface PrimitiveWrapper<B, P>
{
    P wrap(PrimitiveSet<B> primitiveSet) throws GeneralSecurityException;
    
    Class<B> getInputPrimitiveClass();
    
    Class<P> getPrimitiveClass();
}
