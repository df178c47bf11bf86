package id.co.fensabex.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the rows of a vertical list: the outer dimension at the sides and at both ends of the
 * list, the inner one between rows.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int outer;
    private final int inner;

    public SpacingItemDecoration(Context context, int dimenResOuter, int dimenResInner) {
        outer = context.getResources().getDimensionPixelSize(dimenResOuter);
        inner = context.getResources().getDimensionPixelSize(dimenResInner);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed gives NO_POSITION (-1), which matches neither end and gets the
        // between-rows spacing.
        int position = parent.getChildAdapterPosition(view);
        // With outer 16 px and inner 8 px, three rows get tops of 16, 8, 8 and only the last a
        // bottom of 16.
        outRect.set(outer, position == 0 ? outer : inner, outer,
                position == state.getItemCount() - 1 ? outer : 0);
    }
}
