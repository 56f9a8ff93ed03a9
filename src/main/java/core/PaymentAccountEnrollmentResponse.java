package core;

public interface PaymentAccountEnrollmentResponse extends BaseContract {}
