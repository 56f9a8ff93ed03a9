/*
 * Consumes a revoke-access-token response. When its status is nonzero, it reports an API error for
 * the revoke endpoint with the status as text, for example "401", in the third argument. Status 0
 * counts as success and reports nothing.
 */
package o;

import android.content.Context;

public final class ApptentiveViewModelActivity$Companion implements getCachedJWT$lambda_14 {
    private StringSerializer serializer;
    private Context context;

    @Override
    public final void accept(Object value) {
        Context context = this.context;
        BaseResponse cpu = (RevokeAccessTokenResponse) value;
        if (cpu.getStatus() == 0) {
            return;
        }
        StringSerializer.trackApiError(context, EnjoymentDialogInteraction.Endpoint.REVOKE_ACCESS_TOKEN.apiName, String.valueOf(cpu.getStatus()), null);
    }

    public ApptentiveViewModelActivity$Companion(StringSerializer serializer, Context context) {
        this.serializer = serializer;
        this.context = context;
    }
}
