/*
 * Feeds the intro ViewPager by turning each page position into a new ContentFragment built from
 * the IntroItem at that index. The page count comes from the constructor's count argument rather
 * than from the list, so count must not exceed intros.size() or getItem will fail on a missing
 * index.
 */
package id.co.fensabex.presentation.intro.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import id.co.fensabex.presentation.intro.content.ContentFragment;
import id.co.fensabex.presentation.intro.model.IntroItem;

import java.util.ArrayList;
import java.util.List;

public class IntroPagerAdapter extends FragmentStatePagerAdapter {

    private int count = 0;
    private List<IntroItem> intros = new ArrayList<>();

    public IntroPagerAdapter(FragmentManager fm, int count, List<IntroItem> intros) {
        super(fm);
        this.count = count;
        this.intros = intros;
    }

    @Override
    public Fragment getItem(int position) {
        return ContentFragment.newInstance(intros.get(position));
    }

    @Override
    public int getCount() {
        return count;
    }
}
