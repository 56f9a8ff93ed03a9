/*
 * Holds the parts of a challenge request as character arrays, built from a ChallengeConfig and a
 * ScanState and read back through getters. The constructor keeps at most one challenge input, the
 * first non-empty one, and enforces length limits by recording errors on the OaidClient. run() and
 * ChallengeRequest$1.run() share the clearing of the held arrays in place. Each getter and static
 * accessor adds a constant to one static counter and stores the result in the other, modulo 128.
 * In most of them, the parity of that sum decides whether the value is returned or an exception is
 * raised, so the outcome depends on the order of earlier calls.
 */
package challenge;

public final class ChallengeRequest implements Runnable {
    // Counters mixed on every access.
    static int seedA = 1;
    /**
     * Starts at 0 while seedA starts at 1; most methods derive one counter from the other.
     */
    static int seedB;

    /**
     * Public and not set by the constructor; ChallengeRequest$1 wipes it through tokenOf.
     */
    public char[] token;
    public char[] challenge;
    public char[] dataEntry;
    public ChallengeConfig config;
    /**
     * Package-private so ChallengeRequest$1 can read header, url and body directly when wiping
     * them.
     */
    char[] header;
    char[] url;
    public char[] sessionKey;
    public char[] tokenAlt;
    char[] body;
    public char[] deviceId;
    char[] type;
    char[] version;
    char[] sessionKeyAlt;
    public OaidClient client;
    public char[] htmlEntry;
    public char[] extra;
    public boolean flagged;
    /**
     * Set only by the constructor's 2.2.0 fallback; ChallengeRequest$1 reaches it through
     * tokenEntryOf.
     */
    private char[] tokenEntry;
    char[] queueEntry;

    /**
     * The ScanState arrays are stored by reference, so clearing this request later also clears the
     * ScanState's arrays.
     */
    public ChallengeRequest(ChallengeConfig config, ScanState response) {
        this.config = config;
        this.client = new OaidClient();
        this.header = CharArrays.toChars(config.header);
        this.url = CharArrays.toChars(config.url);
        this.body = CharArrays.toChars(config.body);
        // The message type is fixed to CReq, whatever the config holds.
        this.type = CharArrays.toChars("CReq");
        this.version = CharArrays.toChars(config.version);
        char[] challengeValue = response.challenge;
        // The inputs form one else-if chain: challenge, data entry, HTML entry, extra. Only the
        // first non-empty input is considered, even when it is then rejected for its length.
        if (!CharArrays.isEmpty(challengeValue)) {
            this.challenge = challengeValue;
        } else {
            char[] dataValue = response.dataEntry;
            if (!CharArrays.isEmpty(dataValue)) {
                // A data entry of up to 45 chars is kept. At 46 or more, the client is marked
                // invalid, the field name is recorded as an error, and dataEntry stays null.
                if (dataValue.length <= 45) {
                    this.dataEntry = dataValue;
                } else {
                    OaidClient oaidClient = this.client;
                    oaidClient.valid = false;
                    oaidClient.addError("challengeDataEntry");
                }
            } else {
                char[] htmlValue = response.htmlEntry;
                if (!CharArrays.isEmpty(htmlValue)) {
                    // The same rule applies to the HTML entry, with a 256-char limit.
                    if (htmlValue.length <= 256) {
                        this.htmlEntry = htmlValue;
                    } else {
                        OaidClient oaidClient = this.client;
                        oaidClient.valid = false;
                        oaidClient.addError("challengeHTMLDataEntry");
                    }
                } else {
                    char[] extraValue = response.extra;
                    if (!CharArrays.isEmpty(extraValue)) {
                        this.extra = extraValue;
                    } else if (config.version.equalsIgnoreCase("2.2.0") && isStateValid()) {
                        this.tokenEntry = ChallengeDefaults.tokenEntry;
                    }
                }
            }
        }
        char[] queueValue = response.queueEntry;
        // Taken independently of the chain above, so it can coexist with any challenge input.
        if (queueValue != null && !CharArrays.isEmpty(queueValue)) {
            this.queueEntry = queueValue;
        }
        // flagged is only ever raised here and never cleared.
        if (response.flagged) {
            this.flagged = true;
        }
    }

