// Replacement for androidx ContextCompat's permission check: 0 when granted, -1 when not.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
