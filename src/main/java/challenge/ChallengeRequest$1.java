/*
 * Wipes the character arrays held by one ChallengeRequest when run: the queue, token-entry, data
 * and challenge entries, header, token, URL, body, type and version, each through
 * CharArrays.clear. Fields it cannot reach directly are read through ChallengeRequest's static
 * accessors. Those accessors move the shared seedA and seedB counters and can throw depending on
 * their parity, which stops the remaining clears. Between wipes, run() also rewrites both classes'
 * counters with fixed sums reduced modulo 128.
 */
package challenge;

public final class ChallengeRequest$1 implements Runnable {
    private static int seedA;
    private static int seedB = 1;
    private ChallengeRequest source;

    /**
     * Keeps a reference to the request, not a copy, so the clears act on the request's own arrays.
     */
    public ChallengeRequest$1(ChallengeRequest decomposedResponse) {
        this.source = decomposedResponse;
    }

    @Override
    public final void run() {
        int seed = seedA;
        int hi = seed | 0x63;
        int doubled = hi << 1;
        int neg = -(~(seed & 0x63) & hi);
        ChallengeRequest$1.seedB = ((doubled ^ neg) + ((neg & doubled) << 1)) % 128;
        // The accessors run in this fixed order, and each one reads the counter the previous step
        // wrote.
        CharArrays.clear(ChallengeRequest.queueEntryOf(this.source));
        CharArrays.clear(ChallengeRequest.tokenEntryOf(this.source));
        CharArrays.clear(ChallengeRequest.dataEntryOf(this.source));
        CharArrays.clear(ChallengeRequest.challengeOf(this.source));
        char[] header = this.source.header;
        int seed2 = ChallengeRequest.seedB;
        ChallengeRequest.seedA = (seed2 + 111) % 128;
        int lo2 = seed2 & 0x2d;
        int hi2 = seed2 | 0x2d;
        ChallengeRequest.seedA = ((lo2 & hi2) + (hi2 | lo2)) % 128;
        CharArrays.clear(header);
        CharArrays.clear(ChallengeRequest.tokenOf(this.source));
        char[] url = this.source.url;
        int seed3 = ChallengeRequest.seedB;
        ChallengeRequest.seedA = (((seed3 | 0x33) << 1) - (seed3 ^ 0x33)) % 128;
        int sum3 = seed3 + 79 - 1;
        ChallengeRequest.seedA = (~sum3 + (sum3 << 1)) % 128;
        CharArrays.clear(url);
        char[] body = this.source.body;
        int seed4 = ChallengeRequest.seedA;
        int mixed4 = seed4 ^ 0x57;
        int doubled4 = (seed4 & 0x57 | mixed4) << 1;
        int neg4 = -mixed4;
        int next4 = ((doubled4 & neg4) + (doubled4 | neg4)) % 128;
        ChallengeRequest.seedB = next4;
        ChallengeRequest.seedA = (((next4 | 0x13) << 1) - (next4 ^ 0x13)) % 128;
        CharArrays.clear(body);
        CharArrays.clear(ChallengeRequest.typeOf(this.source));
        CharArrays.clear(ChallengeRequest.versionOf(this.source));
        int seed5 = ChallengeRequest$1.seedB;
        int sum5 = (seed5 ^ 0xe) + ((seed5 & 0xe) << 1);
        seedA = (~sum5 + (sum5 << 1)) % 128;
    }
}
