// Stand-in for AndroidX's LinearLayoutManager: vertical, its default, as RecyclerView lays out.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