    /**
     * Clears the arrays that ChallengeRequest$1 leaves alone: HTML entry, extra, alternate session
     * key, device id, alternate token and session key. htmlOf, sessionKeyAltOf and sessionKeyOf
     * throw when their counter sum is odd, which ends the method before the later clears.
     */
    @Override
    public final void run() {
        int seed = seedA;
        int lo = seed & 0x5d;
        seedB = (((seed | 0x5d) & ~lo) + (lo << 1)) % 128;
        CharArrays.clear(htmlOf(this));
        CharArrays.clear(null);
        int seed2 = seedA;
        seedB = ((seed2 ^ 0x36) + ((seed2 & 0x36) << 1) - 1) % 128;
        char[] extraValue = this.extra;
        int lo2 = seed2 & 0x23;
        int doubled2 = (seed2 ^ 0x23 | lo2) << 1;
        int neg2 = -((seed2 | 0x23) & ~lo2);
        seedB = ((doubled2 ^ neg2) + ((neg2 & doubled2) << 1)) % 128;
        CharArrays.clear(extraValue);
        CharArrays.clear(sessionKeyAltOf(this));
        int seed3 = seedA;
        seedB = ((seed3 & 0x76) + (seed3 | 0x76) - 1) % 128;
        char[] deviceIdValue = this.deviceId;
        seedB = (((seed3 | 0xe) << 1) - (seed3 ^ 0xe) - 1) % 128;
        CharArrays.clear(deviceIdValue);
        int seed4 = seedB;
        seedA = (((seed4 | 0x49) << 1) - (seed4 ^ 0x49)) % 128;
        char[] tokenAltValue = this.tokenAlt;
        int lo4 = seed4 & 0x6b;
        seedA = (((seed4 | 0x6b) & ~lo4) - ~(lo4 << 1) - 1) % 128;
        CharArrays.clear(tokenAltValue);
        CharArrays.clear(sessionKeyOf(this));
        seedA = (seedB + 41 - 1 - 1) % 128;
    }

    /**
     * Always returns the challenge. seedA becomes seedB+85 and seedB becomes seedA+59, both modulo
     * 128. For example, seedB 0 gives seedA 85 and seedB 16 (144 mod 128).
     */
    public final char[] getChallenge() {
        int seed = seedB;
        int next = seedA = ((seed ^ 0x55) + ((seed & 0x55) << 1)) % 128;
        char[] value = this.challenge;
        seedB = (next + 59) % 128;
        return value;
    }

