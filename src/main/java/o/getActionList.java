package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.content.Context;
import android.os.Build;

public final class getActionList {
    public static final long colorResource(int id, Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            getResponseWithWrongTenderTypeError.MediaBrowserCompat$CustomActionResultReceiver((Object) "androidx.compose.ui.res.colorResource (ColorResources.android.kt:36)", "");
        }
        Context context = (Context) composer.consume((checkLayoutParams) getTag.write());
        long color;
        if (Build.VERSION.SDK_INT >= 23) {
            PrecomputedTextCompat$Params params = PrecomputedTextCompat$Params.INSTANCE;
            color = PrecomputedTextCompat$Params.RemoteActionCompatParcelizer(context, id);
        } else {
            color = get.MediaBrowserCompat$CustomActionResultReceiver(Payload$ContinuePaymentAccountEnrollment.write(Payload$ContinuePaymentAccountEnrollment.write(context.getResources().getColor(id)) << 32));
        }
        return color;
    }
}
