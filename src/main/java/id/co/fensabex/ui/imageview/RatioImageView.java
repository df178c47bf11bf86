package id.co.fensabex.ui.imageview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView whose height follows its measured width at a fixed 16:9 ratio, for banners and
 * covers.
 */
public class RatioImageView extends AppCompatImageView {

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The height spec is ignored; integer division rounds down, so 1080 px wide gives 607 px
        // (607.5).
        setMeasuredDimension(width, width * 9 / 16);
    }
}
