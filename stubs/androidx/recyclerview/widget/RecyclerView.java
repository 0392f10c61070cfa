// Stand-in for AndroidX's RecyclerView, which no registry here serves: once it has a layout
// manager and an adapter, it lays out one view per adapter item, vertically.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private LayoutManager layoutManager;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        populate();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        populate();
    }

    @SuppressWarnings("unchecked")
    private void populate() {
        // Binds every item at once, with view type 0 and no recycling, whenever either setter
        // runs, unlike AndroidX, which lays out only visible items during layout.
        removeAllViews();
        if (layoutManager == null || adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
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
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }
}
