package app;

/**
 * The check is one-way: hub 3 with engagement 2 conflicts, but hub 2 with engagement 3 does not.
 */
public final class EarnPreferenceRules {

    /**
     * Checks whether the engagement category conflicts with the hub category.
     */
    static boolean isConflicting(final int hubCategory, final int engagementCategory) {
        // 5 conflicts with everything except 5
        if (hubCategory == 5) {
            return engagementCategory != 5;
        }

        // 6 conflicts with everything except 6 and 5
        if (hubCategory == 6) {
            return engagementCategory != 6 && engagementCategory != 5;
        }

        // 4 conflicts with everything except 4
        if (hubCategory == 4) {
            return engagementCategory != 4;
        }

        // 3 conflicts with 2, 7, 1 and 8
        if (hubCategory == 3) {
            return engagementCategory == 2
                    || engagementCategory == 7
                    || engagementCategory == 1
                    || engagementCategory == 8;
        }

        // 2 conflicts with 1 and 8
        if (hubCategory == 2) {
            return engagementCategory == 1
                    || engagementCategory == 8;
        }

        // Any other hub category, including 1, 7 and 8, conflicts with nothing.
        return false;
    }
}
