/*
 * Static no-op hooks; only isDisabled returns a value, always false.
 */
package app.ads;

public class FallbackStubs {
    public static void doNothing () {
        // do nothing
    }

    public static void run () {
    }

    public static void stub () {
    }

    public static boolean isDisabled () { return false; }
}
