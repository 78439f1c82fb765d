package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.atsdev.mememakerpro.R;
import com.bean.PhotoItem;
import com.bumptech.glide.Glide;
import com.github.nikartm.button.FitButton;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.view.ScaleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import r3.b_2;
import r3.c_2;

import z2.l_2;
import z2.r_2;

import app.toast.ToastUtils;
import app.util.DialogHelper;
import app.util.PrefsStore;
import app.util.ViewVisibility;

/**
 * Dialog that offers a rewarded video ad and shows up to 18 thumbnails. After each reward it
 * stores a cooldown end time in prefs under "CountdownRewand". A value of -1 there means no
 * cooldown is pending.
 */
public class RewardedVideoDialog extends Dialog {

    private final Activity activity;
    private final PrefsStore prefs;
    private FitButton watchButton;
    private Calendar calendar;

    // Data
    private final List<PhotoItem> items = new ArrayList<>();
    private ItemAdapter adapter;
    private GridView gridView;
    private Listener listener;
    /**
     * A fully transparent ARGB value used as the thumbnail background. show() resets this field
     * and placeholderColor to these values each time.
     */
    String backgroundColor = "#00000000";
    int placeholderColor = com.atsdev.mememakerpro.R.color.grid_placeholder;
    /**
     * At most one timer runs at a time. onFinish sets this back to null so a later cooldown can
     * start.
     */
    CountDownTimer countDownTimer;




    public interface Listener {
        void onRewardEarned();
        void onAdClosed();
        void onCancelled();
        void onPrimary();
        void onSecondary();
    }

    private b_2 rewardedAd;
    public RewardedVideoDialog(Activity activity) {
        super(activity, com.atsdev.mememakerpro.R.style.DialogTheme);
        this.activity = activity;
        this.prefs = new PrefsStore(activity);
        // The load starts here, before onCreate has bound any views. watchButton is only assigned
        // in initViews.
        loadRewardedAd();
    }

    private void initViews() {
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        watchButton = findViewById(com.atsdev.mememakerpro.R.id.btnPrimary);
        if (rewardedAd != null){
            watchButton.setText(com.atsdev.mememakerpro.R.string.button_watch_video_ad);
        }
        watchButton.setOnClickListener(this::showRewardedAd);

        FitButton secondaryBtn = findViewById(com.atsdev.mememakerpro.R.id.btnSecondary);
        if (secondaryBtn != null) {
            secondaryBtn.setOnClickListener(this::showInfoDialog);
        }



        gridView = findViewById(com.atsdev.mememakerpro.R.id.gridView);
        adapter = new ItemAdapter();
        if (items != null) {
            gridView.setAdapter(adapter);
            ViewVisibility.setGroupVisibility(gridView, View.VISIBLE);
        } else {
            ViewVisibility.setGroupVisibility(gridView, View.GONE);
        }
    }

