/*
 * Lists the device's images from the media store in a grid and returns the chosen file paths to
 * the caller as a String array under "all_path". onCreate reads the limit and title text from the
 * intent extras, asks for read permission, wires the views, and picks single-pick or multi-pick
 * handling from the intent action. Loading runs in LoadPhotosTask once permission is held, filling
 * the shared photos and albums lists. In multi-pick, selectedPhotos, the adapter's checked state
 * and the thumbnails in selectedContainer are changed together, and the flipper shows child 1
 * while something is selected and child 0 when nothing is. The album popup filters photos by
 * bucket id, and the column popup saves the grid's column count to shared preferences.
 */
package photopicker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore.Images.Media;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.bean.Album;
import com.bean.PendingItem;
import com.bumptech.glide.Glide;
import com.github.nikartm.button.FitButton;
import com.hmomeni.progresscircula.ProgressCircula;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import res.DrawableIds;
import res.StringRes;
import res.IdRes;
import res.AnimRes;
import res.ImageRes;
import res.LayoutIds;

import popup.ButtonListPopup;
import popup.ImagePopup;
import popup.PopupItem;

import app.toast.ToastUtils;

public class PhotoPickerActivity extends Activity {

	/**
	 * Static, so the value from readIntentExtras is shared by all instances; when true, the random
	 * button picks exactly maxSelect photos, capped at the list size.
	 */
	public static boolean fixMax = false;
	/**
	 * Limit used when the intent has no extras; updateCount and initViews treat maxSelect equal to
	 * this as having no limit to display.
	 */
	final int defaultCount = 20;
	/**
	 * Fallback for KEY_NUMBER_PHOTO when extras exist but lack that key.
	 */
	public static int defaultPhotoNumber = 3;
	int maxSelect = 3;
	Handler handler;
	public PhotoAdapter photoAdapter;
	String action;
	public String countText;
	Button confirmButton;
	FitButton randomButton, menuButton;
	GridView photoGrid;
	public LinearLayout selectedContainer;
	public FlipperAnimator flipper;
	ProgressCircula progressView;
	ButtonListPopup listPopup;
	ImagePopup popupMenu = null;
	TextView titleView;

	/**
	 * Starts empty; onPostExecute adds the "all" entry first, so index 0 is the unfiltered view
	 * that loadAlbum expects.
	 */
	public ArrayList<Album> albums = new ArrayList<>();
	public ArrayList<PendingItem> photos = new ArrayList<>();
	/**
	 * Kept in selection order, matching the child order of selectedContainer, which onKeyDown
	 * relies on to undo the latest pick.
	 */
	public ArrayList<PendingItem> selectedPhotos = new ArrayList<>();

	/**
	 * Sends paths in selection order and closes; with nothing selected it returns early, so the
	 * done button does nothing until a pick exists.
	 */
	private void finishWithPaths(View v) {
		if (selectedPhotos == null)
			return;

		if (selectedPhotos.size() == 0)
			return;

		try {
			int totalSize = selectedPhotos.size();
			String[] set = new String[totalSize];
			for (int i = 0; i < totalSize; i++) {
				set[i] = selectedPhotos.get(i).getPath();
			}

			Intent data = new Intent().putExtra("all_path", set);
			setResult(RESULT_OK, data);
			finish();
		} catch (IndexOutOfBoundsException ignored) {
		}
	}

	/**
	 * The photos parameter hides the field of that name; it is the list last passed to
	 * bindDoneClick, so picks come from the album on screen. The current selection is cleared
	 * first: thumbnails, selected flags and view links.
	 */
	private void pickRandom(List<PendingItem> photos, View v) {
		try {
			if (selectedPhotos != null && selectedPhotos.size() > 0) {
				for (PendingItem pend : selectedPhotos) {
					selectedContainer.removeView(pend.getView());
					pend.setSelected(false);
					pend.setView(null);
				}
				selectedPhotos.clear();
			}
			// Example: maxSelect 3 with 2 photos caps max at 2; without fixMax, nextInt(3) gives 0
			// to 2 and 0 is raised to 1, so 1 or 2 photos are picked.
			int max = maxSelect;
			if (photos.size() < max)
				max = photos.size();

			// Without a fixed count, select a random number of photos (at least one)
			int randomSize = max;
			if (!fixMax) {
				randomSize = new Random().nextInt(max + 1);
				if (randomSize == 0) {
					randomSize = 1;
				}
			}

            // Indices are positions in the passed list, so photos.get(i) below reads that list,
            // not the full field.
            List<Integer> list = pickRandomIndices(randomSize, photos.size());
			for (int i : list) {
				// No grid cell view is at hand here, so null is passed with the position.
				photoAdapter.setItemChecked(null, i, true);
				PendingItem item = photos.get(i);
				selectedPhotos.add(item);
				addSelectedView(null, item, i);

				// The list has just grown, so this moves the flipper to child 1 unless it is
				// already there.
				if (selectedPhotos.size() == 0) {
					if (flipper.getDisplayedIndex() != 0)
						flipper.showNextPage(0);
				} else {
					if (flipper.getDisplayedIndex() != 1)
						flipper.showNextPage(1);
				}
				updateCount();
			}

		} catch (IndexOutOfBoundsException ignored) {
		}
	}