    /**
     * Both writes to seedA add a constant to seedB through bitwise identities: first seedB+59,
     * then seedB+31, which replaces it. The entry is returned only when seedB+31 is odd; otherwise
     * ArithmeticException is raised. For example, seedB 0 gives 31 and returns, while seedB 1
     * gives 32 and throws.
     */
    public final char[] getDataEntry() {
        int seed = seedB;
        int doubled = (seed ^ 0x3b | seed & 0x3b) << 1;
        int neg = -(seed & ~0x3b | ~seed & 0x3b);
        seedA = (((doubled | neg) << 1) - (doubled ^ neg)) % 128;
        char[] value = this.dataEntry;
        int lo = seed & 0x1f;
        int hi = seed ^ 0x1f | lo;
        int sum = (lo ^ hi) + ((hi & lo) << 1);
        seedA = sum % 128;
        if ((sum % 2 == 0 ? 13 : 82) == 82) {
            return value;
        }
        try {
            throw new ArithmeticException();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The sum works out to seedB+51. An odd sum returns the entry; an even sum raises
     * NullPointerException from the null array access. On return seedA is seedB+37, for example 37
     * for seedB 0.
     */
    public final char[] getHtmlEntry() {
        int seed = seedB;
        int sum = -2 - ~((seed ^ 0x34) + ((seed & 0x34) << 1));
        seedA = sum % 128;
        char[] value;
        if ((sum % 2 == 0 ? 26 : 60) != 26) {
            value = this.htmlEntry;
        } else {
            value = this.htmlEntry;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        seed += 38;
        seedA = (seed - 1) % 128;
        return value;
    }

    /**
     * seedB becomes seedA+59. The flag is returned when that sum is even, and ArithmeticException
     * is raised when it is odd. With the initial seedA of 1 the sum is 60, so the first call
     * returns.
     */
    public final boolean isFlagged() {
        int sum = seedA + 60 - 1;
        seedB = sum % 128;
        if ((sum % 2 != 0 ? 34 : 67) != 34) {
            return this.flagged;
        }
        try {
            throw new ArithmeticException();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Only the second write to seedA survives: seedB+21. An odd sum returns extra, for example 21
     * for seedB 0. An even sum calls superHashCode on null and raises NullPointerException.
     */
    public final char[] getExtra() {
        int seed = seedB;
        int hi = seed | 0x57;
        seedA = ((hi << 1) - ~-(~(seed & 0x57) & hi) - 1) % 128;
        char[] value = this.extra;
        int lo2 = seed & 0x15;
        int sum = lo2 - ~(seed ^ 0x15 | lo2) - 1;
        seedA = sum % 128;
        if ((sum % 2 != 0 ? 0 : 1) != 0) {
            try {
                ((ChallengeRequest) null).superHashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * The sum reduces to seedB+1, so the value is returned only when seedB is even. An odd seedB
     * makes the sum even and raises NullPointerException.
     */
    public final char[] getTokenEntry() {
        int seed = seedB;
        int sum = (seed & ~1 | ~seed & 1) - ~((seed & 1) << 1) - 1;
        seedA = sum % 128;
        int pick = sum % 2 != 0 ? 0 : 1;
        char[] value = this.tokenEntry;
        if (pick != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * seedA becomes seedB+91, and an even sum raises ArithmeticException. On the odd branch seedB
     * becomes seedA+125, which is then even, so the inner NullPointerException is not reached for
     * non-negative counters. For example, seedB 0 gives seedA 91 and seedB 88, and returns.
     */
    public final char[] getQueueEntry() {
        int seed = seedB;
        int mixed = seed & ~0x5b | ~seed & 0x5b;
        int doubled = (seed & 0x5b) << 1;
        int sum = (mixed ^ doubled) + ((doubled & mixed) << 1);
        int next = sum % 128;
        seedA = next;
        if ((sum % 2 == 0 ? 44 : 8) == 8) {
            char[] value = this.queueEntry;
            int sum2 = (next & 0x7e) + (next | 0x7e) - 1;
            seedB = sum2 % 128;
            if ((sum2 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return value;
        }
        try {
            throw new ArithmeticException();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads seedA and writes only seedB: first seedA+107, then seedA+113, which is what remains.
     * For example, seedA 1 leaves seedB at 114.
     */
    public final char[] getToken() {
        int seed = seedA;
        seedB = (seed + 108 - 1) % 128;
        char[] value = this.token;
        int mixed = seed & ~0x71 | ~seed & 0x71;
        int doubled = (seed & 0x71) << 1;
        seedB = (((mixed | doubled) << 1) - (doubled ^ mixed)) % 128;
        return value;
    }

    /**
     * Always returns tokenAlt. seedA ends at seedB+119, the earlier seedB+43 being overwritten;
     * for example, seedB 10 gives 129 mod 128 = 1.
     */
    public final char[] getTokenAlt() {
        int seed = seedB;
        int lo = seed & 0x2b;
        int hi = seed | 0x2b;
        seedA = (((lo | hi) << 1) - (lo ^ hi)) % 128;
        char[] value = this.tokenAlt;
        seedA = ((seed & 0x77) - ~(seed | 0x77) - 1) % 128;
        return value;
    }

    /**
     * seedB becomes seedA+93, then seedA becomes that plus 59. An odd sum returns the id; an even
     * one raises NullPointerException through superHashCode. For example, seedA 1 gives seedB 94,
     * sum 153 and seedA 25, and the id is returned.
     */
    public final char[] getDeviceId() {
        int next = (seedA + 94 - 1) % 128;
        seedB = next;
        char[] value = this.deviceId;
        int lo = next & 0x3b;
        int hi = next ^ 0x3b | lo;
        int sum = ((lo | hi) << 1) - (hi ^ lo);
        seedA = sum % 128;
        if ((sum % 2 == 0 ? 3 : 60) != 3) {
            return value;
        }
        try {
            ((ChallengeRequest) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The sum is seedB+125. An odd sum returns the key; an even one raises NullPointerException
     * from the null array access.
     */
    public final char[] getSessionKey() {
        int seed = seedB;
        int lo = seed & 0x7d;
        int hi = seed ^ 0x7d | lo;
        int sum = ((lo | hi) << 1) - (hi ^ lo);
        seedA = sum % 128;
        char[] value;
        if ((sum % 2 == 0 ? 0 : 1) != 1) {
            value = this.sessionKey;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.sessionKey;
        }
        return value;
    }

    /**
     * ~x + 2x equals x-1, so the sum is seedB+111. An odd sum returns the body; an even one raises
     * NullPointerException via superHashCode.
     */
    public final char[] getBody() {
        int seed = seedB + 112;
        int sum = ~seed + (seed << 1);
        seedA = sum % 128;
        char[] value;
        if ((sum % 2 == 0 ? 74 : 7) != 74) {
            value = this.body;
        } else {
            value = this.body;
            try {
                ((ChallengeRequest) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Always returns the URL. seedA becomes seedB+61, then seedB becomes seedA+75; for example,
     * seedB 0 gives seedA 61 and seedB 8.
     */
    public final char[] getUrl() {
        int seed = seedB;
        int next = seedA = (((seed | 0x3d) << 1) - (seed ^ 0x3d)) % 128;
        char[] value = this.url;
        seedB = (next + 75) % 128;
        return value;
    }

    /**
     * Returns only for an even seedB: then seedB+21 and seedB+29 are both odd, and seedA ends at
     * seedB+29, for example 29 for seedB 0. An odd seedB raises ArithmeticException at the first
     * check.
     */
    public final char[] getHeader() {
        int seed = seedB;
        int lo = seed & 0x15;
        int sum = lo - ~(seed ^ 0x15 | lo) - 1;
        seedA = sum % 128;
        if ((sum % 2 == 0 ? 30 : 52) == 52) {
            char[] value = this.header;
            seed += 29;
            seedA = seed % 128;
            if ((seed % 2 == 0 ? 53 : 88) != 53) {
                return value;
            }
            try {
                throw new ArithmeticException();
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw new ArithmeticException();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns false for config state 05 or 04 and true otherwise, as long as the parity checks
     * pass. Trace for seedB 0 and state 04: sum 15 is odd, so 05 is tested plainly; sum2 121 is
     * odd, so 04 is tested and matches; seedB+59 is 59, odd, and false is returned. For any other
     * state, seedA 121 gives sum3 160, which is even, and true is returned.
     */
    public final boolean isStateValid() {
        int seed = seedB;
        int sum = (seed & 0x10) + (seed | 0x10) - 1;
        seedA = sum % 128;
        int parity = sum % 2;
        int fallback = 0;
        invalid: {
            // An even first sum raises NullPointerException inside the try before pick is used.
            if ((parity == 0 ? 0 : 1) != 1) {
                boolean matches = this.config.state.equals("05");
                int pick;
                try {
                    int length = ((Object[]) null).length;
                    pick = !matches ? 2 : 14;
                } catch (Throwable e) {
                    throw e;
                }
                if (pick == 14) {
                    break invalid;
                }
            } else if (this.config.state.equals("05")) {
                break invalid;
            }
            int seed2 = seedB;
            int lo2 = seed2 & 0x79;
            int sum2 = lo2 - ~(seed2 ^ 0x79 | lo2) - 1;
            seedA = sum2 % 128;
            if ((sum2 % 2 == 0 ? 47 : 21) != 21) {
                boolean matches = this.config.state.equals("04");
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (matches) {
                    break invalid;
                }
            } else if (this.config.state.equals("04")) {
                break invalid;
            }
            int seed3 = seedA;
            int sum3 = (seed3 ^ 0x27) + ((seed3 & 0x27) << 1);
            seedB = sum3 % 128;
            // fallback is 0, so an even sum3 returns true directly and an odd one raises
            // NullPointerException.
            if ((sum3 % 2 != 0 ? 1 : fallback) != 1) {
                return true;
            }
            try {
                ((ChallengeRequest) null).superHashCode();
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached when either state matched; an odd seedB+59 returns false.
        int sum4 = seedB + 60 - 1;
        seedA = sum4 % 128;
        if ((sum4 % 2 == 0 ? 13 : 56) != 13) {
            return false;
        }
        try {
            ((ChallengeRequest) null).superHashCode();
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * seedB becomes seedA+79. The token is returned when that sum is even; ArithmeticException is
     * raised when it is odd.
     */
    static char[] tokenOf(ChallengeRequest decomposedResponse) {
        int seed = seedA;
        int lo = seed & 0x4f;
        int sum = lo - ~(seed ^ 0x4f | lo) - 1;
        seedB = sum % 128;
        int pick = sum % 2 != 0 ? 71 : 96;
        char[] value = decomposedResponse.token;
        if (pick == 96) {
            return value;
        }
        try {
            throw new ArithmeticException();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Raises NullPointerException when seedA+33 is odd, that is, when seedA is even. Otherwise
     * seedB ends at seedA+69 and the entry is returned.
     */
    static char[] queueEntryOf(ChallengeRequest decomposedResponse) {
        int seed = seedA;
        int sum = (seed & 0x21) + (seed | 0x21);
        seedB = sum % 128;
        int pick = sum % 2 != 0 ? 1 : 0;
        char[] value = decomposedResponse.queueEntry;
        if (pick == 1) {
            try {
                ((ChallengeRequest) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int seed2 = seedA;
        int lo = seed2 & 0x45;
        int hi = seed2 ^ 0x45 | lo;
        seedB = ((lo & hi) + (hi | lo)) % 128;
        return value;
    }

    /**
     * seedB becomes seedA+123. An even sum returns the key; an odd one raises ArithmeticException.
     */
    private static char[] sessionKeyOf(ChallengeRequest decomposedResponse) {
        int seed = seedA;
        int lo = seed & 0x7b;
        int mixed = (seed | 0x7b) & ~lo;
        int doubled = lo << 1;
        int sum = (mixed ^ doubled) + ((mixed & doubled) << 1);
        seedB = sum % 128;
        int pick = sum % 2 != 0 ? 63 : 67;
        char[] value = decomposedResponse.sessionKey;
        if (pick != 63) {
            return value;
        }
        try {
            throw new ArithmeticException();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * seedA becomes seedB+109, then seedB becomes seedA+121. The version is returned when that
     * last sum is even; otherwise NullPointerException is raised.
     */
    static char[] versionOf(ChallengeRequest decomposedResponse) {
        int seed = seedB;
        int lo = seed & 0x6d;
        int doubled = (seed ^ 0x6d | lo) << 1;
        int neg = -((seed | 0x6d) & ~lo);
        int next = ((doubled & neg) + (neg | doubled)) % 128;
        seedA = next;
        char[] value = decomposedResponse.version;
        int lo2 = next & 0x79;
        int hi2 = next ^ 0x79 | lo2;
        int sum = (lo2 ^ hi2) + ((lo2 & hi2) << 1);
        seedB = sum % 128;
        if ((sum % 2 != 0 ? 19 : 25) != 19) {
            return value;
        }
        try {
            ((ChallengeRequest) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * seedA becomes seedB+35. An odd sum returns tokenEntry; an even one raises
     * NullPointerException.
     */
    static char[] tokenEntryOf(ChallengeRequest decomposedResponse) {
        int seed = seedB;
        int sum = (seed & 0x24) + (seed | 0x24) - 1;
        seedA = sum % 128;
        int pick = sum % 2 != 0 ? 0 : 1;
        char[] value = decomposedResponse.tokenEntry;
        if (pick != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * seedB becomes seedA+95. An even sum returns the key; an odd one raises ArithmeticException.
     */
    private static char[] sessionKeyAltOf(ChallengeRequest decomposedResponse) {
        int seed = seedA;
        int lo = seed & 0x5f;
        int sum = ((seed | 0x5f) & ~lo) - ~(lo << 1) - 1;
        seedB = sum % 128;
        int pick = sum % 2 != 0 ? 1 : 0;
        char[] value = decomposedResponse.sessionKeyAlt;
        if (pick != 1) {
            return value;
        }
        try {
            throw new ArithmeticException();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * seedB becomes seedA+115. An even sum returns the type; an odd one raises
     * NullPointerException.
     */
    static char[] typeOf(ChallengeRequest decomposedResponse) {
        int seed = seedA;
        int lo = seed & 0x73;
        int sum = lo - ~(seed ^ 0x73 | lo) - 1;
        seedB = sum % 128;
        int pick = sum % 2 == 0 ? 0 : 1;
        char[] value = decomposedResponse.type;
        if (pick != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * The sum is seedA+33. An even sum overwrites seedB with seedA+57 and returns the entry; an
     * odd one raises ArithmeticException. For example, the initial seedA of 1 gives 34, then seedB
     * 58.
     */
    private static char[] htmlOf(ChallengeRequest decomposedResponse) {
        int seed = seedA;
        int lo = seed & 0x21;
        int mixed = ~lo & (seed | 0x21);
        int doubled = lo << 1;
        int sum = ((mixed | doubled) << 1) - (doubled ^ mixed);
        seedB = sum % 128;
        int pick = sum % 2 != 0 ? 0 : 1;
        char[] value = decomposedResponse.htmlEntry;
        if (pick != 0) {
            seedB = ((seed ^ 0x39) + ((seed & 0x39) << 1)) % 128;
            return value;
        }
        try {
            throw new ArithmeticException();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both checks reduce to the parity of seedB, since seedB+117 and seedB+91 are odd exactly when
     * seedB is even. An even seedB returns the challenge with seedA at seedB+91; an odd seedB
     * raises NullPointerException at the first check.
     */
    static char[] challengeOf(ChallengeRequest decomposedResponse) {
        int seed = seedB;
        int mixed = seed ^ 0x75;
        int sum = ((seed & 0x75 | mixed) << 1) - mixed;
        seedA = sum % 128;
        int pick = sum % 2 == 0 ? 0 : 1;
        char[] value = decomposedResponse.challenge;
        if (pick == 0) {
            try {
                ((ChallengeRequest) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int seed2 = seedB;
        int lo2 = seed2 & 0x5b;
        int hi2 = seed2 ^ 0x5b | lo2;
        int sum2 = ((lo2 | hi2) << 1) - (hi2 ^ lo2);
        seedA = sum2 % 128;
        if ((sum2 % 2 == 0 ? 10 : 47) != 47) {
            try {
                ((ChallengeRequest) null).superHashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * seedB becomes seedA+57. An even sum returns the entry; an odd one raises
     * ArithmeticException.
     */
    static char[] dataEntryOf(ChallengeRequest decomposedResponse) {
        int seed = seedA;
        int mixed = seed ^ 0x39;
        int doubled = (seed & 0x39 | mixed) << 1;
        int neg = -mixed;
        int sum = (doubled & neg) + (doubled | neg);
        seedB = sum % 128;
        int pick = sum % 2 != 0 ? 34 : 38;
        char[] value = decomposedResponse.dataEntry;
        if (pick == 38) {
            return value;
        }
        try {
            throw new ArithmeticException();
        } catch (Throwable e) {
            throw e;
        }
    }

    // Called on a null receiver to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
