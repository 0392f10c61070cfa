// Stand-in for AndroidX's ViewPager, which no registry here serves: a frame that shows only the
// child page at the current item.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        }
    }
}