	/**
	 * which 0 is the "all" entry and shows the full list; any other index keeps only photos whose
	 * album id equals the album's id, in query order. The random button is rebound to the list
	 * shown either way.
	 */
	private void loadAlbum(int which, Album album) {
		if (which == 0) {
			if (photoAdapter == null) {
				photoAdapter = new PhotoAdapter(getApplicationContext());
				photoGrid.setAdapter(photoAdapter);
			}
			photoAdapter.setPhotos(photos);
			bindDoneClick(photos);
			menuButton.setText(StringRes.all_photos);
		} else {
			if (photoAdapter == null) {
				photoAdapter = new PhotoAdapter(getApplicationContext());
				photoGrid.setAdapter(photoAdapter);
			}
			ArrayList<PendingItem> temp = new ArrayList<>();
			String id = album.getId();
			for (PendingItem item : photos) {
				if (item.getAlbumId().equals(id)) {
					temp.add(item);
				}
			}
			photoAdapter.setPhotos(temp);
			bindDoneClick(temp);
		}
		// Runs for both branches, so for index 0 the label becomes the name given to the "all"
		// album in onPostExecute.
		menuButton.setText(album.getName());
		updateEmptyView();
		photoGrid.smoothScrollToPosition(0);
		applyLayoutAnimation();
		// popupMenu is set here, since this is reached only through the callback given to it in
		// initAlbumMenu.
		popupMenu.hide();
	}

	/**
	 * Runs loadAlbum 100 ms later on the looper of the calling thread.
	 */
	private void selectAlbumDelayed(int which, Album album) {
		new Handler().postDelayed(() -> loadAlbum(which, album), 100);
	}

	/**
	 * Saves the count under "ColumnPhoto", the key onPostExecute reads with a default of 3;
	 * apply() writes it in the background.
	 */
	private void onColumnsSelected(ButtonListPopup popupWindow, int which, int columns) {
		photoGrid.setNumColumns(columns);
		photoAdapter.refreshLayout();
		applyLayoutAnimation();
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("ColumnPhoto", columns);
		editor.apply();

	}

	/**
	 * Builds the adapter if needed and gives it the full list, but does not attach it to the grid;
	 * onPostExecute or loadAlbum does that.
	 */
	private void refreshAdapter() {
		if (photoAdapter == null)
			photoAdapter = new PhotoAdapter(getApplicationContext());
		if (photos != null)
			photoAdapter.setPhotos(photos);
	}

