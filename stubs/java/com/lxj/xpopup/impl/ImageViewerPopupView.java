// Stand-in for XPopup 2.x (com.lxj.xpopup.impl.ImageViewerPopupView), built in code: a
// full-window pager of images loaded by the app's XPopupImageLoader, with an "n/total" label;
// tapping an image closes it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    /** Pages per image when wrapping around, so the pager can be swiped far both ways. */
    private static final int LOOPS = 1000;

    private final List<Object> urls;
    private final int startPosition;
    private final boolean infinite;
    private final XPopupImageLoader imageLoader;

    /**
     * The library's ImageViewerPopupView is built from a Context alone and gets its images,
     * position and loader through setters that XPopup.Builder calls; this stub takes them all in
     * its constructor.
     */
    public ImageViewerPopupView(@NonNull Context context, List<Object> urls, int startPosition, boolean isInfinite, XPopupImageLoader imageLoader) {
        super(context);
        this.urls = urls;
        this.startPosition = startPosition;
        this.infinite = isInfinite && urls.size() > 1;
        this.imageLoader = imageLoader;
        getPopupContainer().setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getPopupContainer().setBackgroundColor(Color.BLACK);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        final int count = urls.size();
        final TextView indicator = new TextView(getContext());
        indicator.setTextColor(Color.WHITE);
        ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return infinite ? count * LOOPS : count;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A plain ImageView is used, so pages cannot be pinch-zoomed, unlike the library,
                // whose viewer pages are zoomable PhotoViews.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                int index = position % count;
                if (imageLoader != null) imageLoader.loadImage(index, urls.get(index), image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position % count + 1) + "/" + count);
            }
        });
        int first = infinite ? count * (LOOPS / 2) + startPosition : startPosition;
        pager.setCurrentItem(first, false);
        indicator.setText((first % Math.max(count, 1) + 1) + "/" + count);
        getPopupContainer().addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (getResources().getDisplayMetrics().density * 32);
        getPopupContainer().addView(indicator, indicatorParams);
    }
}
