/*
 * Pages through full-size images: initView builds a pager adapter over the imgurls list, then
 * initData jumps to the start index. The start index arrives as a string and is parsed, so the
 * sender must pass decimal digits; for example, "2" opens the third image.
 */
package com.evvaren.frulttree.ui.activity.home;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.utils.GlideUtils;

import java.util.List;

/**
 * 大图浏览：extras "imgurls" 图片地址，"position" 开始位置（字符串）
 */
public class BigImagePagerActivity extends BaseActivity {

    @BindView(R.id.vp_image)
    ViewPager vpImage;

    @Override
    protected int getLayout() {
        return R.layout.activity_big_image;
    }

    @Override
    public void initView() {
        List<String> urls = getIntent().getStringArrayListExtra("imgurls");
        vpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the list fixed at creation, which the adapter never
                // changes.
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, so this identity check matches a
                // page to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(BigImagePagerActivity.this);
                GlideUtils.load(BigImagePagerActivity.this, imageView, urls.get(position));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view here keeps attached only the pages the ViewPager still
                // retains.
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void initData() {
        // Runs after the adapter is set in initView, so there are pages to move to when the index
        // is applied.
        vpImage.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("position")));
    }
}
