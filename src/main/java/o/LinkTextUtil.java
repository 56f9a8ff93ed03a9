package o;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Shows a text resource in a TextView with some of its phrases as links: the i-th phrase resource
 * opens the i-th URL resource outside the app.
 */
public final class LinkTextUtil {

    private LinkTextUtil() {
    }

    // Guess: the two flags read as bold links and underlined links; nothing else in the tree names them.
    public static void setClickableText(Context context, TextView textView, int textRes, List<Integer> linkTextRes,
                                        List<Integer> linkUrlRes, boolean bold, boolean underline) {
        String text = context.getString(textRes);
        SpannableString spannable = new SpannableString(text);
        for (int i = 0; i < linkTextRes.size() && i < linkUrlRes.size(); i++) {
            String phrase = context.getString(linkTextRes.get(i));
            int start = text.indexOf(phrase);
            if (start < 0) {
                continue;
            }
            int end = start + phrase.length();
            final Uri uri = Uri.parse(context.getString(linkUrlRes.get(i)));
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    UriOpener.openUri(uri, widget.getContext());
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (underline) {
                spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
