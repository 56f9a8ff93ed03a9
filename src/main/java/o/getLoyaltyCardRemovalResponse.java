package o;

/**
 * The Galois field GF(size) that MetaData's polynomials (the Reed-Solomon GenericGFPoly) take their
 * coefficients from: exp and log tables built from the field's primitive polynomial, the zero
 * polynomial, addition (XOR) and multiplication through the tables.
 */
final class getLoyaltyCardRemovalResponse {
    final int[] expTable;
    final int[] logTable;
    final MetaData zero;
    final int size;

    getLoyaltyCardRemovalResponse(int primitive, int size) {
        this.size = size;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        this.zero = new MetaData(this, new int[]{0});
    }

    static int add(int a, int b) {
        return a ^ b;
    }

    int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
