package app;

import com.google.zxing.WriterException;

import java.util.Map;

public interface BarcodeEncoder {
    /**
     * Encoding failures surface as zxing WriterException.
     */
    BarcodeMatrix encode(String contents, BarcodeType format, int width, int height, Map<EncodeOption, ?> hints) throws WriterException;
}