    /**
     * Does nothing when no ad is loaded.
     */
    private void showRewardedAd(View v) {
        if (rewardedAd != null) {

            rewardedAd.d(activity, new r_2() {

                @Override
                public void a(r3.a_2 rewardItem) {
                    TextView titleView = findViewById(R.id.tv_msg);
                    titleView.setText(getContext().getString(com.atsdev.mememakerpro.R.string.msg_reward_received) + " " + activity.getString(com.atsdev.mememakerpro.R.string.action_unlock_premium));

                    watchButton.setVisibility(View.GONE);
                    calendar.setTime(new Date());
                    // The cooldown applied now is the stored value before it is advanced: 30 s,
                    // then 40 s, then 50 s, then 60 s from then on, since 60000 has no next step.
                    // Example: a second reward at time T sets the end to T + 40000 and stores
                    // 50000.
                    int time =  prefs.getInt2("timeCountRewand",30000 );
                    long t = calendar.getTimeInMillis() + time;
                    if (time == 30000){
                        prefs.putInt("timeCountRewand", 40000);
                    }
                    else if (time == 40000){
                        prefs.putInt("timeCountRewand", 50000);
                    }
                    else if (time == 50000){
                        prefs.putInt("timeCountRewand", 60000);
                    }

                    prefs.putLong("CountdownRewand", t);

                    long time2 = prefs.getLong2("CountdownRewand",-1);
                    if (time2 - calendar.getTimeInMillis() > 0){
                        if (countDownTimer == null){
                            // This timer matches the one in show(). Both reset the pref to -1 and
                            // the field to null in onFinish so the button becomes usable again.
                            countDownTimer = new CountDownTimer(time2 - calendar.getTimeInMillis(),1000) {
                                public void onTick(long millisUntilFinished) {
                                    // Shows minutes within the hour and seconds within the minute,
                                    // dropping hours. 75000 ms gives "01:15", and 3700000 ms gives
                                    // "01:40".
                                    watchButton.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))) + "");

                                }
                                public void onFinish() {
                                    watchButton.setEnabled(true);
                                    prefs.putLong("CountdownRewand",-1);
                                    if (rewardedAd != null){
                                        watchButton.setText("Show Video Ad");
                                    }
                                    else{
                                        watchButton.setText(com.atsdev.mememakerpro.R.string.button_watch_video_ad);
                                        loadRewardedAd();

                                    }
                                    countDownTimer = null;
                                }
                            }.start();
                        }
                    }
                    else {
                        // A non-positive remaining time clears the cooldown instead of starting a
                        // timer.
                        prefs.putLong("CountdownRewand",-1);
                    }

                    if (listener != null) listener.onRewardEarned();
                }
            });
        }
    }

    /**
     * listener is used without a null check in both callbacks, so it must be set before this
     * button is tapped.
     */
    private void showInfoDialog(View v) {
        RemoveAdsDialog dialog = new RemoveAdsDialog(activity, new RemoveAdsDialog.PurchaseListener() {
            @Override
            public void onFullUnlocked() {

                listener.onPrimary();
            }

            @Override
            public void onAdsRemoved() {
                listener.onSecondary();

            }
        });

        dialog.show();
    }

    private void loadRewardedAd(){
        String adUnitId = getContext().getString(com.atsdev.mememakerpro.R.string.ad_unit_reward);

        AdRequest adRequest = new AdRequest.Builder().build();
        b_2.b(getContext(),adUnitId, adRequest,
                new c_2() {
                    // A load error clears rewardedAd, so show() and the timer's onFinish start a
                    // new load.
                    @Override
                    public void a(z2.m_2 loadAdError) {

                        ToastUtils.show(getContext(), "Rewarded Failed To Load", Toast.LENGTH_LONG, 3);
                        rewardedAd = null;
                    }



                    // The delivered ad is always kept and its callbacks attached. The button is
                    // enabled only when no cooldown is pending and the views exist; before the
                    // first show(), show() enables it for the kept ad.
                    @Override
                    public void b(b_2 ad1) {
                        rewardedAd = ad1;
                        long time2 = prefs.getLong2("CountdownRewand",-1);
                        if (time2 == -1 && watchButton != null){
                            watchButton.setEnabled(true);
                            watchButton.setText("Show Video Ad");
                        }

                            rewardedAd.c(
                                    new l_2() {
                                        @Override
                                        public void e() {
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                                        }

                                        // Clears rewardedAd, so the next show() or timer finish
                                        // loads a new one. Then it swaps the watch button for the
                                        // close button.
                                        @Override
                                        public void b() {

                                            rewardedAd = null;
                                            if (listener != null) listener.onAdClosed();
                                            watchButton.setEnabled(false);
                                            watchButton.setVisibility(View.GONE);

                                            ViewVisibility.setDialogViewVisibility(RewardedVideoDialog.this, com.atsdev.mememakerpro.R.id.btnClose, View.VISIBLE);
                                            FitButton cancel = findViewById(R.id.btnClose);
                                            if (cancel != null){
                                                cancel.setVisibility(View.VISIBLE);
                                                cancel.setOnClickListener(this::onCloseClick);
                                            }



                                        }
                                        // Reports onCancelled itself before closing the dialog.
                                        private void onCloseClick(View view) {
                                            if (listener != null) listener.onCancelled();
                                            DialogHelper.closeDialog(RewardedVideoDialog.this);
                                        }
                                    });


                    }



                });
    }
    @Override
    public void cancel() {

        // The listener hears of the cancel before the dialog is torn down.
        if (listener != null) listener.onCancelled();
        super.cancel();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.atsdev.mememakerpro.R.layout.premium_rewarded_video_dialog);
        DialogHelper.applyDialogStyle(this);
        setCanceledOnTouchOutside(true);
        // Must follow setContentView, because initViews looks up views in this layout.
        initViews();
    }

    public void setItems(List<PhotoItem> items1) {
        ScaleImageView emptyIvMsg = findViewById(com.atsdev.mememakerpro.R.id.emptyIvMsg);
        this.items.clear();
        if (items1 != null && items1.size() > 0){
            // Copies at most the first 18 items. Null or empty input leaves the list empty and
            // shows the empty-state image instead.
            int n = items1.size() < 18 ? items1.size(): 18;
            for (int i=0; i< n; i++){
                this.items.add(items1.get(i));
            }

        }

        if (items.size() > 0){
            ViewVisibility.setGroupVisibility(gridView, View.VISIBLE);
            ViewVisibility.setVisible(emptyIvMsg, View.GONE);

            if (adapter == null){
                adapter = new ItemAdapter();
            }
            // The adapter reads items directly, so notifying it picks up the new contents.
            gridView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        else {
            // Only a grid that is still visible is detached and hidden.
            if (gridView != null && gridView.getVisibility() != View.GONE){
                gridView.setAdapter(null);
                ViewVisibility.setGroupVisibility(gridView, View.GONE);
            }

            ViewVisibility.setVisible(emptyIvMsg, View.VISIBLE);

        }

    }

    public void setListener(Listener l) {
        this.listener = l;
    }



    @Override
    public void show() {
        backgroundColor = "#00000000";
        placeholderColor = com.atsdev.mememakerpro.R.color.grid_placeholder;
        // The first super.show() runs onCreate, which binds gridView, watchButton and calendar
        // used below, so it must stay before them.
        super.show();
        if (items != null){
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.layout_animation_from_bottom);
            GridLayoutAnimationController controller = new GridLayoutAnimationController(animation, 0.2F, 0.2F);
            gridView.setLayoutAnimation(controller);
        }

        ViewVisibility.setDialogViewVisibility(this, com.atsdev.mememakerpro.R.id.btnClose, View.GONE);
        watchButton.setVisibility(View.VISIBLE);

        long time2 = prefs.getLong2("CountdownRewand",-1);

        // A stored end time means a cooldown, and the button stays disabled until the timer
        // finishes. With no cooldown, the button is enabled only if an ad is already loaded.
        // Otherwise a new load starts.
        if (time2 != -1){
            watchButton.setEnabled(false);
            time2 = prefs.getLong2("CountdownRewand",-1);
            if (time2 - calendar.getTimeInMillis() > 0){
                if (countDownTimer == null){
                    countDownTimer = new CountDownTimer(time2 - calendar.getTimeInMillis(),1000) {
                        public void onTick(long millisUntilFinished) {
                            watchButton.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))) + "");

                        }
                        public void onFinish() {
                            watchButton.setEnabled(true);
                            prefs.putLong("CountdownRewand",-1);
                            if (rewardedAd != null){
                                watchButton.setText("Show Video Ad");
                            }
                            else{
                                watchButton.setText(com.atsdev.mememakerpro.R.string.button_watch_video_ad);
                                loadRewardedAd();

                            }
                            countDownTimer = null;
                        }
                    }.start();
                }
            }
            else {
                prefs.putLong("CountdownRewand",-1);

            }

        }
        else {
            if (rewardedAd != null){
                watchButton.setText("Show Video Ad");
                watchButton.setEnabled(true);
            }
            else{
                watchButton.setText(com.atsdev.mememakerpro.R.string.button_watch_video_ad);
                loadRewardedAd();
            }
        }
        TextView titleView = findViewById(com.atsdev.mememakerpro.R.id.tv_msg);
        titleView.setText(com.atsdev.mememakerpro.R.string.msg_rewarded_info);






    }

    // Adapter pour la grille d’images
    public class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Always null. getView reads items by position instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. A new row is inflated only when none is passed in, and its
            // ImageView is cached in the tag.
            if (convertView == null) {
                convertView = getLayoutInflater()
                        .inflate(R.layout.item_photo_grid, parent, false);
                holder = new ViewHolder();
                holder.imageView = convertView.findViewById(R.id.imageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.imageView.setBackgroundColor(Color.parseColor(backgroundColor));

            PhotoItem pi = items.get(position);

            Glide.with(getContext())
                    .load(pi.getThumbUrl())
                    .W(placeholderColor)
                    .into(holder.imageView);
            return convertView;
        }

        class ViewHolder {
            ImageView imageView;
        }
    }
}
