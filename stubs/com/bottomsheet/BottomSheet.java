/*
 * Stand-in for the bottom sheet library (com.bottomsheet.BottomSheet), which no reachable registry
 * serves: a dialog at the bottom of the screen with an optional header and one row (icon and title)
 * per item. The constructor's ints are read as orientation (0 = items side by side, otherwise one
 * under another) and theme (1 = dark sheet with white text, otherwise light with dark text). A row
 * tap reports onItemClick(sheet, position, item id) and closes the sheet; every close reports
 * DismissListener.onDismiss().
 */
package com.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BottomSheet {

    public interface ItemClickListener {
        void onItemClick(BottomSheet bottomSheet, int position, int id);
    }

    public interface DismissListener {
        void onDismiss();
    }

    private final Context context;
    private final int orientation;
    private final boolean dark;
    private final List<BottomSheetItem> items = new ArrayList<>();
    private int headerRes;
    private ItemClickListener itemClickListener;
    private DismissListener dismissListener;
    private Dialog dialog;

    public BottomSheet(Context context, int orientation, int theme) {
        this.context = context;
        this.orientation = orientation;
        this.dark = theme == 1;
    }

    public void setHeader(int stringRes) {
        this.headerRes = stringRes;
    }

    public void addItem(BottomSheetItem item) {
        items.add(item);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    /** Shows the sheet at the bottom of the anchor's window. */
    public void showAt(View anchor) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        int textColor = dark ? Color.WHITE : Color.parseColor("#212121");

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(dark ? Color.parseColor("#303030") : Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        if (headerRes != 0) {
            TextView header = new TextView(context);
            header.setText(headerRes);
            header.setTextColor(textColor);
            header.setTextSize(18);
            header.setPadding(pad, 0, pad, pad);
            root.addView(header);
        }

        boolean vertical = orientation != 0;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final BottomSheetItem item = items.get(i);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(vertical ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            row.setGravity(Gravity.CENTER_VERTICAL | (vertical ? Gravity.START : Gravity.CENTER_HORIZONTAL));
            row.setPadding(pad, pad, pad, pad);
            row.setClickable(true);
            if (item.iconRes != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(item.iconRes);
                int size = (int) (24 * density);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                if (vertical) {
                    lp.rightMargin = pad;
                }
                row.addView(icon, lp);
            }
            TextView title = new TextView(context);
            title.setText(item.title);
            title.setTextColor(textColor);
            title.setTextSize(16);
            row.addView(title);
            row.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(BottomSheet.this, position, item.id);
                }
                dialog.dismiss();
            });
            list.addView(row, new LinearLayout.LayoutParams(
                    vertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ViewGroup scroller = vertical ? new ScrollView(context) : new HorizontalScrollView(context);
        scroller.addView(list);
        root.addView(scroller);

        dialog = new Dialog(anchor != null ? anchor.getContext() : context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }
}
