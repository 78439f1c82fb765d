package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.graphics.ColorUtils;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.github.nikartm.button.FitButton;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

import res.AnimIds;
import res.LayoutIds;
import res.StyleIds;
import res.ViewIds;

import app.util.DialogHelper;
import app.util.PrefsStore;

/**
 * Picks a colour from a spectrum bar or from 14 preset buttons, plus an optional alpha. Every
 * change is pushed to the listener at once; there is no confirm step.
 */
public class ColorPickerDialog extends Dialog {
    public interface OnColorListener {
        void onColorPicked(int color, int alpha);
    }

    private final Activity activity;
    private final OnColorListener listener;
	
	public PrefsStore prefs;
	
    String tag = "colorpicker";
	
    TickSeekBar seekBar;
	
	boolean withAlpha;
	
	/**
	 * Alpha-only changes made before any colour is picked are applied to white.
	 */
	int selectedColor = Color.WHITE;
	
	
    public ColorPickerDialog(Activity activity, boolean withAlpha, OnColorListener listener) {
        super(activity, StyleIds.dialogStyle);
        this.activity = activity;
        this.withAlpha = withAlpha;
        this.listener = listener;
		prefs = new PrefsStore(activity);
    }

    private void initControls() {
        TickSeekBar seek = findViewById(ViewIds.alphaSeekBar);
        seekBar = seek;
        // The alpha range is 0–255. The start value is the one saved under ColorAlpha, or 80 on
        // first use.
        if(withAlpha){
			seek.setMin(0.0f);
			seek.setMax(255.0f);
			seek.setProgress(prefs.getInt2("ColorAlpha", 80));
			seek.setOnSeekChangeListener(new OnSeekChangeListener() {
					@Override 
					public void onSeeking(SeekParams params) { 
						if (listener != null) { 
							listener.onColorPicked(ColorUtils.setAlphaComponent(selectedColor, seekBar.getProgress()), seekBar.getProgress()); 
						} 
						// Saved on every move, so the next dialog opens at the last alpha.
						prefs.putInt("ColorAlpha", params.progress); 
					}
					@Override public void onStartTrackingTouch(TickSeekBar seekBar) {}
					@Override public void onStopTrackingTouch(TickSeekBar seekBar) {}
					});
		}else{
			((View)seek.getParent()).setVisibility(View.GONE);
		}
        ColorSeekBar colorSeekBar = findViewById(ViewIds.colorSeekBar);
        colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
                @Override
                public void onColorChangeListener(int colors) {
                    selectedColor = colors;
                    if (listener != null) {
						int color = withAlpha ? ColorUtils.setAlphaComponent(selectedColor, seekBar.getProgress()) : selectedColor;
						// With alpha disabled, the reported alpha is always the opaque 255.
						int alpha = withAlpha ? seekBar.getProgress() : 255;
                        listener.onColorPicked(color, alpha);
                    }
                }
            });

        View btnClose = findViewById(ViewIds.closeButton);
        if (btnClose != null) {
            btnClose.setOnClickListener(this::onCloseClick);
        }

        // Each preset's colour is read from its own button, so changing a preset means editing the
        // layout.
        bindPresetButton(ViewIds.colorPreset1);
        bindPresetButton(ViewIds.colorPreset2);
        bindPresetButton(ViewIds.colorPreset3);
        bindPresetButton(ViewIds.colorPreset4);
        bindPresetButton(ViewIds.colorPreset5);
        bindPresetButton(ViewIds.colorPreset6);
        bindPresetButton(ViewIds.colorPreset7);
        bindPresetButton(ViewIds.colorPreset8);
        bindPresetButton(ViewIds.colorPreset9);
        bindPresetButton(ViewIds.colorPreset10);
        bindPresetButton(ViewIds.colorPreset11);
        bindPresetButton(ViewIds.colorPreset12);
        bindPresetButton(ViewIds.colorPreset13);
        bindPresetButton(ViewIds.colorPreset14);
    }

    private void bindPresetButton(int buttonId) {
        FitButton button = findViewById(buttonId);
        button.setOnClickListener(v -> onPresetClicked(button, v));
    }

    private void onPresetClicked(FitButton button, View v) {
        Animation scale = AnimationUtils.loadAnimation(activity, AnimIds.clickScale);
        v.startAnimation(scale);
        int fillColor =  button.getButtonColor() ;

        selectedColor = fillColor;
        if (listener != null) {
			int color = withAlpha ? ColorUtils.setAlphaComponent(fillColor, seekBar.getProgress()) : fillColor;
			int alpha = withAlpha ? seekBar.getProgress() : 255;
			listener.onColorPicked(color, alpha);
        }
    }

    private void onCloseClick(View v) {
        DialogHelper.closeDialog(ColorPickerDialog.this);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.colorPickerDialog);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        DialogHelper.setupFullScreen(this);
        initControls();
        setCanceledOnTouchOutside(true);
    }

}
