package id.co.fensabex.ui.slideshow;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One full-size page per image; an image is a URL String or a drawable resource id, both of
 * which Glide loads.
 */
public class SlideShowAdapter extends PagerAdapter {

    private final List<?> images;

    /**
     * Implemented by the screens that show a slideshow.
     */
    public interface SlideShowListener {
    }

    /**
     * The list is held by reference; if it changes, the pager needs notifyDataSetChanged.
     */
    SlideShowAdapter(List<?> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(container).load(images.get(position)).into(imageView);
        // The pager expects the page added to the container here and removed again in destroyItem.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
