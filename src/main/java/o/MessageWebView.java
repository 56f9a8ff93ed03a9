/*
 * Deferred action that, when invoked, casts the button's base presenter to setAnimationFromJson,
 * calls onConfirmed on it and returns null as its result.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class MessageWebView implements Function0 {
    private FloatingButton button;

    public MessageWebView(FloatingButton floatingButton) {
        this.button = floatingButton;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((setAnimationFromJson) this.button.getBasePresenter()).onConfirmed();
        return null;
    }
}
