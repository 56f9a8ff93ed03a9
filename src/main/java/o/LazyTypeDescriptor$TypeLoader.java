/*
 * Supplies the type for LazyTypeDescriptor when invoked: it takes the built-ins from the resolver
 * context's module, resolves the owner's client in that module with the FROM_BUILTINS lookup
 * source, and returns the resulting handle's default type. The owner sets its client before
 * creating this loader.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LazyTypeDescriptor$TypeLoader extends Lambda implements Function0 {
    private ResolverContext context;
    private LazyTypeDescriptor owner;

    LazyTypeDescriptor$TypeLoader(ResolverContext moshiUtils, LazyTypeDescriptor loyaltyBalanceRepository) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.context = moshiUtils;
        this.owner = loyaltyBalanceRepository;
    }

    @Override
    public final Object invoke() {
        SessionForm moshi = this.context.components.module.builtIns();
        AnalyticsClient mobileModeRepository = this.owner.client;
        if (mobileModeRepository == null) {
            SessionForm.reportNull(12);
        }
        ClassHandle mobileModeToken = SalesforceAccessTokenRepository.resolveClass(moshi.getModule(), mobileModeRepository, LookupSource.FROM_BUILTINS);
        if (mobileModeToken == null) {
            SessionForm.reportNull(13);
        }
        CardClient$1 gigyaConfig = mobileModeToken.defaultType();
        NullChecks.checkExpression((Object) gigyaConfig, "");
        return gigyaConfig;
    }
}
