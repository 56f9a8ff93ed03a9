package com.bp.mobile.bpme.mbasslibrary.model.transactions;

/**
 * Protection layer (shape only): the block state {@link AdditionalData}'s name decoder steps
 * through, and the key schedule and round helpers it calls. The key table is empty, as the first
 * commit left the layer's own tables, so the helpers decode nothing and fail.
 */
public final class CipherState {
    private static final int[] KEY_TABLE = {};

    public int position;
    public int left;
    public int right;

    public static void permuteKeys(int[] roundKeys) {
        if (KEY_TABLE.length == 0) {
            throw new IllegalStateException("the key table is empty");
        }
    }

    public static int roundFunction(int word) {
        if (KEY_TABLE.length == 0) {
            throw new IllegalStateException("the key table is empty");
        }
        return word;
    }
}
