/*
 * Shows a grid of promoted apps and, when one is tapped, either downloads its package or opens its
 * link or store page. If PromoHelper.cachedSettings is null, onCreate runs LoadAppsTask in the
 * background. When that task ends or is cancelled, populateGrid runs on the main thread and hides
 * the progress bar. The grid is always built from PromoHelper.cachedSettings, never from the list
 * the task returns. AppAdapter and openItem both read the outer apps list, so the positions in one
 * match the other.
 */
package com.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.hmomeni.progresscircula.ProgressCircula;

import java.util.List;

import app.async.PriorityAsyncTask;
import app.net.RequestTimeouts;
import app.async.TaskPriority;
import app.async.ThreadPriority;
import app.config.AppConfig;
import app.download.DownloadStarter;
import app.image.ImageUtils;
import app.promo.AppInfo;
import app.promo.AppLauncher;
import app.promo.AppList;
import app.promo.PromoHelper;
import app.util.FullscreenHelper;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;

public class AppActivity extends Activity {
    /**
     * Shared by the adapter and openItem and sorted in place. It stays null, or keeps its earlier
     * value, while PromoHelper.cachedSettings is null.
     */
    private List<AppInfo> apps;
    private AppAdapter adapter;
    private ProgressCircula progressBar;

    private void populateGrid() {
        if (PromoHelper.cachedSettings != null)
            apps = PromoHelper.cachedSettings.getApps(getBaseContext());
        GridView gridView = findViewById(ViewIds.appGrid);
        // With no apps, no adapter is set, so the grid stays empty and adapter stays null, which
        // makes onResume skip its refresh.
        if (apps == null || apps.size() == 0)
            return;
        // Sorting happens before the adapter is attached, so the grid order and the click
        // positions use the same sorted list.
        apps.sort(new AppList.AppComparator());
        adapter = new AppAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this::openItem);
    }

    private void openItem(AdapterView parent, View view, int position, long id) {
        AppInfo app = apps.get(position);
        // Any URL with ".apk" anywhere in it is downloaded; every other URL goes to AppLauncher.
        if (app.getUrl().contains(".apk")) {
            new DownloadStarter().startDownload(this, app.getUrl(), AppConfig.getDownloadDir(), null, AppActivity.class.getCanonicalName());
        } else {
            new AppLauncher(this).openLinkOrStore(app.getPackageName(), app.getUrl());
        }
    }

    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullscreenHelper.applyFullscreen(this);
        FullscreenHelper.setStatusBarColor(this, "#3060b3");
        setContentView(LayoutIds.activityApp);
        progressBar = findViewById(ViewIds.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        // The task gets limits of 5000 and 5000 ms. The progress bar is hidden only in
        // onPostExecute or onCancelled.
        if (PromoHelper.cachedSettings == null)
            new LoadAppsTask(this, new RequestTimeouts(5000L, 5000L)).executeOnExecutor(PriorityAsyncTask.getDefaultExecutor(), "");
        else {
            populateGrid();
            progressBar.setVisibility(View.GONE);
        }
    }

    protected void onPause() {
        super.onPause();
    }

    protected void onResume() {
        // Rebinding rows re-runs the installed-package check in getView, so badges and highlights
        // change after the user installs an app and comes back.
        if (adapter != null)
            adapter.notifyDataSetChanged();
        super.onResume();
    }

    public class AppAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        /**
         * Overwritten on every getView call, so it only refers to the row being bound during that
         * call.
         */
        AppViewHolder currentHolder;

        public AppAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            if (apps == null || apps.size() == 0)
                return 0;
            return apps.size();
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
            View itemView;
            if (convertView == null) {
                itemView = inflater.inflate(LayoutIds.appItem, parent, false);
                currentHolder = new AppViewHolder();
                currentHolder.iconView = itemView.findViewById(ViewIds.iconView);
                currentHolder.frameView = itemView.findViewById(ViewIds.frameView);
                currentHolder.titleView = itemView.findViewById(ViewIds.titleView);
                currentHolder.badgeView = itemView.findViewById(ViewIds.badgeView);
                itemView.setTag(currentHolder);
            } else {
                currentHolder = (AppViewHolder) convertView.getTag();
                itemView = convertView;
            }
            AppInfo app = apps.get(position);
            Glide.with(getBaseContext())
                    .load(app.getIconUrl())
                    .priority(Priority.LOW)
                    .placeholder(DrawableIds.placeholderIcon)
                    .transition(ImageUtils.getPlaceholderTransform())
                    .into(currentHolder.iconView);
            currentHolder.titleView.setText(app.getTitle());
            final boolean installed = AppLauncher.isPackageInstalled(AppActivity.this, app.getPackageName());
            // Only apps with level 2 or higher that are not installed are highlighted. For
            // example, level 3 and not installed shows the badge, level 3 and installed looks
            // normal, and level 1 always looks normal.
            if (app.getLevel() >= 2 && !installed) {
                currentHolder.badgeView.setVisibility(View.VISIBLE);
                currentHolder.titleView.setTextColor(Color.parseColor("#3060b3"));
                currentHolder.frameView.setBackgroundResource(DrawableIds.highlightBackground);
            } else {
                // Every styled view is reset in this branch because recycled rows keep the look of
                // the app they showed before. INVISIBLE keeps the badge's space in the layout.
                currentHolder.badgeView.setVisibility(View.INVISIBLE);
                currentHolder.titleView.setTextColor(getResources().getColor(ColorIds.defaultTextColor));
                currentHolder.frameView.setBackgroundResource(DrawableIds.normalBackground);
            }
            return itemView;
        }

        class AppViewHolder {
            ImageView iconView;
            ImageView frameView;
            TextView titleView;
            View badgeView;
        }
    }

    /**
     * Inner class, so its callbacks use the activity's populateGrid and progressBar directly.
     */
    public class LoadAppsTask extends PriorityAsyncTask<String, AppList, AppList> {
        Activity activity;

        public LoadAppsTask(Activity activity, RequestTimeouts config) {
            super(TaskPriority.HIGH, ThreadPriority.HIGH, config);
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected AppList doInBackground(String... requests) {
            PromoHelper promoHelper = new PromoHelper();
            return promoHelper.getSettings(activity);
        }

        @Override
        protected void onPostExecute(AppList result) {
            super.onPostExecute(result);
            // The result is not used here; populateGrid reads PromoHelper.cachedSettings instead.
            populateGrid();
            progressBar.setVisibility(View.GONE);
        }

        @Override
        protected void onCancelled(AppList result) {
            // Cancellation still fills the grid from whatever is cached and hides the progress
            // bar.
            populateGrid();
            progressBar.setVisibility(View.GONE);
        }
    }
}
