/*
 * Clickable span that opens its stored address through UriOpener, using the fragment's context at
 * the moment of the click.
 */
package o;

import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class TermsLinkSpan extends ClickableSpan {
    private TermsFragment fragment;
    private String url;

    TermsLinkSpan(TermsFragment termsFragment, String str) {
        this.fragment = termsFragment;
        this.url = str;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        UriOpener.openUri(Uri.parse(this.url), this.fragment.requireContext());
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // Drops the underline ClickableSpan draws by default, so only the separate UnderlineSpan
        // decides which part is underlined.
        textPaint.setUnderlineText(false);
    }
}
