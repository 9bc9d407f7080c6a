// Plain stand-in for the ad SDK's load error.
package k3;

public class l_2 extends b_2 {
    public l_2(String message) {
        super(message);
    }
}
