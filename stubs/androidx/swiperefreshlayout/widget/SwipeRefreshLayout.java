// Stand-in for AndroidX's SwipeRefreshLayout, which no registry here serves: a frame in which a
// pull down calls the listener's onRefresh.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private static final float PULL = 200;

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private float startY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        // Only stores the flag; nothing is drawn, unlike AndroidX, which shows and animates its
        // spinner.
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - startY > PULL;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() - startY > PULL && !refreshing && listener != null) {
            refreshing = true;
            listener.onRefresh();
        }
        return true;
    }
}
