/*
 * Fills a caller's list with the face-style and sticker groups offered for decoration, in a fixed
 * order, each built from a localized or fixed label, an icon drawable, a photo source and the
 * shared listener. Photo sources come from PhotoCatalog, PhotoCatalog2 and
 * app.config.StickerCatalog, which is written fully qualified because this class already takes the
 * simple name.
 */
package com.main;

import android.app.Activity;

import com.atsdev.mememakerpro.R;
import com.bean.ListItem2;

import java.util.List;

import app.config.PhotoCatalog;
import app.config.PhotoCatalog2;

public class StickerCatalog {
    /**
     * Appends and never clears, so calling it twice on one list adds every entry twice; an entry's
     * position is its order here. The activity serves only to resolve string resources and is
     * handed into the entries built with the longer constructor.
     */
    static void populateItems(Activity activity, final List<ListItem2> items, ListItem2.ItemListener listener) {
        // Entries built from a drawable alone appear twice, each ahead of a run of groups.
        items.add(new ListItem2(R.drawable.hls_styles));
        // Every group built from a photo list passes the same number 12 and the same listener.
        items.add(new ListItem2(activity.getString(R.string.Hat), R.drawable.hl_hat, PhotoCatalog2.getMuStylePhotos(), 12, listener));
        items.add(new ListItem2(activity.getString(R.string.Hair), R.drawable.hl_toc, PhotoCatalog2.getTocStylePhotos(), 12, listener));
        items.add(new ListItem2(activity.getString(R.string.Glasses), R.drawable.hl_glass, PhotoCatalog2.getGlassStylePhotos(), 12, listener));
        items.add(new ListItem2(activity.getString(R.string.Beard), R.drawable.hl_rau, PhotoCatalog2.getRauStylePhotos(), 12, listener));
        items.add(new ListItem2(activity.getString(R.string.Hand), R.drawable.hl_hand, PhotoCatalog2.getHandPhotos(), 12, listener));
        items.add(new ListItem2(activity.getString(R.string.Ear), R.drawable.hl_ear, PhotoCatalog2.getEarPhotos(), 12, listener));
        // The longer form adds a fixed key ahead of the label, then the activity and a flag; the
        // flag is true only for "MY" and "Arrow".
        items.add(new ListItem2("Tattoo", activity.getString(R.string.Tattoo), R.drawable.hl_tattoo, PhotoCatalog2.getTattooPhotos(), 12, activity, false, listener));

        items.add(new ListItem2(R.drawable.hls_sticker));
        // "MY" is the only group built without a photo list.
        items.add(new ListItem2("MY", "My", R.drawable.hl_star, listener, activity, true));
        items.add(new ListItem2("Arrow", activity.getString(R.string.Arrow), R.drawable.hl_arrow, app.config.StickerCatalog.arrowStickers(), 12, activity, true, listener));
        // "Chat", "Tag" and "Valentine" use fixed English labels instead of string resources.
        items.add(new ListItem2("Chat", R.drawable.hl_chat, app.config.StickerCatalog.chatStickers(), 12, listener));
        items.add(new ListItem2("Tag", R.drawable.hl_tag, app.config.StickerCatalog.tagStickers(), 12, listener));
        items.add(new ListItem2(activity.getString(R.string.Cute), R.drawable.hl_cute, app.config.StickerCatalog.cuteStickers(), 12, listener));
        items.add(new ListItem2(activity.getString(R.string.Trace), R.drawable.hl_trace, app.config.StickerCatalog.traceStickers(), 12, listener));
        items.add(new ListItem2("Valentine", R.drawable.hl_valentin, app.config.StickerCatalog.valentineStickers(), 12, listener));
        items.add(new ListItem2(activity.getString(R.string.Flower), R.drawable.hl_fllower, app.config.StickerCatalog.flowerStickers(), 12, listener));
        items.add(new ListItem2("Love", activity.getString(R.string.Love), R.drawable.hl_love2, app.config.StickerCatalog.loveStickers(), 12, activity, false, listener));
        items.add(new ListItem2("Stuffed Toy", activity.getString(R.string.stuffedtoy), R.drawable.hl_gaubong, app.config.StickerCatalog.gauBongStickers(), 12, activity, false, listener));

        items.add(new ListItem2("Troll Face",activity.getString(R.string.TrollFace), R.drawable.hl_mene, PhotoCatalog.getMemePhotos(), 12, activity, false, listener));
        items.add(new ListItem2("Smileys",activity.getString(R.string.Smileys), R.drawable.hl_smileyvang, PhotoCatalog.getVangAndDenPhotos(), 12, activity, false, listener));
        // The label joins the localized Smileys string with " Chat", while the key stays "Smileys
        // Chat".
        items.add(new ListItem2("Smileys Chat",activity.getString(R.string.Smileys) + " Chat", R.drawable.hl_smilaysms, PhotoCatalog.getEnimo2Photos(), 12, activity, false, listener));

        // These entries use the same fixed text for both key and label, so they are not localized.
        items.add(new ListItem2("Android Emoji", "Android Emoji", R.drawable.hl_androidemoji, app.config.StickerCatalog.androidEmojiStickers(), 12, activity, false, listener));
        items.add(new ListItem2("Emoji 1", "Emoji 1", R.drawable.hl_emoji1, app.config.StickerCatalog.emoji4Stickers(), 12, activity, false, listener));
        items.add(new ListItem2("Emoji 2", "Emoji 2", R.drawable.hl_emoji2, app.config.StickerCatalog.emoji5Stickers(), 12, activity, false, listener));

        items.add(new ListItem2("White Border", "White Border", R.drawable.hl_wborder, app.config.StickerCatalog.whiteBorderStickers(), 12, activity, false, listener));
        items.add(new ListItem2("XMas", "XMas", R.drawable.hl_noen, PhotoCatalog.getCombinedPhotos(), 12, activity, false, listener));
        items.add(new ListItem2("Snowman", activity.getString(R.string.Snowman), R.drawable.hl_snowman, app.config.StickerCatalog.snowmanStickers(), 12, activity, false, listener));
        items.add(new ListItem2("Animal",activity.getString(R.string.Animal), R.drawable.hl_animal, PhotoCatalog.getAnimalPhotos(), 12, activity, false, listener));
        items.add(new ListItem2("Panda",activity.getString(R.string.Panda), R.drawable.hl_panda, app.config.StickerCatalog.pandaStickers(), 12, activity, false, listener));
        items.add(new ListItem2("Monster", activity.getString(R.string.Monster), R.drawable.hl_monter, PhotoCatalog.getEnimo3Photos(), 12, activity, false, listener));
        items.add(new ListItem2("Tree", activity.getString(R.string.Tree), R.drawable.hl_tree, app.config.StickerCatalog.treeStickers(), 12, activity, false, listener));
        items.add(new ListItem2("Halloween", "Halloween", R.drawable.hl_halloween, PhotoCatalog.getHalloweenPhotosWithExtras(), 12, activity, false, listener));
    }
}
