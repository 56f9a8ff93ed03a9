package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bp.mobile.bpme.mbasslibrary.model.MetaDataTenderTypes;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.mbasslibrary.model.SupportedTenderTypesResponse;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.junit.Before;
import org.junit.Test;

/**
 * A tender-types result records the required keys that are card fields, plus the four card keys
 * every card form needs, and passes the result on unchanged.
 */
public class ResultMapperTest {

    @Before
    public void clearSharedKeys() {
        RequiredKeys.instance = null;
    }

    @Test
    public void tenderTypesRecordRequiredCardKeysOnly() throws Exception {
        SupportedTenderTypesResponse card = new SupportedTenderTypesResponse("CARD", null, null, "uri", "Card", "", "",
                false, 0, false, false, Arrays.asList(field("POSTAL_CODE", true), field("NICK_NAME", true), field("PIN_TYPE", false)));
        Payload.GetTenderTypes result = new Payload.GetTenderTypes(Collections.singletonList(card));

        Object mapped = new ResultMapper(null).apply(result);

        assertSame(result, ((Single<?>) mapped).blockingGet());
        // POSTAL_CODE is required but is no card field, so it is left out.
        assertEquals(new LinkedHashSet<>(Arrays.asList("NICK_NAME", "CARD_NUMBER", "SECURITY_CODE", "EXPIRY_DATE")),
                RequiredKeys.instance.requiredKeys);
    }

    private static MetaDataTenderTypes field(String key, boolean required) {
        return new MetaDataTenderTypes(key, "STRING", key, "", 10, 0, 0, false, false, required, false, false, false,
                false, "", Collections.emptyList());
    }
}
