package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bean.ListItem;
import com.github.nikartm.button.FitButton;
import com.rm.rmswitch.RMSwitch;

import java.util.List;

import app.util.DialogHelper;
import app.util.PrefsStore;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

/**
 * Bottom-anchored list with one switch per ListItem. It keeps exactly one item checked and writes
 * the chosen id to prefs under prefKey.
 */
public class SwitchListDialog extends Dialog {
    List<ListItem> items;
    PrefsStore prefs;
    private final Activity activity;
    String headerText;
    private final SelectionListener listener;
    int mode;
    String prefKey;
    int defaultValue;

    public interface SelectionListener {
        void onSelected(String newContent, ListItem item);
        void onDismiss();
    }

    public SwitchListDialog(Activity activity, String prefKey, int defaultValue, String headerText,List<ListItem> items, SelectionListener listener) {
        super(activity, StyleIds.dialogTheme);
        this.activity = activity;
        this.items = items;
        this.prefKey = prefKey;
        this.headerText = headerText;
        this.defaultValue = defaultValue;
        this.listener = listener;
        // mode is always 1 here, so ids are stored with putInt. An id that is not a decimal
        // integer throws NumberFormatException on selection.
        this.mode = 1;
    }

    private void setupViews() {
        LinearLayout rootContainer = (LinearLayout) findViewById(ViewIds.contentLayout);
        if (rootContainer != null) {
            rootContainer.setOnClickListener(SwitchListDialog::ignoreClick);
        }
        LinearLayout containerLayout = (LinearLayout) findViewById(ViewIds.outsideLayout);
        if (containerLayout != null) {
            containerLayout.setOnClickListener(this::onCloseClick);
        }
        FitButton revealButton = (FitButton) findViewById(ViewIds.confirmButton);

        revealButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() notifies the listener.
                DialogHelper.dismiss(SwitchListDialog.this);
            }
        });

        ListView listView = (ListView) findViewById(ViewIds.listView);
        if(listView!=null)
        listView.setAdapter((new SwitchAdapter(this.activity)));
        if (headerText != null) {
            TextView repo = (TextView) findViewById(ViewIds.headerText);
            if (repo != null) {
                repo.setText(headerText);
            }
        }




    }

    private static void ignoreClick(View view) {
    }

    private void onCloseClick(View view) {
        DialogHelper.dismiss(this);
    }

    @Override
    public void dismiss() {
        // Every path ending in dismiss() notifies the listener after the window has closed.
        super.dismiss();
        SelectionListener selectionListener = this.listener;
        if (selectionListener != null) {
            selectionListener.onDismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialogSwitchList);
         // prefs exists only after onCreate. Row clicks, which write to it, can only happen once
         // the dialog is shown.
         prefs = new PrefsStore(this.activity);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.7f;
            layoutParams.gravity = 80;
            window.setAttributes(layoutParams);
        }
        setupViews();
    }



    public class SwitchAdapter extends BaseAdapter {

        private final LayoutInflater mInflater;

        public SwitchAdapter(Context context) {
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            // Rows read items directly, so getItem is never needed.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        @SuppressLint("ViewHolder")
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored, which is why the
            // ViewHolder lint check is suppressed.
            convertView = mInflater.inflate(LayoutIds.listItemSwitch, parent, false);
            final RMSwitch rmSwitch = (RMSwitch) convertView.findViewById(ViewIds.itemSwitch);
            final TextView name = (TextView)convertView.findViewById(ViewIds.itemName);
            final FitButton button = (FitButton) convertView.findViewById(ViewIds.itemButton);
            final ListItem it = items.get(position);
            rmSwitch.setChecked(it.isChecked());
            name.setText(it.getName());
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View callingView) {
                    // A tap toggles the row, then clears every other item. If the tap unchecked
                    // the only checked item, the check below re-checks it. Tapping the selected
                    // row therefore leaves it selected, but the pref is still rewritten and
                    // onSelected still fires.
                    rmSwitch.setChecked(!rmSwitch.isChecked());
                    it.setChecked(rmSwitch.isChecked());

                    // Only one item may stay selected
                    for (ListItem li : items) {
                        // Ids are compared with equals, so getId must not be null. Items that
                        // share an id stay checked together.
                        if (!li.getId().equals(it.getId())) {
                            li.setChecked(false);
                        }
                    }
                    boolean anySelected = false;
                    for (ListItem li : items) {
                        if (li.isChecked()) {
                            anySelected = true;
                            break;
                        }
                    }
                    if (!anySelected) {
                        it.setChecked(true);
                    }
                    // Redraws every row so the other switches show as unchecked.
                    notifyDataSetChanged();

                    if (mode == 1) {
                        prefs.putInt(prefKey, Integer.parseInt(it.getId()));
                    } else {
                        prefs.putString(prefKey, it.getId());
                    }

                    // The listener is not null-checked here, unlike in dismiss. A null listener
                    // throws on the first selection.
                    SwitchListDialog.this.listener.onSelected(findSelectedName(items), it);

                }
            });

            // The switch's own toggle applies the same single-selection, pref write and
            // notification as the row button.
            rmSwitch.addSwitchObserver(new RMSwitch.RMSwitchObserver() {

                @Override
                public void onCheckStateChange(RMSwitch switch1, boolean isChecked) {
                    it.setChecked(isChecked);


                    for (ListItem li : items) {
                        if (!li.getId().equals(it.getId())) {
                            li.setChecked(false);
                        }
                    }

                    boolean anySelected = false;
                    for (ListItem li : items) {
                        if (li.isChecked()) {
                            anySelected = true;
                            break;
                        }
                    }
                    if (!anySelected) {
                        it.setChecked(true);
                    }
                    notifyDataSetChanged();

                    if (mode == 1) {
                        prefs.putInt(prefKey, Integer.parseInt(it.getId()));
                    } else {
                        prefs.putString(prefKey, it.getId());
                    }
                    SwitchListDialog.this.listener.onSelected(findSelectedName(items), it);
                }
            });



            return convertView;
        }

    }

    /**
     * Returns the name of the first checked item with a trailing dot, e.g. "Blue" gives "Blue.".
     * Returns "none" for an empty list or when nothing is checked.
     */
    public static String findSelectedName(List<ListItem>original) {

        for (ListItem li : original) {
            if(li.isChecked()){

                return  li.getName()+".";

            }
        }
        return  "none";
    }
}
