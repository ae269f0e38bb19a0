/*
 * Pager over picture paths or urls for a full-screen viewer. Each page is a new ImageView loaded
 * by Glide and added to the container. That view is also the page's key, so isViewFromObject
 * compares by identity and destroyItem removes the same view.
 */
package com.teldezo.wscxz.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One picture a page; tapping it closes the viewer.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<String> pictures;

    public ImagePagerAdapter(Activity activity, List<String> pictures) {
        this.activity = activity;
        this.pictures = pictures;
    }

    @Override
    public int getCount() {
        // The count follows the list handed in, which is kept as given rather than copied. If that
        // list changes, notifyDataSetChanged must follow before the pager reads it again.
        return pictures.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = new ImageView(activity);
        view.setOnClickListener(v -> activity.finish());
        Glide.with(activity).load(pictures.get(position)).into(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
