/*
 * Shows one intro page: an icon loaded through Glide, plus a title and a description, all taken
 * from a single IntroItem. newInstance stores the item in the arguments under the key "intro",
 * onCreate reads it back into the intro field, and initViews then fills the bound views from it.
 * Fragment arguments survive recreation, so the pager can rebuild the page without the caller
 * passing the item again.
 */
package id.co.fensabex.presentation.intro.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import id.co.fensabex.R;
import id.co.fensabex.presentation.base.BaseFragment;
import id.co.fensabex.presentation.base.Presenter;
import id.co.fensabex.presentation.intro.model.IntroItem;

public class ContentFragment extends BaseFragment implements ContentView {

    private IntroItem intro;

    @BindView(R.id.fragment_content_iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.fragment_content_tv_title)
    TextView mTvTitle;
    @BindView(R.id.fragment_content_tv_description)
    TextView mTvDescription;

    /**
     * Create pages through this factory rather than the constructor; without the "intro" argument
     * the intro field stays null and initViews fails.
     */
    public static ContentFragment newInstance(IntroItem intro) {
        ContentFragment fragment = new ContentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("intro", intro);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_content, container, false);
    }

    @Override
    public Presenter createPresenter() {
        return initPresenter();
    }

    @Override
    public void initViews(View v) {
        // getActivity() is the Glide context here, so this must run while the fragment is
        // attached.
        Glide.with(getActivity()).load(intro.getIcon()).into(mIvIcon);

        mTvTitle.setText(intro.getTitle());
        mTvDescription.setText(intro.getDescription());
    }

    public ContentPresenter initPresenter() {
        return new ContentPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            intro = getArguments().getParcelable("intro");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
