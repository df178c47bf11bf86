package id.co.fensabex.ui.slideshow;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

/**
 * A pager of images that moves on to the next one every few seconds and wraps round after the
 * last.
 */
public class SlideShowView extends FrameLayout {

    private static final long SLIDE_DELAY_MILLIS = 4000;

    private final ViewPager viewPager;
    /**
     * Bound to the looper of the thread that builds the view, the main thread.
     */
    private final Handler handler = new Handler();
    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            // Wraps to the first page after the last: with 3 images, (2 + 1) % 3 = 0.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount());
            // Reposts itself, so the cycle runs until removeCallbacks stops it.
            handler.postDelayed(this, SLIDE_DELAY_MILLIS);
        }
    };

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Replaces the images and restarts the cycle; a single image stays still.
     */
    public void setImages(List<?> images, SlideShowAdapter.SlideShowListener listener) {
        // Cancels any pending slide first, so repeated calls never run two cycles at once.
        handler.removeCallbacks(nextSlide);
        viewPager.setAdapter(new SlideShowAdapter(images));
        // Empty or single-image lists never start the cycle, so the modulo never divides by zero.
        if (images.size() > 1) {
            handler.postDelayed(nextSlide, SLIDE_DELAY_MILLIS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting runnable so it does not keep running for a view that has left
        // the window.
        handler.removeCallbacks(nextSlide);
        super.onDetachedFromWindow();
    }
}
