/*
 * Maps a response item to its title by checking the argument and delegating to the helper given at
 * construction, returning the helper's result as a CharSequence.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TitleResolver extends Lambda implements Function1 {

    private AppHelper helper;

    TitleResolver(AppHelper appHelper) {
        super(1);
        helper = appHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        ResponseItem item = (ResponseItem) obj;
        NullChecks.checkArgument(item, "");
        return (CharSequence) this.helper.describe(item);
    }
}
