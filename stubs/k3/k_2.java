// Plain stand-in for the ad SDK's full-screen callbacks: b() dismissed, c() failed to show, e() shown.
package k3;

public abstract class k_2 {
    public void b() {
    }

    public void c(b_2 error) {
    }

    public void e() {
    }
}
