/*
 * Shows a list of color strings as rows, each holding a FitButton tinted with the parsed color.
 * Tapping a row reports its position and the parsed int color to the listener given at
 * construction. Rows are reused through a view holder stored as the row's tag.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.github.nikartm.button.FitButton;

import java.util.List;

import res.LayoutIds;
import res.ViewIds;

public class ColorAdapter extends BaseAdapter {
    private final OnColorSelectedListener listener;
    public ColorViewHolder viewHolder;
    public LayoutInflater inflater;
    List<String> colors;

    public ColorAdapter(Context context, List<String> colors, OnColorSelectedListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.colors = colors;
        this.listener = listener;
    }

    /**
     * Parses the string again on every tap. With a null listener, taps do nothing.
     */
    private void onColorClicked(int position, String color, View view) {
        if (this.listener != null) {
            this.listener.onColorSelected(position, Color.parseColor(color));
        }
    }

    @Override
    public int getCount() {
        return this.colors.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * The position doubles as the id, so ids are unique only within the current list order.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled row already carries its holder in its tag, so only new rows inflate and look up
     * the button. The click listener is replaced on every bind so that a reused row reports its
     * current position and color. Color.parseColor throws on a string it does not recognize.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View itemView;
        if (view == null) {
            itemView = inflater.inflate(LayoutIds.colorItem, viewGroup, false);
            this.viewHolder = new ColorViewHolder();
            this.viewHolder.button = itemView.findViewById(ViewIds.colorButton);
            itemView.setTag(this.viewHolder);
        } else {
            itemView = view;
            this.viewHolder = (ColorViewHolder) view.getTag();
        }
        String color = this.colors.get(position);
        this.viewHolder.button.setButtonColor(Color.parseColor(color));
        this.viewHolder.button.setOnClickListener(clicked -> onColorClicked(position, color, clicked));
        return itemView;
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int position, int color);
    }

    static class ColorViewHolder {
        FitButton button;

        ColorViewHolder() {
        }
    }

}
