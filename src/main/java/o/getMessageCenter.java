package o;

/** A login-state change as UserRepository.observeLoginState emits it; its callers use no member of it. */
public interface getMessageCenter {
}
