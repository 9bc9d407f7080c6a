// Guava's MoreObjects.toStringHelper under the name the futures code calls: hands on to Guava.
package a6;

import com.google.common.base.MoreObjects;

public final class d_2 {
    private final MoreObjects.ToStringHelper helper;

    private d_2(MoreObjects.ToStringHelper helper) {
        this.helper = helper;
    }

    public static d_2 a(Object self) {
        return new d_2(MoreObjects.toStringHelper(self));
    }

    public d_2 c(Object value) {
        this.helper.addValue(value);
        return this;
    }

    @Override
    public String toString() {
        return this.helper.toString();
    }
}
