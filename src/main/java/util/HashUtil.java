/*
 * Folds one string field into a running hash by adding its hash code, then multiplying.
 */
package util;

public final class HashUtil {
    private HashUtil() {
    }

    // One step of a data class's hashCode: a null field adds 0.
    public static int combineHash(String value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
