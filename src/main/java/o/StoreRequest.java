package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import o.Card$1;
import o.CardClient$1;
import o.CardNonce;
import o.ClientToken$Companion;

public final class StoreRequest {
    /**
     * Maps each argument, in order, to one projection and hands the list to Card$1.read. The
     * result always has exactly one projection per argument.
     */
    public static final CardClient$1 buildType(TypeMetadata metadata, ParameterOwner owner, List<CustomStoreAttributes$Companion> list, boolean flag) {
        List<CipUserIdentityRepository$$ExternalSyntheticLambda3> parameters = owner.getParameters();
        Checks.checkNotNullExpressionValue(parameters, "");
        Iterable<CustomStoreAttributes$Companion> iterable = list;
        int index = 0;
        Checks.checkNotNullParameter(iterable, "");
        // Presizes to the argument count when the input is a Collection, and to 10 otherwise. This
        // is only an initial capacity.
        ArrayList arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (Object element : iterable) {
            int nextIndex = index + 1;
            // index is an int. It turns negative only after Integer.MAX_VALUE elements, and that
            // is reported as an overflow instead of wrapping silently.
            if (index >= 0) {
                CustomStoreAttributes$Companion argument = (CustomStoreAttributes$Companion) element;
                SelectedPaymentInstruments selectedPaymentInstruments = (SelectedPaymentInstruments) argument.type;
                UnderlyingType underlying = selectedPaymentInstruments != null ? selectedPaymentInstruments.underlying : null;
                Services variance = argument.variance;
                CertificateHelper projection;
                if (variance == null) {
                    // A missing variance takes the parameter at the same index.
                    CipUserIdentityRepository$$ExternalSyntheticLambda3 parameter = parameters.get(index);
                    Checks.checkNotNullExpressionValue(parameter, "");
                    projection = (CertificateHelper) new CardNonce(parameter);
                } else {
                    // The constants map one to one: IN to IN_VARIANCE, OUT to OUT_VARIANCE. An
                    // unmatched constant throws.
                    switch (variance) {
                        case INVARIANT:
                            // A non-null variance requires a type. A missing underlying type is
                            // rejected here.
                            Checks.checkNotNull(underlying);
                            projection = (CertificateHelper) new ClientToken$Companion(ProjectionVariance.INVARIANT, underlying);
                            break;
                        case IN:
                            Checks.checkNotNull(underlying);
                            projection = (CertificateHelper) new ClientToken$Companion(ProjectionVariance.IN_VARIANCE, underlying);
                            break;
                        case OUT:
                            Checks.checkNotNull(underlying);
                            projection = (CertificateHelper) new ClientToken$Companion(ProjectionVariance.OUT_VARIANCE, underlying);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                arrayList.add(projection);
                index = nextIndex;
            } else {
                throw new ArithmeticException("Index overflow has happened.");
            }
        }
        return Card$1.read(metadata, owner, arrayList, true);
    }
}
