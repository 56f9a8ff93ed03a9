package o;

final class CmacDoubling {
    // Doubles a 16-byte block: shifts it left by one bit and, if the top bit was set, XORs 0x87 into the last byte.
    static byte[] doubleBlock(byte[] block) {
        if (block.length == 16) {
            byte[] result = new byte[16];
            for (int i = 0; i < 16; i++) {
                result[i] = (byte) ((block[i] << 1) & 254);
                if (i < 15) {
                    result[i] = (byte) (result[i] | ((block[i + 1] >> 7) & 1));
                }
            }
            result[15] = (byte) ((135 & (block[0] >> 7)) ^ result[15]);
            return result;
        }
        throw new IllegalArgumentException("value must be a block.");
    }
}
