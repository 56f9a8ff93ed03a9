/*
 * Supplies the current payment amount, its formatted and rounded text, the selected card's
 * response and account type, and a currency label through the AmountSource and FuelOrder
 * interfaces. Amount and label values are read from the static AmountDefaults holder, while the
 * card response comes from AmountDefaults when one is present and otherwise from the wallet
 * service, using the Context kept here. getAccountType builds on getResponse, so it reads the same
 * response.
 */
package o;

import android.content.Context;

import java.math.RoundingMode;
import kotlin.jvm.internal.Intrinsics;

public class AmountProvider implements AmountSource, FuelOrder {
    private Context context;

    public AmountProvider(Context context2) {
        // A null context throws here, so the later lookups can rely on it.
        Intrinsics.checkNotNullParameter(context2, "");
        this.context = context2;
    }

    @Override
    public final PayloadResponse getResponse() {
        AmountDefaults amountDefaults = AmountDefaults.INSTANCE;
        PayloadResponse response = AmountDefaults.getPayloadResponse();
        // Nothing cached yet: load the response through the configuration reader.
        if (response == null) {
            // The shared reader is created on first use and reused by later calls.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            ConfigurationReader configurationReader = ConfigurationReader.instance;
            PayloadResponse loadedResponse = configurationReader.walletService.getSelectedCard(this.context);
            // A null result from the wallet service throws here instead of being returned.
            Intrinsics.checkNotNullExpressionValue(loadedResponse, "");
            response = loadedResponse;
        }
        return response;
    }

    @Override
    public final double getAmount() {
        AmountDefaults amountDefaults = AmountDefaults.INSTANCE;
        return AmountDefaults.getAmountValue();
    }

    @Override
    public final String getFormattedAmount() {
        AmountDefaults amountDefaults = AmountDefaults.INSTANCE;
        // Guess: the amount as AmountFormatter writes it, with the currency symbol.
        String formatted = AmountFormatter.INSTANCE.formatAmount(this.context, AmountDefaults.getAmountValue()).getSecond();
        Intrinsics.checkNotNullExpressionValue(formatted, "");
        return formatted;
    }

    @Override
    public final String formatAmount(double d) {
        // Rounding works on the decimal string of d with ties going up; the precision comes from
        // AmountRounder.
        String rounded = AmountRounder.round(String.valueOf(d), RoundingMode.HALF_UP);
        Intrinsics.checkNotNullExpressionValue(rounded, "");
        return rounded;
    }

    /** The chosen card's account type: the pump-unlocked screen shows a fuel card's limit. */
    @Override
    public final String getAccountType() {
        com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails data = getResponse().getPaymentAccountData();
        // Returns null when the response holds no payment account data.
        return data == null ? null : data.getPaymentAccountTypeUri();
    }

    /** The site's currency symbol, shown before the limit. */
    @Override
    public final String getLabel() {
        return CurrencyFormatterKt.currencySymbol(AmountDefaults.getVolumeText());
    }
}
