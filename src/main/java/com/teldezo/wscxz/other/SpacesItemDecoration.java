/*
 * Item spacing in pixels: every item gets the same left and right inset and a gap below it, with
 * none above.
 */
package com.teldezo.wscxz.other;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts horizontal space on both sides of every item and vertical space below it.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public SpacesItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = horizontal;
        outRect.right = horizontal;
        // Top stays 0 because RecyclerView clears outRect before this call. With (16, 8), each
        // item has 16 px on both sides and 8 px under it.
        outRect.bottom = vertical;
    }
}
