// Guava's Preconditions under the name the futures code calls: hands on to Guava.
package a6;

import com.google.common.base.Preconditions;

public final class h_2 {
    public static Object i(Object reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void o(boolean expression, String template, Object argument) {
        Preconditions.checkState(expression, template, argument);
    }
}
