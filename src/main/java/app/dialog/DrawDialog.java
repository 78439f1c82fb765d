package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.github.nikartm.button.FitButton;
import com.rm.freedrawview.FreeDrawView;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.adapter.ColorAdapter;
import app.util.DialogHelper;
import app.util.FullscreenHelper;

import app.toast.ToastUtils;

public class DrawDialog extends Dialog {
    private final Activity activity;
    private final DrawListener listener;
    private FreeDrawView drawView;
    int canvasWidth = 500;
    int canvasHeight = 500;
    int topMargin = 0;

    // Nếu cần chỉnh vị trí hiển thị vùng vẽ cho thấp xuống hoặc cao lên
    // chỉ cần thay đổi giá trị topOffset này thôi, đơn vị là pixel màn hình
    // Tại trường hợp này mặc định là 0
    int topOffset = 0;

    FitButton smallButton;
    FitButton mediumButton;
    FitButton largeButton;
    private float paintWidthSmall;
    private float paintWidthMedium;
    private float paintWidthLarge;

    public interface DrawListener {
        void onShown();
        void onDismissed();
        void onSaved(Bitmap bitmap);
    }

    public DrawDialog(Activity activity, DrawListener listener) {
        super(activity, R.style.DrawDialog);
        this.activity = activity;
        this.listener = listener;
    }

    private void initViews() {
        drawView = (FreeDrawView)findViewById(R.id.drawer);
        // Red is the starting colour, whatever the colour list below offers.
        drawView.setPaintColor(Color.RED);

        // The integer resources become float widths that are passed in dp. The small width is the
        // starting one.
        paintWidthSmall = activity.getResources().getInteger(R.integer.paint_width_small);
        paintWidthMedium = activity.getResources().getInteger(R.integer.paint_width_medium);
        paintWidthLarge = activity.getResources().getInteger(R.integer.paint_width_large);

        drawView.setPaintWidthDp(paintWidthSmall);

        findViewById(R.id.btnUndoDraw).setOnClickListener(this::onUndoClick);
        findViewById(R.id.btnClearDraw).setOnClickListener(this::onClearClick);
        findViewById(R.id.btnSaveDraw).setOnClickListener(this::onSaveClick);

        FitButton btnClose = findViewById(R.id.btnCloseDraw);
        if (btnClose != null) {
            btnClose.setOnClickListener(this::onCloseClick);
        }

        FitButton btnColor = findViewById(R.id.btnColorsDraw);
        if (btnColor != null) {
            btnColor.setOnClickListener(this::onColorClick);
        }

        // Colours are in #AARRGGBB form and all are fully opaque. The picked one arrives as an int
        // in onColorPicked.
        List<String> colors = new ArrayList<>();
        colors.add("#FF660000");
        colors.add("#FFFF0000");
        colors.add("#FFFF6600");
        colors.add("#FFFFCC00");
        colors.add("#FF009900");
        colors.add("#FF009999");
        colors.add("#FF0000FF");
        colors.add("#FF990099");
        colors.add("#FFFF6666");
        colors.add("#FFFFFFFF");
        colors.add("#FF787878");
        colors.add("#FF000000");

        HListView colorList = findViewById(R.id.colorList);
        colorList.setAdapter(new ColorAdapter(getContext(), colors, this::onColorPicked));

        // Size buttons
        smallButton = findViewById(R.id.btnSmallDraw);
        mediumButton = findViewById(R.id.btnMediumDraw);
        largeButton = findViewById(R.id.btnLargeDraw);

        // Unlike the close and colour buttons, these three size buttons are used without a null
        // check, so the layout must contain them.
        smallButton.setOnClickListener(this::onSmallClick);
        mediumButton.setOnClickListener(this::onMediumClick);
        largeButton.setOnClickListener(this::onLargeClick);
    }

    private void onUndoClick(View view) {
        drawView.undoLast();
    }

    private void onClearClick(View view) {
        drawView.clearDraw();
    }

