/*
 * Adapts a private copy of a PendingItem list to grid cells. Selection is stored on each
 * PendingItem, so it survives cell recycling, and only the overlay's visibility is bound per cell.
 * setItemChecked and toggleItem change one item and update just the given cell when it is one of
 * these FrameLayouts; otherwise they rebind the whole grid.
 */
package photopicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bean.PendingItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import res.DrawableIds;
import res.ImageRes;

/**
 * The picker's photo grid. Each cell is a square FrameLayout with two children: the photo and a
 * selection overlay shown while the photo is selected (multi-select only).
 */
public class PhotoAdapter extends BaseAdapter {
	private final Context context;
	private List<PendingItem> photos = new ArrayList<>();
	private boolean multiSelect = false;

	public PhotoAdapter(Context context) {
		this.context = context;
	}

	/** Keeps its own copy, so removing from the caller's list does not remove here too. */
	public void setPhotos(List<PendingItem> photos) {
		this.photos = new ArrayList<>(photos);
		notifyDataSetChanged();
	}

	public void setMultiSelect(boolean multiSelect) {
		this.multiSelect = multiSelect;
		// Rebinding hides every overlay when multi-select is turned off, while the items keep
		// their selected flags.
		notifyDataSetChanged();
	}

	/** Rebinds the cells, e.g. after the column count changed. */
	public void refreshLayout() {
		notifyDataSetChanged();
	}

	public void removeItem(int position) {
		// Out-of-range positions are ignored. Later items move up by one, and their ids, which are
		// their positions, change with them.
		if (position < 0 || position >= photos.size())
			return;
		photos.remove(position);
		notifyDataSetChanged();
	}

	/** Sets the item's selection and shows it on the cell v (or on every cell when v is null). */
	public void setItemChecked(View v, int position, boolean checked) {
		PendingItem item = getItem(position);
		if (item == null)
			return;
		item.setSelected(checked);
		if (v instanceof FrameLayout)
			bindOverlay((FrameLayout) v, item);
		else
			notifyDataSetChanged();
	}

	/** Flips the item's selection; returns the item, or null when there is no item there. */
	public PendingItem toggleItem(View v, int position) {
		PendingItem item = getItem(position);
		if (item == null)
			return null;
		setItemChecked(v, position, !item.isSelected());
		return item;
	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public PendingItem getItem(int position) {
		return (position >= 0 && position < photos.size()) ? photos.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FrameLayout cell;
		ImageView photo;
		// A recycled view is reused only if it is one of these two-child cells.
		if (convertView instanceof FrameLayout && ((FrameLayout) convertView).getChildCount() == 2) {
			cell = (FrameLayout) convertView;
			photo = (ImageView) cell.getChildAt(0);
		} else {
			cell = new FrameLayout(context) {
				@Override
				protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
					// The width spec is passed as the height too, so every cell is square.
					super.onMeasure(widthMeasureSpec, widthMeasureSpec);
				}
			};
			photo = new ImageView(context);
			photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
			cell.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			View overlay = new View(context);
			overlay.setBackgroundResource(DrawableIds.photo_selected);
			cell.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
		PendingItem item = photos.get(position);
		// The path is turned into a file URI for Glide; CENTER_CROP on the view and centerCrop in
		// the request make the photo fill the square.
		Glide.with(context).load("file://" + item.getPath())
				.placeholder(ImageRes.default_photo).centerCrop().into(photo);
		bindOverlay(cell, item);
		return cell;
	}

	private void bindOverlay(FrameLayout cell, PendingItem item) {
		// INVISIBLE rather than GONE keeps the overlay in place; child 1 is the overlay, added
		// second in getView.
		cell.getChildAt(1).setVisibility(multiSelect && item.isSelected() ? View.VISIBLE : View.INVISIBLE);
	}
}
