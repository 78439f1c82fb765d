package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bean.Note_RecentText;
import com.bean.RecentTextEntityInfo;
import com.github.nikartm.button.FitButton;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.Date;
import java.util.List;

import app.res.AnimIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.toast.ToastUtils;

import app.util.BoxStoreHolder;
import app.util.DialogHelper;

// ============================================================
// HỘP THOẠI LỊCH SỬ VĂN BẢN GẦN ĐÂY (RECENT TEXT DIALOG)
// Cho phép tìm lại các văn bản đã nhập trong quá khứ.
// ============================================================
public class RecentTextDialog extends Dialog {
    List<Note_RecentText> notes;
    Box<Note_RecentText> noteBox;
    ListView listView;
    private final Activity activity;
    RecentTextAdapter adapter;
    private final OnTextSelectedListener listener;
    String keyword = "";

    public RecentTextDialog(Activity activity, OnTextSelectedListener listener) {
        super(activity, StyleIds.dialog_theme);
        this.activity = activity;
        this.listener = listener;
    }

    private void initList(){
        listView = findViewById(ViewIds.lv_recent_text);
        adapter = new RecentTextAdapter(activity);
        listView.setAdapter(adapter);

        FitButton closeBtn = findViewById(ViewIds.btn_close);
        if (closeBtn != null)
            closeBtn.setOnClickListener(v -> onCloseClick(v));
    }

    private void finishDismiss(View view){
        view.setClickable(true);
        DialogHelper.close(this);
    }

    private void onCloseClick(View view) {
        view.setClickable(false);
        Animation animation = AnimationUtils.loadAnimation(activity, AnimIds.button_click);
        view.startAnimation(animation);
        // The view is made unclickable for the 100 ms press animation, so a second tap cannot
        // queue another close. finishDismiss makes it clickable again.
        new Handler().postDelayed(() -> finishDismiss(view), 100);
    }

    /**
     * When no box store exists, noteBox and notes both stay null.
     */
    private void loadNotes(){
        if (BoxStoreHolder.getBoxStore() != null) {
            noteBox = BoxStoreHolder.getBoxStore().boxFor(Note_RecentText.class);
            // 1 = sắp xếp giảm dần
            notes = noteBox.query().order(RecentTextEntityInfo.dateProperty, 1).build().find();
        }
    }

    /**
     * Null or empty text is never stored. The match is case-sensitive, so "Hi" and "hi" become two
     * entries. When the text already exists, no duplicate is added. Only the first match gets the
     * current date and is written back, so the date ordering reflects its latest use.
     */
    public static void saveNote(String text){
        if (text != null && !text.equals("")) {
            if (BoxStoreHolder.getBoxStore() != null) {
                Box<Note_RecentText> noteBox = BoxStoreHolder.getBoxStore().boxFor(Note_RecentText.class);

                List<Note_RecentText> sameTexts = noteBox.query()
                        .equal(RecentTextEntityInfo.textProperty, text, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .build().find();

                if (sameTexts.size() == 0) {
                    noteBox.put(new Note_RecentText(text));
                } else {
                    Note_RecentText note = sameTexts.get(0);
                    Date date = new Date();
                    note.setDate(date);
                    noteBox.put(note);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_recent_text);
        // -1 is MATCH_PARENT, so the dialog fills the window in both directions.
        getWindow().setLayout(-1, -1);
        DialogHelper.setup(this);
        // Notes must be loaded before initList, because attaching the adapter lets the ListView
        // call getCount, which reads notes.
        loadNotes();
        initList();
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();

        // The emptiness check counts the box itself, not the cached notes list. With nothing
        // stored, the dialog closes right after showing and a toast explains why.
        if (noteBox == null || noteBox.getAll().size()==0) {
            DialogHelper.close(this);
            ToastUtils.show(activity, activity.getString(StringIds.msg_no_recent_text), 0, 6);
        }

        adapter.notifyDataSetChanged();
    }

    // Giao diện để báo về cho dạng xem cha biết văn bản nào đã được người dùng chọn
    public interface OnTextSelectedListener {
        /**
         * position is the adapter index at the moment the row was bound.
         */
        void onTextSelected(int position, String text);
    }

    // ADAPTER HIỂN THỊ DANH SÁCH LỊCH SỬ VĂN BẢN
    public class RecentTextAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        public RecentTextAdapter(Context context) {
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        private void onItemSelected(int position, String text){
            notifyDataSetChanged();
            listener.onTextSelected(position, text);
            DialogHelper.close(RecentTextDialog.this);
        }

        private void onItemClick(int position, String text, View view) {
            adapter.notifyDataSetChanged();
            Animation animation = AnimationUtils.loadAnimation(activity, AnimIds.button_click);
            view.startAnimation(animation);
            // Selection is reported after 100 ms so the press animation can play. The position and
            // text are the ones captured when the row was bound.
            new Handler().postDelayed(() -> onItemSelected(position, text), 100);
        }

        /**
         * The note is removed from both the in-memory list and the box, so the rows shown stay in
         * step with what is stored.
         */
        private void deleteNote(Note_RecentText note, View view){
            notes.remove(note);
            noteBox.remove(note);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return notes == null ? 0 : notes.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(LayoutIds.item_recent_text, parent, false);
                holder = new ViewHolder();
                holder.textView = convertView.findViewById(ViewIds.tv_recent_text);
                holder.deleteButton = convertView.findViewById(ViewIds.btn_delete);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Note_RecentText note = notes.get(position);

            String text = note.getText();

            // An empty entry gets a visible placeholder so its row is not blank. A null text would
            // throw here.
            if (text.equals(""))
                holder.textView.setText("          <empty text>");
            else
                holder.textView.setText(text);

            // Listeners are rebound on every call, because a recycled row still carries the
            // listeners of the position it showed before.
            convertView.setOnClickListener(v -> onItemClick(position, text, v));
            holder.deleteButton.setOnClickListener(v -> deleteNote(note,v));

            return convertView;
        }

        class ViewHolder {
            TextView textView;
            Button deleteButton;
        }
    }
}
