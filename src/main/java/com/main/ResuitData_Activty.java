/*
 * Shows the result screen for a saved image. It reads the image URI and a ShowEditor flag from the
 * intent and displays a scaled preview along with the file's name, folder and modified time. It
 * offers share, delete, details, wallpaper, editor and open-folder actions, plus rating buttons. A
 * banner ad loads unless EffectUnlocks.fullUnlocked is set. onCreate must call readIntent before
 * setupImageView, because the preview and the flipper's visibility depend on imageUri and
 * showEditor. The flipper created there is later used by onDeleteClick. Picasso requests are
 * tagged with the activity so that they pause and resume with it.
 */
package com.main;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ads.AdsBanner;
import com.ads.AdsInit;
import com.app.res.R;
import com.bottomsheet.BottomSheet;
import com.bottomsheet.BottomSheetItem;
import app.config.AppConfig;
import app.dialog.ActionDialog;
import app.dialog.FileInfoDialog;
import app.dialog.ImagePreviewDialog;
import app.util.EffectUnlocks;
import app.util.ViewUtils;
import app.util.EditorLauncher;
import app.util.FileUtils;
import app.util.ViewFlipperController;
import app.util.ViewVisibility;
import app.util.FullscreenHelper;
import com.github.nikartm.button.FitButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.sdsmdg.tastytoast.TastyToast;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.promo.PromoHelper;
import app.promo.AppLauncher;
import com.view.ScaleImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class ResuitData_Activty extends Activity
{
    /**
     * Null unless the activity was started with ACTION_SEND. Every action checks it or lets the
     * exception surface as a toast.
     */
    Uri imageUri;
    ScaleImageView imageView;
    ViewFlipperController flipper;

    /**
     * Defaults to true when the extra is absent. When false, setupImageView hides the flipper
     * until a successful delete shows it again.
     */
    boolean showEditor=true;


    private void readIntent() {

        final Intent intent = getIntent();
        final String action = intent.getAction();
        Bundle extras = getIntent().getExtras();

        if (action != null && action.equals(Intent.ACTION_SEND))
        {
            // The image comes from getData, not from EXTRA_STREAM.
            imageUri= intent.getData();

        }
        if (extras != null) {

            showEditor = extras.getBoolean("ShowEditor", true);

        }


    }



    private void setupImageView() {
        imageView=findViewById(R.id.img1);
        // The flipper must exist before any click handler runs, since onDeleteClick switches its
        // child.
        flipper=new ViewFlipperController(ResuitData_Activty.this,R.id.viewFlipper1,4);
        if (imageUri != null) {
            try {

                DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

                ContentResolver cr = getContentResolver();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds reads only the image dimensions without allocating pixels;
                // the stream is closed by try-with-resources before Picasso opens the URI again.
                options.inJustDecodeBounds = true;

                try (InputStream in = cr.openInputStream(imageUri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                int imageHeight = options.outHeight;
                int imageWidth = options.outWidth;
                // The preview is one third of the screen height tall.
                int hmax=displaymetrics.heightPixels/3;
                RequestCreator requestCreator = Picasso.get().load(imageUri);
                requestCreator.priority(Picasso.Priority.HIGH);
                requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
                requestCreator.memoryPolicy(MemoryPolicy.NO_STORE);
                requestCreator.error(R.drawable.bgimgloaderor);
                requestCreator.placeholder(R.color.greywhite2);
                // Tagged with this activity so that onPause and onResume pause and resume it.
                requestCreator.tag(this);
                // The width is scaled to keep the aspect ratio. For example, a 1920-pixel-high
                // screen gives hmax 640, and a 3000x4000 image is resized to 3000*(640/4000)=480
                // by 640.
                requestCreator.resize((int)(imageWidth*((float)hmax/ imageHeight)), hmax);
                requestCreator.into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        ImageView viewDeleted=findViewById(R.id.img_deleted);
                        // Once the deleted marker is visible the file is gone, so a toast replaces
                        // the preview dialog.
                        if (viewDeleted.getVisibility()!=View.VISIBLE)
                        {
                            new ImagePreviewDialog(ResuitData_Activty.this, imageUri).show();
                        }
                        else TastyToast.makeText(getBaseContext(),getString(R.string.FileDeleted),0,3);

                    }
                });

            } catch (IOException e) {
                e.printStackTrace();
            }

            // The details are read from the URI's path as a local file, so they show even if the
            // preview threw an IOException.
            File file=new File(Objects.requireNonNull(imageUri.getPath()));
            TextView tvwName=findViewById(R.id.tvwName);
            TextView tvwPath=findViewById(R.id.tvwPath);
            TextView tvwDate=findViewById(R.id.tvwDate);
            tvwName.setText(file.getName());
            tvwPath.setText(file.getParent()+"/");
            // The date uses a 12-hour clock with an AM/PM marker and US formatting, built from the
            // file's last-modified milliseconds.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US);
            tvwDate.setText(sdf.format(new Date(file.lastModified())));
        }
        // This runs whether or not there is an image.
        if(!showEditor)
        {
            ViewVisibility.setVisible(flipper.getFlipper(),View.GONE);
        }

    }

    private void initImageLoader() {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(this);
        // BaseImageDownloader takes a 5-second connect timeout and an 8-second read timeout, both
        // in milliseconds.
        config.imageDownloader(new BaseImageDownloader(this, 5 * 1000, 8 * 1000));

        // Initialize ImageLoader with configuration.
        ImageLoaderConfiguration loaderConfig=config.build();
        // This initialises the shared ImageLoader singleton with that downloader.
        ImageLoader.getInstance().init(loaderConfig);
        DisplayImageOptions.Builder builderOption = new DisplayImageOptions.Builder();

        builderOption.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2);
        builderOption.showImageOnLoading(R.drawable.progress_animation);
        builderOption.showImageForEmptyUri(R.drawable.ico_gift);
        builderOption.showImageOnFail(R.drawable.ico_gift);
        builderOption.cacheInMemory(true);
        builderOption.cacheOnDisk(true);
        builderOption.bitmapConfig(Bitmap.Config.RGB_565);

        builderOption.build();


    }

    private void setupRateButtons() {
        Button btnLater =findViewById(R.id.s4);
        Button btnRate=findViewById(R.id.s5);
        TextView tvwRatecontent=findViewById(R.id.tvwContentRate);
        if (tvwRatecontent!=null)
        {
            // The ratecontent string is a format whose placeholder is filled with the app name.
            String format=getResources().getString(R.string.ratecontent);
            tvwRatecontent.setText(String.format(format,getString(R.string.app_name)));
        }

        // The rate button and the later button share this listener, so both call
        // PromoHelper.rateApp.
        View.OnClickListener onClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PromoHelper.rateApp(ResuitData_Activty.this);

            }
        };


        if(btnRate!=null)
        {
            // The rate button gets the repeating scale animation.
            Animation pulse =AnimationUtils.loadAnimation(this, R.anim.scale_out_repeat);
            btnRate.startAnimation(pulse);
            btnRate.setOnClickListener(onClickListener );
        }


        if(btnLater!=null)
            btnLater.setOnClickListener(onClickListener);
    }

    private void loadBanner(final Activity activity)
    {
        final AdsBanner bannerView= activity.findViewById(R.id.bannerView);
        final TextView loadingText=activity.findViewById(R.id.tvwLoading);
        // The panel is shown up front, then hidden again right away if the layout has no banner
        // view.
        ViewVisibility.setActivityViewVisibility(activity, R.id.bannerPanel, View.VISIBLE);
        if (bannerView==null)
        {

            ViewVisibility.setActivityViewVisibility(activity, R.id.bannerPanel, View.GONE);
            return;
        }
        bannerView.setReadyListener(new AdsBanner.ReadyListener() {
            @Override
            public void onAdLoaded() {

                // On load, the panel stays visible and the loading text is removed.
                ViewVisibility.setActivityViewVisibility(activity, R.id.bannerPanel, View.VISIBLE);
                ViewVisibility.setVisible(loadingText,View.GONE);
            }
            @Override
            public void onAdFailed() {

                // On failure, the loading text first shows the failure message and the
                // recommendation heading is hidden.
                loadingText.setText("Fail to load Ads");
                TextView tvwRecomand=activity.findViewById(R.id.tvwRecomandforyou);
                ViewVisibility.setVisible(tvwRecomand,View.GONE);
                // This is a non-daemon timer, and its single task runs one second after the
                // failure, then cancels the timer so that its thread ends.
                final Timer timer= new Timer(false);
                TimerTask hideTask= new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run()
                            {
                                // The timer thread posts back to the UI thread, and it skips the
                                // work if the activity is already finishing, since the views are
                                // going away.
                                if (ResuitData_Activty.this.isFinishing()) return;
                                ViewVisibility.setVisible(loadingText,View.GONE);
                                ViewVisibility.setVisible(bannerView,View.GONE);
                                // The banner is hidden and destroyed only after the one-second
                                // delay, so the failure message stays readable.
                                bannerView.destroy();
                            }
                        });

                    }
                };
                timer.schedule(hideTask,1000);
            }
            @Override
            public void onAdClosed() {

            }
        });
        // The ready listener is attached before the request, so every load outcome reaches it.
        bannerView.requestAd();
    }

    /**
     * Bound from the layout to the back control; it closes this screen.
     */
    public void onBackClick(View v) {
        finish();
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen metrics are set up for the ads code before the layout is inflated.
        AdsInit.initScreenMetrics(this);
        FullscreenHelper.applyFullscreen(this);
        FullscreenHelper.setStatusBarColor(this,"#282828");
        setContentView(R.layout.activity_resuilt);
        FullscreenHelper.enableCutoutMode(this);
        // readIntent runs first because initImageLoader and setupImageView come after it, and
        // setupImageView needs imageUri and showEditor.
        readIntent();
        initImageLoader();
        setupImageView();
        ImageView imgSucc=findViewById(R.id.imgSucc);
        Animation scale =AnimationUtils.loadAnimation(getBaseContext(), R.anim.show_success);
        imgSucc.startAnimation(scale);
        setupRateButtons();

        // The banner request is made only while the full unlock flag is off.
        if (!EffectUnlocks.fullUnlocked)
            loadBanner(this);
    }
    /**
     * Shows a confirmation dialog. The deletion runs in onTaskEnd; the cancel, positive,
     * task-start and checked callbacks do nothing.
     */
    public void onDeleteClick(View v)
    {
        ActionDialog dlg=new ActionDialog(ResuitData_Activty.this,new ActionDialog.ActionCallback()
        {
            @Override
            public void onCancel() {

            }

            @Override
            public void onPositive() {

            }

            @Override
            public void onTaskEnd()
            {
                if(imageUri!=null)
                {

                    // The file is deleted by path, and the media scanner is then told about that
                    // path so that media listings catch up with the change, whether or not the
                    // delete succeeded.
                    boolean isDeleted = FileUtils.deleteFile(imageUri.getPath());
                    FileUtils.scanMediaFile(ResuitData_Activty.this, imageUri.getPath());

                    if( isDeleted)
                    {
                        // After a successful delete, the flipper is shown even when showEditor was
                        // false and switched to child 1. The deleted marker appears, which also
                        // blocks the preview click.
                        ViewVisibility.setVisible(flipper.getFlipper(),View.VISIBLE);
                        flipper.showChild(1);
                        ViewVisibility.setVisible(findViewById(R.id.img_deleted),View.VISIBLE);
                        FitButton btnShare =findViewById(R.id.btnShare);
                        // Each action button is disabled together with its children, and then its
                        // parent container is hidden, so the share, delete, detail and wallpaper
                        // actions can no longer be used on the removed file.
                        ViewUtils.setGroupEnabled(btnShare,false);
                        RelativeLayout parent=(RelativeLayout)btnShare.getParent();
                        ViewVisibility.setVisible(parent,View.GONE);

                        FitButton btnDelete =findViewById(R.id.btnDelete);
                        ViewUtils.setGroupEnabled(btnDelete,false);
                        parent=(RelativeLayout)btnDelete.getParent();
                        ViewVisibility.setVisible(parent,View.GONE);

                        FitButton btnDetail =findViewById(R.id.btnDetail);
                        ViewUtils.setGroupEnabled(btnDetail,false);
                        parent=(RelativeLayout)btnDetail.getParent();
                        ViewVisibility.setVisible(parent,View.GONE);

                        FitButton btnWall =findViewById(R.id.btnWall);
                        ViewUtils.setGroupEnabled(btnWall,false);
                        parent=(RelativeLayout)btnWall.getParent();
                        ViewVisibility.setVisible(parent,View.GONE);
                    }

                    else   TastyToast.makeText(getBaseContext(),getString(R.string.deleror),0,3);
                }



            }

            @Override
            public void onTaskStart() {

            }

            @Override
            public void onCheckedChange(boolean confirm) {

            }
        });


        dlg.show();
        dlg.setIcon(R.drawable.ico_recbin);
        dlg.setIconColor("#FFEF5350");
        dlg.setLinkText(getString(R.string.Delete));
        dlg.setMessage(getString(R.string.confirmdelete));
        dlg.setConfirmButtonText(getString(R.string.Yes));
        dlg.setSecondaryButtonText(getString(R.string.No));
    }
    /**
     * Opens FileInfoDialog for the file at the URI's path.
     */
    public void onDetailClick(View v)
    {
        // Without an image there is no file to describe: the same message as share shows instead.
        if (imageUri == null) { TastyToast.makeText(getBaseContext(), "Sorry! file not found.",0,3); return; }
        File file=new File(Objects.requireNonNull(imageUri.getPath()));
        final FileInfoDialog dlg=new FileInfoDialog(this,file);
        dlg.show();
    }
    public void onEditorClick(View v)
    {
        // The editor is opened on the image path.
        if (imageUri == null) { TastyToast.makeText(getBaseContext(), "Sorry! file not found.",0,3); return; }
        {
            // If the configured editor package is installed, that app opens the image. Otherwise
            // EditorLauncher.launchEditor is given the path and the textView2 view.
            if(AppLauncher.isPackageInstalled(this, AppConfig.getEditorPackage()))
            {
                EditorLauncher.openEditorApp(this,AppConfig.getEditorPackage(),AppConfig.getEditorName(),imageUri.getPath(),false);
            }
            else EditorLauncher.launchEditor(this, findViewById(R.id.textView2),imageUri.getPath(),false);
        }

    }

    /**
     * Builds a bottom sheet anchored to the tapped view. Item ids 1 to 4 map to wallpaper, delete,
     * detail and open-folder, and each is routed to the matching handler with a null view.
     */
    public void onMoreClick(View v)
    {
        BottomSheet bottomSheetDialog = new BottomSheet(this, 1, 1);
        BottomSheetItem itemWallpaper = new BottomSheetItem(1, getString(R.string.SetWallpaper), R.drawable.ico_wallpaper_w);
        BottomSheetItem itemDelete = new BottomSheetItem(2, getString(R.string.Delete), R.drawable.ico_delete);
        BottomSheetItem itemDetail = new BottomSheetItem(3, getString(R.string.Detail), R.drawable.ico_detail);
        BottomSheetItem itemOpenFile = new BottomSheetItem(4, "Open in File manager", R.drawable.ico_file);
        bottomSheetDialog.setHeader(R.string.SelectyourAction);
        bottomSheetDialog.addItem(itemDelete);
        bottomSheetDialog.addItem(itemWallpaper);
        bottomSheetDialog.addItem(itemDetail);
        bottomSheetDialog.addItem(itemOpenFile);
        bottomSheetDialog.setItemClickListener(new BottomSheet.ItemClickListener() {
            @Override
            public void onItemClick(BottomSheet bottomSheet, int position, int id) {
                if (id == 1) {
                    onWallpaperClick(null);
                } else if (id == 2) {
                    onDeleteClick(null);
                } else if (id == 5) {
                    onShareClick(null);
                } else if (id == 3) {// Detail
                    onDetailClick(null);
                } else if (id == 4) {// Open in file manager
                    // The open-folder action needs an image, like the other actions.
                    if (imageUri == null) { TastyToast.makeText(getBaseContext(), "Sorry! file not found.",0,3); return; }
                    File file = new File(Objects.requireNonNull(imageUri.getPath()));


                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW);


                    // The folder opened is the configured output folder, while the toast shows the
                    // parent of the actual file.
                    Uri uri = Uri.parse(AppConfig.getOutputFolder(getBaseContext()));// a directory


                    TastyToast.makeText(getBaseContext(), file.getParent(), 0, 4);
                    // The "resource/folder" type is left for whichever installed app claims it,
                    // and the chooser lets the user pick one.
                    intent.setDataAndType(uri, "resource/folder");


                    startActivity(Intent.createChooser(intent, "Open folder"));
                }
            }
        });
        bottomSheetDialog.setDismissListener(new BottomSheet.DismissListener() {

            @Override
            public void onDismiss()
            {
            }
        });
        bottomSheetDialog.showAt(v);

    }
    @Override
    protected void onPause()
    {
        // Requests tagged with this activity in setupImageView are held while it is not in the
        // foreground.
        Picasso.get().pauseTag(this);
        super.onPause();
    }
    public void onRecomandClick(View v)
    {
        // Opens AppActivity.
        Intent intent=new Intent(this, AppActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume()
    {
        // The tagged requests held in onPause continue from here.
        Picasso.get().resumeTag(this);
        super.onResume();
    }

    public void onShareClick(View v)
    {
        try {
            if(imageUri!=null)
            {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share from \"" + getString(R.string.app_name) + "\"");
                // The subject names the app, and the text body is empty.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "");
                shareIntent.setType("image/jpeg");
                File imageFile = new File(Objects.requireNonNull(imageUri.getPath()));
                // A plain file URI is turned into a content URI under the package's ".provider"
                // authority, and read permission is granted to the receiving app. If the file lies
                // outside the provider's configured paths, an IllegalArgumentException lands in
                // the generic catch.
                Uri imageContentUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile);

                shareIntent.putExtra(Intent.EXTRA_STREAM, imageContentUri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.Share)));
            }
            else
            {
                TastyToast.makeText(getBaseContext(), "Sorry! file not found.",0,3);
            }

        }catch (NullPointerException e) {
            // A NullPointerException gets its own message; any other exception shows its message
            // in the toast.
            TastyToast.makeText(getBaseContext(), "Cannot share! Null Pointer Exception.", 0, 3);
        }
        catch (Exception ex)
        {
            TastyToast.makeText(getBaseContext(), "Cannot share! "+ex.getMessage(), 0, 3);
        }

    }

    public void onShowPathClick(View v)
    {
        TextView viewpath=findViewById(R.id.textView2);
        if (viewpath==null) return;
        if (imageUri == null) { TastyToast.makeText(getBaseContext(), "Sorry! file not found.",0,3); return; }
        if(viewpath.getVisibility()!=View.VISIBLE)
        {
            viewpath.setText(getString(R.string.saveto)+" "+ imageUri.getPath().replace("//", "/"));
            viewpath.setVisibility(View.VISIBLE);
        }
        else if (viewpath.getVisibility()!=View.GONE)
            viewpath.setVisibility(View.GONE);
    }

    public void onWallpaperClick(View v)
    {

        try {


            // ACTION_ATTACH_DATA with an image type lets the chooser offer apps that can use the
            // image, such as a wallpaper setter.
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            // There is no null check here. A null imageUri throws a NullPointerException, which
            // the catch below turns into a toast of its message.
            File imageFile = new File(Objects.requireNonNull(imageUri.getPath()));
            Uri imageContentUri = FileProvider.getUriForFile(ResuitData_Activty.this, getPackageName() + ".provider", imageFile);

            intent.setDataAndType(imageContentUri, "image/jpeg");
            // Besides the type set on the intent, the MIME type is also passed as a "mimeType"
            // extra.
            intent.putExtra("mimeType", "image/jpeg");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Set as:"));

        }catch (Exception  ex)
        {
            TastyToast.makeText(getBaseContext(),ex.getMessage(),0,3);
        }

    }

}
