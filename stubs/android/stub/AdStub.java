// Stand-in for the ad hand-off helper (stub.AdStub): does nothing, never shows an ad.
package stub;

public class AdStub {
    public static void handle() {
    }
}
