package app;

import io.reactivex.Single;

public interface VerificationModel {
    Object createCodeRequest(String code);

    Single verifyCode(Object request);

    Object createPinRequest(String cvv, String pin);

    Single verifyPin(Object request);

    Single fetchCard();
}
