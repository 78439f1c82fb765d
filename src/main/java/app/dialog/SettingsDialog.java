package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bean.ListItem;
import com.github.nikartm.button.FitButton;
import com.main.AppActivity;
import com.rm.rmswitch.RMSwitch;

import java.util.List;
import java.util.Locale;

import app.config.AppConfig;
import app.ui.ViewEffectsKt;
import app.util.DialogHelper;
import app.util.PrefsStore;
import res.AnimIds;
import res.DrawableIds;
import res.LayoutIds;
import res.StringIds;
import res.StyleIds;
import res.ViewIds;

/**
 * Bottom-anchored settings sheet whose rows are added by the caller through the add methods, each
 * appended to container in call order.
 */
public class SettingsDialog extends Dialog {

    LinearLayout container;
    PrefsStore prefs;
    ActionListener callback;
    private final Activity activity;

    // <editor-fold defaultstate="collapsed" desc="Lifecycle">

    public SettingsDialog(Activity activity, ActionListener callback) {
        super(activity, StyleIds.DIALOG_THEME);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.SETTINGS_DIALOG);

        Window win = getWindow();
        if (win != null) {
            // Full width, height fits content, pinned to the bottom with a 70% dim.
            win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.dimAmount = (float) 0.70;
            winParams.gravity = Gravity.BOTTOM;
            win.setAttributes(winParams);
        }
        setCanceledOnTouchOutside(true);
        prefs = new PrefsStore(activity);
        bindViews();

    }

    @Override
    public void dismiss() {
        // onDismissed runs on every dismissal, so after Done the caller gets onConfirm first and
        // then onDismissed.
        super.dismiss();
        callback.onDismissed();
    }

    private void bindViews() {

        FitButton btnDone = findViewById(ViewIds.DONE_BUTTON);
        // container is set only here, so rows can be added only after the dialog has been created,
        // for example after show().
        container = findViewById(ViewIds.CONTAINER);
        btnDone.setOnClickListener(this::onDoneClick);

        LinearLayout btnClose = findViewById(ViewIds.CLOSE_BUTTON);
        if (btnClose != null) btnClose.setOnClickListener(this::onBackClick);
    }

    private void onDoneClick(View v) {

        callback.onConfirm();
        DialogHelper.dismissSafely(this);
    }

    private void onBackClick(View v) {
        DialogHelper.dismissSafely(this);
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Row Builders">

    public void addSeparator() {
        View sep = activity.getLayoutInflater().inflate(LayoutIds.SETTINGS_SEPARATOR, container, false);
        container.addView(sep);
    }

    public void addAboutSection(boolean showUpdateBtn) {
        View about = activity.getLayoutInflater().inflate(LayoutIds.ABOUT_SECTION, container, false);
        FitButton btnRate = about.findViewById(ViewIds.RATE_BUTTON);
        FitButton btnApps = about.findViewById(ViewIds.APPS_BUTTON);
        FitButton btnWebsite = about.findViewById(ViewIds.WEBSITE_BUTTON);

        TextView version = about.findViewById(ViewIds.VERSION_TEXT);
        // If the package info cannot be read, the version text keeps its layout value.
        try {
            version.setText(String.format("Version %s", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        btnWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(StringIds.WEBSITE_URL)
                ));
                activity.startActivity(intent);
            }
        });

        btnApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AppActivity.class);
                activity.startActivity(intent);
            }
        });

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RateDialog2(activity).show();
            }
        });

        // The update button is made visible only when showUpdateBtn is set.
        if (showUpdateBtn) {
            FitButton btnUpdate = about.findViewById(ViewIds.UPDATE_BUTTON);
            btnUpdate.setVisibility(View.VISIBLE);
            btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new UpdateInfoDialog(activity).show();
                }
            });
        }

        container.addView(about);

    }

    public void addSwitch(String prefKey, boolean defaultValue, String label, SwitchListener callback) {
        boolean isChecked = prefs.getBoolean2(prefKey, defaultValue);
        View row = activity.getLayoutInflater().inflate(LayoutIds.SWITCH_ROW, container, false);

        RMSwitch rmSwitch = row.findViewById(ViewIds.SWITCH);
        TextView labelView = row.findViewById(ViewIds.LABEL_TEXT);
        FitButton btnRow = row.findViewById(ViewIds.ROW_BUTTON);

        container.addView(row);

        rmSwitch.setChecked(isChecked);
        labelView.setText(label);

        rmSwitch.addSwitchObserver((rmSwitch1, isChecked1) ->
                onSwitchChanged(prefKey, callback, rmSwitch1, isChecked1));

        btnRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the row flips the switch, then stores and reports the new state.
                rmSwitch.setChecked(!rmSwitch.isChecked());
                prefs.putBoolean(prefKey, rmSwitch.isChecked());
                if (callback != null) callback.onToggle(rmSwitch.isChecked());
            }
        });
    }

    public void addChoice(String prefKey, int defaultValue, List<ListItem> options, String title, ActionListener confirmCallback) {
        View row = activity.getLayoutInflater().inflate(LayoutIds.CHOICE_ROW, container, false);

        TextView titleView = row.findViewById(ViewIds.CHOICE_TITLE);
        TextView valueView = row.findViewById(ViewIds.CHOICE_VALUE);
        FitButton btnRow = row.findViewById(ViewIds.ROW_BUTTON);

        container.addView(row);

        titleView.setText(title);
        int selectedValue = prefs.getInt2(prefKey, defaultValue);

        for (ListItem option : options) {
            // Stored ints are compared with option values as strings, so a stored 2 checks the
            // option whose value is "2".
            option.setChecked(option.getValue().equals(String.valueOf(selectedValue)));
        }

        String selectedName = SwitchListDialog.findSelectedName(options);

        valueView.setText(selectedName);

        btnRow.setOnClickListener(v ->
                showOptionDialog(prefKey, selectedValue, title, options, valueView, confirmCallback, v));
    }

    public void addLanguages(LanguageListener languageListener) {
        addRow(DrawableIds.GLOBE_ICON, activity.getString(StringIds.LANGUAGE_TITLE), false);

        // bind language
        View langView = activity.getLayoutInflater().inflate(LayoutIds.LANGUAGE_GRID, container, false);
        container.addView(langView);
        bindLanguage(langView, ViewIds.LANG_EN, "en", languageListener);
        bindLanguage(langView, ViewIds.LANG_VI, "vi", languageListener);
        bindLanguage(langView, ViewIds.LANG_FR, "fr", languageListener);
        bindLanguage(langView, ViewIds.LANG_HI, "hi", languageListener);
        bindLanguage(langView, ViewIds.LANG_IT, "it", languageListener);
        bindLanguage(langView, ViewIds.LANG_RU, "ru", languageListener);
        bindLanguage(langView, ViewIds.LANG_JA, "ja", languageListener);
        bindLanguage(langView, ViewIds.LANG_KO, "ko", languageListener);
        bindLanguage(langView, ViewIds.LANG_PT, "pt", languageListener);
        bindLanguage(langView, ViewIds.LANG_DE, "de", languageListener);

    }

    private void bindLanguage(View langView, int viewId, String languageCode, LanguageListener languageListener) {
        ImageView imgView = langView.findViewById(viewId);
        ViewEffectsKt.applyPressScale(imgView);
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgView.startAnimation(AnimationUtils.loadAnimation(activity, AnimIds.BUTTON_CLICK));
                // Portuguese maps to pt-BR; every other code becomes a language-only locale.
                Locale locale = languageCode.equals("pt") ? new Locale("pt", "BR") : new Locale(languageCode);

                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                activity.getResources().updateConfiguration(config, null);
                // Only the language part is stored: picking "pt" sets pt-BR but saves "pt".
                prefs.putString(AppConfig.LANGUAGE_KEY, Locale.getDefault().getLanguage());
                languageListener.onLanguageChanged();
            }
        });
    }

    public void addRow(int image, String title, boolean isSection) {
        // isSection picks the accent row layout over the plain one.
        int layoutId = isSection ? LayoutIds.ROW_ACCENT : LayoutIds.ROW_PLAIN;
        View row = activity.getLayoutInflater().inflate(layoutId, container, false);

        TextView titleView = row.findViewById(ViewIds.LABEL_TEXT);
        titleView.setText(title);

        ImageView imageView = row.findViewById(ViewIds.ICON_IMAGE);
        imageView.setImageResource(image);

        container.addView(row);
    }

    /**
     * Same as addRow, but without an icon.
     */
    public void addHeader(String title, boolean isSection) {
        int layoutId = isSection ? LayoutIds.ROW_ACCENT : LayoutIds.ROW_PLAIN;
        View row = activity.getLayoutInflater().inflate(layoutId, container, false);

        TextView titleView = row.findViewById(ViewIds.LABEL_TEXT);
        titleView.setText(title);

        container.addView(row);
    }

    /**
     * The value is stored before the callback runs, so a callback that reads prefs sees the new
     * state.
     */
    private void onSwitchChanged(String prefKey, SwitchListener callback, RMSwitch rmSwitch1, boolean isChecked1) {
        prefs.putBoolean(prefKey, isChecked1);
        if (callback != null) callback.onToggle(isChecked1);
    }

    private void showOptionDialog(String prefKey, int selectedValue, String title, List<ListItem> options, TextView valueView, ActionListener confirmCallback, View v) {
        SwitchListDialog optionDialog = new SwitchListDialog(activity, prefKey, selectedValue, title, options, new SwitchListDialog.SelectionListener() {
            @Override
            public void onSelected(String value, ListItem option) {
                // Only the row's displayed value is updated here.
                valueView.setText(value);
            }

            @Override
            public void onDismiss() {
                // confirmCallback runs whenever the option dialog reports onDismiss, whether or
                // not a new value was picked.
                if (confirmCallback != null) confirmCallback.onConfirm();
            }
        });
        optionDialog.show();
    }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Nested Types">

    public interface ActionListener {
        void onDismissed();

        void onConfirm();
    }

    public interface SwitchListener {
        void onToggle(boolean isChecked);
    }

    public interface LanguageListener {
        void onLanguageChanged();
    }

    // </editor-fold>

}
