// Plain stand-in for the ad SDK's initialization listener.
package q3;

public interface c_2 {
    void a(b_2 status);
}
