/*
 * Fills a vertical LinearLayout with one TextView per string and shows it as a white,
 * wrap-content, focusable popup. A click on a row closes the popup first, then reports the row's
 * index and text. The listener is read at click time, so setListener may be called before or after
 * setList.
 */
package lib.app.core.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A drop-down menu of texts; choosing one closes it and tells the listener.
 */
public class MenuPopup extends PopupWindow {
    public interface OnListener {
        void onSelected(PopupWindow popupWindow, int position, String item);
    }

    private final LinearLayout menu;
    private OnListener listener;

    public MenuPopup(Context context) {
        super(context);
        menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        setContentView(menu);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    public MenuPopup setList(String[] items) {
        // Clears earlier rows, so a second call replaces the menu instead of adding to it; an
        // empty array leaves the menu empty.
        menu.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            final String item = items[i];
            TextView view = new TextView(menu.getContext());
            view.setText(item);
            // The padding is in raw pixels, not dp.
            view.setPadding(40, 24, 40, 24);
            view.setOnClickListener(v -> {
                // The popup is already dismissed when the listener runs.
                dismiss();
                if (listener != null) {
                    listener.onSelected(this, position, item);
                }
            });
            menu.addView(view);
        }
        return this;
    }

    public MenuPopup setListener(OnListener listener) {
        this.listener = listener;
        return this;
    }
}
