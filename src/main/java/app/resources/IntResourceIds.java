/*
 * Holds three fixed integer resource id constants.
 */
package app.resources;

public final class IntResourceIds {
    public static final int firstResId = 2131231068;
    public static final int secondResId = 2131231268;
    public static final int thirdResId = 2131231448;
}