    private void onSaveClick(View view) {
        boolean isSaved = true;
        drawView.setDrawingCacheEnabled(true);

        try {
            // The cache is copied because destroyDrawingCache below frees it. If no cache can be
            // built, the copy throws, the message is shown as a toast and the dialog stays open.
            Bitmap bitmap = Bitmap.createBitmap(drawView.getDrawingCache());
            listener.onSaved(bitmap);
        } catch (Exception e) {
            ToastUtils.show(activity, e.getMessage(), Toast.LENGTH_SHORT, 3);

            isSaved = false;
        }
        // This runs on both outcomes, so the drawing cache is never left enabled.
        drawView.destroyDrawingCache();
        drawView.setDrawingCacheEnabled(false);

        if (isSaved) {
            DialogHelper.dismissDialog(this);
        }
    }

    private void onCloseClick(View view) {
        DialogHelper.dismissDialog(this);
    }

    private void onColorClick(View view) {
        ActionDialog dialog = new ActionDialog(activity, new ActionDialog.ActionCallback() {
            @Override
            public void onTaskStart() {

            }

            @Override
            public void onTaskEnd() {
                drawView.clearDrawAndHistory();
            }

            @Override
            public void onCheckedChange(boolean isChecked) {

            }

            @Override
            public void onPositive() {

            }

            @Override
            public void onCancel() {

            }
        });

        dialog.show();

        dialog.setIcon(R.drawable.ic_warning);
        dialog.setIconColor("#FFFFCA28");
        dialog.setLinkText(activity.getString(R.string.policy));
        dialog.setMessage(activity.getString(R.string.msg_reset_drawer));
        dialog.setConfirmButtonText(activity.getString(R.string.ok));
        dialog.setSecondaryButtonText(activity.getString(R.string.reset));
    }

    private void onColorPicked(int position, int color) {
        drawView.setPaintColor(color);
    }

    private void onSmallClick(View view) {
        mediumButton.setBorderWidth(0.0F);
        largeButton.setBorderWidth(0.0F);

        smallButton.setBorderWidth(1.0F);

        drawView.setPaintWidthDp(paintWidthSmall);
    }

    private void onMediumClick(View view) {
        smallButton.setBorderWidth(0.0F);
        largeButton.setBorderWidth(0.0F);

        mediumButton.setBorderWidth(1.0F);

        drawView.setPaintWidthDp(paintWidthMedium);
    }

    private void onLargeClick(View view) {
        smallButton.setBorderWidth(0.0F);
        mediumButton.setBorderWidth(0.0F);

        largeButton.setBorderWidth(1.0F);

        drawView.setPaintWidthDp(paintWidthLarge);
    }

    @Override
    public void dismiss() {
        // Any dismissal, including a touch outside the dialog, ends here and reports onDismissed
        // after the window is gone.
        super.dismiss();

        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_screen_draw);

        FullscreenHelper.enableCutoutModeForDialog(this);

        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        DialogHelper.setupDialog(this);

        initViews();

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();

        // onShown is reported before the canvas size and position are applied.
        if (listener != null) {
            listener.onShown();
        }

        if (drawView != null) {
            // The default canvas is 500 by 500 px, centred horizontally and placed topMargin below
            // the top.
            FrameLayout.LayoutParams drawLayoutParams = new FrameLayout.LayoutParams(canvasWidth, canvasHeight);
            drawLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            drawLayoutParams.setMargins(0, topMargin, 0, 0);
            drawView.setLayoutParams(drawLayoutParams);

            try{
                drawView.clearDrawAndHistory();
            }catch (NullPointerException ex){

                // Do nothing here !
            }
        }
    }

    public void setCanvasSize(int width, int height, int top) {
        canvasWidth = width;
        canvasHeight = height;
        // Example: top 200 with topOffset 0 gives a 200 px top margin. These values are applied
        // only in show(), so set them before showing.
        topMargin = top - topOffset;
    }
}
