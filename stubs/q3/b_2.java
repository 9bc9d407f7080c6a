// Plain stand-in for the ad SDK's initialization status.
package q3;

public class b_2 {
}
