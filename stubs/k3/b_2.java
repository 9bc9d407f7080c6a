// Plain stand-in for the ad SDK's error, with its message c().
package k3;

public class b_2 {
    private final String message;

    public b_2(String message) {
        this.message = message;
    }

    public String c() {
        return this.message;
    }
}
