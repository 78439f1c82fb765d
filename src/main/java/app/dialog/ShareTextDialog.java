/*
 * Shows a promo item's title and a button that opens the item's link through AppLauncher. The
 * button leaves the dialog open, and a tap outside closes it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.nikartm.button.FitButton;

import app.promo.AppLauncher;
import app.promo.PromoItem;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.util.DialogHelper;

// ============================================================
// HỘP THOẠI GIỚI THIỆU (SHARE TEXT DIALOG)
// Hiển thị tiêu đề của mục quảng bá và nút mở liên kết của nó.
// ============================================================
public class ShareTextDialog extends Dialog {
    PromoItem item;
    private final Activity activity;

    public ShareTextDialog(Activity activity, PromoItem item) {
        super(activity, StyleIds.dialog_theme);
        this.activity = activity;
        this.item = item;
    }

    private void initViews(){
        FitButton button = findViewById(ViewIds.btn_open_link);
        TextView title = findViewById(ViewIds.tv_promo_title);
        // Removes every occurrence of "focus" from the title, so "Note focus app" shows as "Note
        // app". item and its title must be non-null.
        title.setText(item.getTitle().replace("focus",""));
        button.setOnClickListener(v -> onOpenLinkClick(v));
    }

    private void onOpenLinkClick(View view){
        // The same link is passed as both arguments of openLinkOrStore.
        new AppLauncher(activity).openLinkOrStore(item.getLink(), item.getLink());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_share_text);
        DialogHelper.setup(this);
        initViews();
        this.setCanceledOnTouchOutside(true);
    }
}
