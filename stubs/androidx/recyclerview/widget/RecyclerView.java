// Replacement for androidx RecyclerView: a scrolling grid that creates and binds a view for every item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final GridLayout grid;
    private Adapter adapter;
    private int spanCount = 1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.grid = new GridLayout(context);
        addView(this.grid);
    }

    public void setLayoutManager(LayoutManager layout) {
        // Any manager other than GridLayoutManager throws ClassCastException here, unlike
        // AndroidX.
        this.spanCount = ((GridLayoutManager) layout).spanCount;
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.view = this;
        refresh();
    }

    void refresh() {
        this.grid.removeAllViews();
        this.grid.setColumnCount(this.spanCount);
        for (int i = 0; i < this.adapter.getItemCount(); i++) {
            // A new holder is created and bound for every item with view type 0, unlike AndroidX,
            // which binds only visible items and reuses holders.
            ViewHolder holder = this.adapter.onCreateViewHolder(this.grid, 0);
            this.adapter.onBindViewHolder(holder, i);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            this.grid.addView(holder.itemView, params);
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Rebinds every item after the data changed. */
        public final void j() {
            if (this.view != null) {
                this.view.refresh();
            }
        }
    }
}
