package o;

import kotlin.jvm.functions.Function2;

public final class getAcsTransactionId implements getEnrollmentInformation {
    private final getEnrollmentInformation context;
    public final Throwable throwable;

    public getAcsTransactionId(Throwable exception, getEnrollmentInformation information) {
        this.throwable = exception;
        this.context = information;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super getEnrollmentInformation.RemoteActionCompatParcelizer, ? extends R> function2) {
        return this.context.fold(initial, function2);
    }

    @Override
    public final <E extends getEnrollmentInformation.RemoteActionCompatParcelizer> E get(getEnrollmentInformation.write<E> key) {
        return this.context.get(key);
    }

    @Override
    public final getEnrollmentInformation minusKey(getEnrollmentInformation.write<?> key) {
        return this.context.minusKey(key);
    }

    @Override
    public final getEnrollmentInformation plus(getEnrollmentInformation information) {
        return this.context.plus(information);
    }
}