	/**
	 * Depth-first: children are released before their parent is emptied. AdapterView is skipped
	 * because its removeAllViews throws UnsupportedOperationException.
	 */
	private void releaseViews(View layout) {
		if (layout.getBackground() != null) {
			layout.getBackground().setCallback(null);
		}

		if ((layout instanceof ViewGroup) && !(layout instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) layout).getChildCount(); i++) {
				releaseViews(((ViewGroup) layout).getChildAt(i));
			}
			((ViewGroup) layout).removeAllViews();
		}
	}

	private void exit() {
		finish();
	}

	/**
	 * The progress circle stays visible while the adapter has no items, which covers both an empty
	 * library and the time before loading finishes.
	 */
	private void updateEmptyView() {
		progressView.setVisibility((photoAdapter.isEmpty()) ? View.VISIBLE : View.GONE);
	}

	/**
	 * Without extras the limit becomes defaultCount and countText stays null; the static fixMax is
	 * reassigned only when extras exist.
	 */
	private void readIntentExtras() {
		final Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			maxSelect = bundle.getInt("KEY_NUMBER_PHOTO", defaultPhotoNumber);
			countText = bundle.getString("KEY_NUMBER_STR_PHOTO");
			fixMax = bundle.getBoolean("at.KEY_FIXMAX", false);
		} else {
			maxSelect = defaultCount;
		}

	}

	private void initViews() {
		flipper = new FlipperAnimator(this, IdRes.flipper, 0);
		photoGrid = findViewById(IdRes.grid);
		selectedContainer = findViewById(IdRes.selected_container);
		titleView = findViewById(IdRes.title);
		// An explicit countText wins; otherwise the formatted limit is shown, except when the
		// limit equals defaultCount.
		if (countText == null) {
			if (maxSelect != defaultCount) {
				String text = String.format(getResources().getString(StringRes.select_count), "" + maxSelect);
				titleView.setText(text);
			}
		} else {
			titleView.setText(countText);

		}
		menuButton = findViewById(IdRes.album_button);
		menuButton.setText(StringRes.all_photos);
		menuButton.setOnClickListener(this::showMenu);

		randomButton = findViewById(IdRes.random_button);
		photoGrid.setOnItemClickListener(pickListener);
		handler = new Handler();
		photoGrid.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});

		photoGrid.setOnItemLongClickListener((parent, v, position, id) -> onItemLongClick(parent, v, position, id));
		refreshAdapter();
		// action is non-null here because onCreate finishes early otherwise; any other action
		// keeps the listener set above and the adapter's own mode.
		if (action.equalsIgnoreCase("at.ACTION_MULTIPLE_PICK")) {
			flipper.getViewFlipper().setVisibility(View.VISIBLE);
			photoGrid.setOnItemClickListener(multiPickListener);
			photoAdapter.setMultiSelect(true);
		} else if (action.equalsIgnoreCase("at.ACTION_PICK")) {
			flipper.getViewFlipper().setVisibility(View.GONE);
			photoGrid.setOnItemClickListener(pickListener);
			photoAdapter.setMultiSelect(false);
			randomButton.setVisibility(View.GONE);
		}
		// Found after refreshAdapter; updateEmptyView and updateCount use these views, so neither
		// can run before this point.
		progressView = findViewById(IdRes.progress);
		confirmButton = findViewById(IdRes.done_button);
		confirmButton.setOnClickListener(v -> finishWithPaths(v));

	}

	private void setupOptions() {

	}

	/**
	 * Captures the given list, so a later random pick draws from the album shown when this was
	 * last called.
	 */
	private void bindDoneClick(List<PendingItem> finalPhotos) {

		randomButton.setOnClickListener(v -> pickRandom(finalPhotos, v));

	}

	/**
	 * parent is the thumbnail, and v and which are the grid cell and position captured in
	 * addSelectedView; v is null for random picks. Any exception stops the cleanup partway with no
	 * message.
	 */
	private void removeSelected(View parent, PendingItem pend, View v, int which, View delv) {
		try {
			selectedContainer.removeView(parent);
			selectedPhotos.remove(pend);
			pend.setSelected(false);
			pend.setView(null);
			photoAdapter.setItemChecked(v, which, false);
			photoAdapter.notifyDataSetChanged();
			updateCount();
			if (selectedPhotos.size() == 0) {
				if (flipper.getDisplayedIndex() != 0)
					flipper.showNextPage(0);
			}
		} catch (Exception ignored) {
		}
	}

	private boolean onPhotoLongClick(PendingItem item, int which, View v) {
		onPhotoSelected(item, which);
		return false;
	}

	private void onPhotoClick(PendingItem item, int which, View v) {
		onPhotoSelected(item, which);
	}

	/**
	 * Posted from addSelectedView so it runs after the new thumbnail has been laid out, bringing
	 * the newest one into view at the right end.
	 */
	private void scrollToEnd() {
		HorizontalScrollView scrollView = findViewById(IdRes.selected_scroll);
		scrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
	}

	/**
	 * Uses READ_MEDIA_IMAGES on API 33 and up, otherwise WRITE_EXTERNAL_STORAGE. If it is already
	 * granted, loading starts at once; otherwise the answer comes to onRequestPermissionsResult
	 * under request code 79.
	 */
	public void requestPermission() {
		final String perm;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			perm = "android.permission.READ_MEDIA_IMAGES";
		} else {
			perm = "android.permission.WRITE_EXTERNAL_STORAGE";
		}
		if (checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED) {
			new LoadPhotosTask().execute(0);
		} else {
			ActivityCompat.requestPermissions(this, new String[]{perm}, 79);
		}
	}

	/**
	 * Returning true consumes the long press.
	 */
	private boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
		onPhotoSelected(photoAdapter.getItem(position), position);
		return true;
	}

	/**
	 * Single-pick mode: the tapped item is appended and the whole selected list is returned
	 * immediately as paths.
	 */
	AdapterView.OnItemClickListener pickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			PendingItem item = photoAdapter.getItem(position);
			selectedPhotos.add(item);
			try {
				int totalSize = selectedPhotos.size();
				String[] set = new String[totalSize];
				for (int i = 0; i < totalSize; i++) {
					set[i] = selectedPhotos.get(i).getPath();
				}
				Intent data = new Intent().putExtra("all_path", set);
				setResult(RESULT_OK, data);
				finish();
			} catch (IndexOutOfBoundsException ignored) {
			}
		}
	};

	/**
	 * Guards against repeat calls: each tap in single-select posts its own delayed call, and only
	 * the first one adds and finishes.
	 */
	private void finishWithItem(PendingItem item) {
		if (isFinishing()) {
			return;
		}
		selectedPhotos.add(item);
		try {
			int totalSize = selectedPhotos.size();
			String[] set = new String[totalSize];
			for (int i = 0; i < totalSize; i++) {
				set[i] = selectedPhotos.get(i).getPath();
			}
			Intent data = new Intent().putExtra("all_path", set);
			setResult(RESULT_OK, data);
			finish();
		} catch (IndexOutOfBoundsException ignored) {
		}
	}

	AdapterView.OnItemClickListener multiPickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			// toggleItem flips the cell's checked state and returns the item, or null, which
			// ignores the tap; isSelected below is read after the flip, so true means the item was
			// just checked.
			final PendingItem item = photoAdapter.toggleItem(v, position);
			if (item == null) {
				return;
			}

			// Single selection: show a check mark briefly, then return the photo
			if (maxSelect == 1) {
				// The check mark is added only when the cell has exactly two children, so repeated
				// taps don't stack marks; its size is a third of the cell width, with 100 px as
				// the starting value.
				FrameLayout fl = (FrameLayout) v;

				if (fl.getChildCount() == 2) {
					int width = 100;
					try {
						width = v.getWidth() / 3;
					} catch (Exception e) {
					}

					ImageView iv = new ImageView(getBaseContext());
					FrameLayout.LayoutParams ps = new FrameLayout.LayoutParams(width, width,
							Gravity.CENTER);

					iv.setLayoutParams(ps);
					iv.setBackgroundResource(DrawableIds.check_mark);
					fl.addView(iv);
					Animation animation = AnimationUtils.loadAnimation(getBaseContext(), AnimRes.check_pop);
					iv.startAnimation(animation);
				}

				// Waits 500 ms so the check animation can play before the result is returned.
				new Handler().postDelayed(() -> finishWithItem(item), 500);
				return;
			}
			if (item.isSelected()) {
				// At the limit, the new check is undone and a toast is shown; for example, with
				// maxSelect 3 and 3 selected, a fourth tap leaves the selection as it was.
				if (selectedPhotos.size() < maxSelect) {
					selectedPhotos.add(item);
					addSelectedView(v, item, position);
					if (flipper.getDisplayedIndex() == 0) {
						flipper.showPreviousPage(1);
					}

				} else {
					photoAdapter.setItemChecked(v, position, false);
					ToastUtils.show(getBaseContext(), getString(StringRes.limit_reached), Toast.LENGTH_SHORT, 6);
				}
			} else {
				// Unchecking removes the item's thumbnail and clears its link, and pages back to
				// child 0 when nothing is left.
				selectedContainer.removeView(item.getView());
				selectedPhotos.remove(item);
				item.setSelected(false);
				item.setView(null);
				if (selectedPhotos.size() == 0) {
					if (flipper.getDisplayedIndex() != 0)
						flipper.showNextPage(0);
				}
			}

			updateCount();
		}
	};

	public void onPhotoSelected(PendingItem item, int which) {

	}

	public void initAlbumMenu() {
		if (popupMenu == null) {
			popupMenu = new ImagePopup(this, albums, (which, album) -> selectAlbumDelayed(which, album));
		}
	}

	/**
	 * Example: maxSelect 3 with 2 selected shows the done text followed by a new line and "[2/3]".
	 */
	public void updateCount() {
		if (maxSelect != defaultCount)
			confirmButton.setText(getString(StringRes.done) + "\n[" + selectedPhotos.size() + "/" + maxSelect + "]");
		else
			confirmButton.setText(StringRes.done);

	}

	/**
	 * Each grid item is delayed by half the animation's duration per column and per row; the
	 * animation plays the next time the grid lays out its children.
	 */
	void applyLayoutAnimation() {
		Animation animation = AnimationUtils.loadAnimation(this, AnimRes.grid_item);
		GridLayoutAnimationController controller = new GridLayoutAnimationController(animation, .5f, .5f);
		photoGrid.setLayoutAnimation(controller);
	}

	/**
	 * Inflates the thumbnail against selectedContainer without attaching it, then appends it,
	 * keeping child order equal to selectedPhotos order. The view is stored on the item so the
	 * remove paths can find it.
	 */
	public void addSelectedView(View v, PendingItem fp, int which) {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View rl = inflater.inflate(LayoutIds.selected_item, selectedContainer, false);
		ImageView iv = rl.findViewById(IdRes.selected_image);
		Button bv = rl.findViewById(IdRes.remove_button);
		Glide.with(getBaseContext()).load("file://" + fp.getPath())
				.placeholder(ImageRes.default_photo).centerCrop().into(iv);
		if (bv != null) {
			bv.setOnClickListener(clicked -> removeSelected(rl, fp, v, which, clicked));
		}

		fp.setView(rl);
		selectedContainer.addView(rl);
		iv.setOnLongClickListener(clicked -> onPhotoLongClick(fp, which, clicked));
		iv.setOnClickListener(clicked -> onPhotoClick(fp, which, clicked));
		selectedContainer.post(this::scrollToEnd);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The window feature is requested before setContentView, which Android requires; the views
		// must exist before initViews looks them up.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(LayoutIds.activity_picker);
		readIntentExtras();
		action = getIntent().getAction();
		if (action == null) {
			finish();
			return;
		}
		// Called before initViews; if permission is already held, the task's onPostExecute still
		// runs later on the main thread, after the views exist.
		requestPermission();
		initViews();
		updateEmptyView();
		setupOptions();
		// Single-select hides the selection strip and random button and shows the limit in a
		// toast.
		if (maxSelect == 1) {
			if (flipper.getViewFlipper() != null) {
				flipper.getViewFlipper().setVisibility(View.GONE);
			}
			if (randomButton != null) {
				randomButton.setVisibility(View.GONE);
			}
			ToastUtils.show(getBaseContext(),
					String.format(getResources().getString(StringRes.select_count), "" + maxSelect), Toast.LENGTH_LONG, 4);
		}

	}

	@Override
	protected void onDestroy() {
		releaseViews(findViewById(IdRes.root));
		System.gc();
		super.onDestroy();
	}

	/**
	 * Back undoes the latest selection first and leaves only when nothing is selected. Because
	 * thumbnails sit in selection order, getChildAt(index) is the last pick's thumbnail.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (selectedPhotos.size() > 0) {
				try {
					int index = selectedPhotos.size() - 1;
					PendingItem item = selectedPhotos.get(index);
					int tempIndex = photos.indexOf(item);
					photos.get(tempIndex).setSelected(false);
					selectedContainer.removeView(selectedContainer.getChildAt(index));
					selectedPhotos.remove(index);
					photoAdapter.notifyDataSetChanged();
					updateCount();

					if (selectedPhotos.size() == 0) {
						if (flipper.getDisplayedIndex() != 0)
							flipper.showNextPage(0);
					}
				} catch (Exception ignored) {
				}
			} else {
				exit();
			}
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@SuppressLint("StaticFieldLeak")
	class LoadPhotosTask extends AsyncTask<Integer, Cursor, Cursor> {

		String[] projection = new String[]{Media._ID, Media.DATA,
				Media.BUCKET_DISPLAY_NAME, Media.BUCKET_ID, Media.DISPLAY_NAME,
				Media.DATE_MODIFIED, Media.WIDTH, Media.HEIGHT,
				Media.ORIENTATION};

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Cursor doInBackground(Integer... params) {
			// Queries every external image, newest first by DATE_MODIFIED; the projection order
			// fixes the column indices read in onPostExecute.
			return getContentResolver().query(Media.EXTERNAL_CONTENT_URI,
					new String[]{projection[0], projection[1], projection[2],
							projection[3], projection[4], projection[5],
							projection[6], projection[7], projection[8]}, null,
					null, projection[5] + " DESC");
		}

		@Override
		protected void onPostExecute(Cursor result) {
			albums.add(new Album("all", getString(StringRes.all_photos), null, 0, null, false, 0));
			if (result != null && result.getCount() > 0) {
				Album threadAlbum;
				while (result.moveToNext()) {
					String id = result.getString(0);
					String path = result.getString(1);
					String album = result.getString(2);
					String albumId = result.getString(3);
					String name = result.getString(4);
					String date = result.getString(5);
					String width = result.getString(6);
					String height = result.getString(7);
					String orientation = result.getString(8);

					// Finds the row's album by a linear search of its bucket id. A new album
					// starts with this row's path and a count of 1, and later rows in the same
					// bucket add 1.
					threadAlbum = null;
					for (Album temp : albums) {
						if (temp.getId().equals(albumId)) {
							threadAlbum = temp;
							break;
						}
					}

					if (threadAlbum == null) {
						threadAlbum = new Album(albumId, album, path, 1, new File(path).getParent(),
								false, 0);
						albums.add(threadAlbum);
					} else {
						threadAlbum.addCount(1);
					}

					// Null columns become 0; values that don't parse as numbers are not caught
					// here.
					long fileDate = (date != null) ? Long.parseLong(date) : 0;
					int widthPx = (width != null) ? Integer.parseInt(width) : 0;
					int heightPx = (height != null) ? Integer.parseInt(height) : 0;
					int orientationDeg = (orientation != null) ? Integer.parseInt(orientation) : 0;

					PendingItem pendingPhoto = new PendingItem(id, name, path, path,
							fileDate, widthPx, heightPx, orientationDeg);
					pendingPhoto.setAlbumId(albumId);

					photos.add(pendingPhoto);
					// Rebinds the random button on each row, so after the loop it draws from the
					// full list.
					bindDoneClick(photos);
				}
				if (photoAdapter == null)
					photoAdapter = new PhotoAdapter(getApplicationContext());
				photoAdapter.setPhotos(photos);

				final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
				// Restores the column count saved by onColumnsSelected, 3 if none was saved.
				photoGrid.setNumColumns(prefs.getInt("ColumnPhoto", 3));
				photoAdapter.refreshLayout();
				applyLayoutAnimation();
				photoGrid.setAdapter(photoAdapter);
				result.close();

			} else if (result != null) {
				result.close();
			}
			initAlbumMenu();
			updateEmptyView();
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// An empty result means the request was cancelled, so nothing is loaded.
		if (grantResults.length == 0) {
			return;
		}

		switch (requestCode) {
			case 79:
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					new LoadPhotosTask().execute(0);
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Draws distinct indices in [0, listSize) by redrawing on repeats, in the order drawn. With
	 * listSize 0, nextInt throws and the result becomes the single index 0.
	 */
	public List<Integer> pickRandomIndices(int randomSize, int listSize) {
		List<Integer> newList = new ArrayList<>();

		try {
			Random random = new Random();
			for (int i = 0; i < randomSize; i++) {
				int randomIndex;
				do {
					randomIndex = random.nextInt(listSize);
				} while (newList.contains(randomIndex)); // Ensure uniqueness
				newList.add(randomIndex);
			}
		} catch (IllegalArgumentException e) {
			newList.clear();
			newList.add(0);
		}
		return newList;
	}

	/**
	 * Does nothing until onPostExecute has built the popup through initAlbumMenu.
	 */
	public void showMenu(View view) {
		if (popupMenu != null) {
			popupMenu.showAtAnchor(view);
		}
	}

	/**
	 * Builds the popup once with four buttons whose first values are 2 to 5, then reuses it on
	 * later calls.
	 */
	public void showMenu2(View view) {
		if (listPopup == null) {
			listPopup = new ButtonListPopup(this, LinearLayout.HORIZONTAL, 1);
			final PopupItem item1 = new PopupItem(2, getString(StringRes.columns),
					DrawableIds.columns_2, true);
			final PopupItem item2 = new PopupItem(3, getString(StringRes.columns),
					DrawableIds.columns_3, true);
			final PopupItem item3 = new PopupItem(4, getString(StringRes.columns),
					DrawableIds.columns_4, true);
			final PopupItem item4 = new PopupItem(5, getString(StringRes.columns),
					DrawableIds.columns_5, true);
			listPopup.addButton(item1);
			listPopup.addButton(item2);
			listPopup.addButton(item3);
			listPopup.addButton(item4);
			listPopup.setClickListener((popupWindow, which, columns) -> onColumnsSelected(popupWindow, which, columns));
		}
		listPopup.showAtAnchor(view);
	}

}
