/*
 * Gallery of the .jpg files in the app's external Pictures directory, three to a row. loadPhotos
 * rebuilds the list from disk on start and again each time CameraActivity reports a new file, and
 * it shows or hides the hint by whether any were found. Tapping a cell hands a copy of every path
 * and the tapped position to ImageActivity.
 */
package com.teldezo.wscxz.activity.photoUtil;

import android.os.Environment;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mgielxsoit.yvfkpos.R;
import com.teldezo.wscxz.base.BaseAdapter;
import com.teldezo.wscxz.common.MyActivity;
import com.teldezo.wscxz.widget.HintLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import butterknife.BindView;

/**
 * 相册: the photos taken in the app, newest first; the button takes another, a tap shows one.
 */
public class PhotoActivity extends MyActivity {
    @BindView(R.id.hl_photo_hint)
    public HintLayout mHintLayout;
    @BindView(R.id.rv_photo_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.fab_photo_floating)
    public FloatingActionButton mFloatingView;

    public BaseAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BaseAdapter<String>(this, R.layout.item_photo) {
            @Override
            public void onBind(ViewHolder holder, String item, int position) {
                Glide.with(PhotoActivity.this).load(item).into((ImageView) holder.itemView);
            }
        };
        // The paths are copied into a new list at tap time, in the order shown, so the position
        // points at the same photo in the copy.
        adapter.setOnItemClickListener((recyclerView, itemView, position) ->
                ImageActivity.start(this, new ArrayList<>(adapter.getData()), position));
        mRecyclerView.setAdapter(adapter);
        mFloatingView.setOnClickListener(v -> CameraActivity.start(this, new CameraActivity.OnCameraListener() {
            @Override
            public void onSelected(File file) {
                loadPhotos();
            }
        }));
    }

    @Override
    public void initData() {
        loadPhotos();
    }

    public void loadPhotos() {
        // Only names ending in ".jpg" are listed, and the match is case-sensitive. listFiles gives
        // null when the directory cannot be read; that case becomes an empty list.
        File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles((dir, name) -> name.endsWith(".jpg"));
        ArrayList<String> photos = new ArrayList<>();
        for (File file : files == null ? new File[0] : files) {
            photos.add(file.getPath());
        }
        // Paths sort in descending string order, so files whose names carry a rising time stamp
        // come newest first.
        Collections.sort(photos, Collections.reverseOrder());
        adapter.setData(photos);
        // An empty directory leaves an empty grid with the photo_empty hint shown over it.
        if (photos.isEmpty()) {
            mHintLayout.showHint(getString(R.string.photo_empty));
        } else {
            mHintLayout.hideHint();
        }
    }
}
