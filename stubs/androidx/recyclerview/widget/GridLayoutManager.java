// Replacement for androidx GridLayoutManager: holds the column count that RecyclerView lays out.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        // Any count is kept here, unlike AndroidX, which throws for a span count below 1.
        this.spanCount = spanCount;
    }
}
