/*
 * Supplies fixed, ordered lists of PhotoItem entries grouped into named sets, each built from a
 * hard-coded table of image file names paired with a folder string for that set. Every getter
 * makes a new ArrayList on each call, fills it in source order and returns it, so the class keeps
 * no state between calls. The three helpers at the end call a getter or a StickerCatalog method
 * and append further lists to the result, so the order of their addAll calls sets the order
 * callers see. The folder strings sit under two roots, APhotoObjects and PhotoObject, and each set
 * names its own.
 */
package app.config;

import com.bean.PhotoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static methods and no fields, so it is used without an instance. All entries are
 * literals in the method bodies; apart from AppConfig.memeFolder in the Meme set, nothing outside
 * this class feeds the lists, so changing a set means editing its method.
 */
public class PhotoCatalog {

    /**
     * Builds the Enimo2 set of 20 entries, a1 through a20. Each PhotoItem gets the file name first
     * and the set's folder second, the two-argument form most entries in this class use. The
     * result is a plain ArrayList, so a caller may add, remove or sort entries without affecting
     * what the next call returns.
     */
    public static List<PhotoItem> getEnimo2Photos() {
        // A new list on each call is what lets the helpers at the end of the class append to a
        // getter's result without those additions reaching other callers.
        List<PhotoItem> photoItems = new ArrayList<>();
        // One folder string shared by all 20 entries, so changing it here moves the whole set.
        // Each file name starts with a slash and the folder ends without one, the split every
        // two-argument entry in this class follows.
        String dir = "APhotoObjects/Enimo2";
        // Entries go in ascending order of the number in their names, and ArrayList keeps
        // insertion order, so a1 is at index 0 and a20 at index 19.
        photoItems.add(new PhotoItem("/a1_zps5ghdjsdv.png", dir));
        photoItems.add(new PhotoItem("/a2_zpsluoukiqn.png", dir));
        photoItems.add(new PhotoItem("/a3_zpsuxvnyf1j.png", dir));
        photoItems.add(new PhotoItem("/a4_zpsh0ovqhby.png", dir));
        photoItems.add(new PhotoItem("/a5_zpspnlgw6sb.png", dir));
        photoItems.add(new PhotoItem("/a6_zpshuwbqnvp.png", dir));
        photoItems.add(new PhotoItem("/a7_zpscjne08kc.png", dir));
        photoItems.add(new PhotoItem("/a8_zpsf51nhsay.png", dir));
        photoItems.add(new PhotoItem("/a9_zpsdvtttv3r.png", dir));
        photoItems.add(new PhotoItem("/a10_zpss93fnxf8.png", dir));
        photoItems.add(new PhotoItem("/a11_zps9duyqt50.png", dir));
        photoItems.add(new PhotoItem("/a12_zpspsy24w36.png", dir));
        photoItems.add(new PhotoItem("/a13_zpsskefuwhj.png", dir));
        photoItems.add(new PhotoItem("/a14_zpsulzepgxo.png", dir));
        photoItems.add(new PhotoItem("/a15_zpsppam3q0f.png", dir));
        photoItems.add(new PhotoItem("/a16_zpse4gok1cs.png", dir));
        photoItems.add(new PhotoItem("/a17_zpsmym5we9s.png", dir));
        photoItems.add(new PhotoItem("/a18_zps3jhr2kxz.png", dir));
        photoItems.add(new PhotoItem("/a19_zpsoqo2odtj.png", dir));
        photoItems.add(new PhotoItem("/a20_zpsypcpsixd.png", dir));
        // With no loop or condition in the body, the returned list always holds exactly 20
        // entries.
        return photoItems;
    }

    /**
     * Builds the Enimo3 set the same way as Enimo2: 20 entries, a1 to a20 in order, with its own
     * folder. The names reuse the same a-number prefixes as Enimo2 but differ after them.
     */
    public static List<PhotoItem> getEnimo3Photos() {
        List<PhotoItem> photoItems = new ArrayList<>();
        // Like Enimo2 this folder sits under the APhotoObjects root, not the PhotoObject root used
        // by the Den, Halloween and Vang sets.
        String dir = "APhotoObjects/Enimo3";
        photoItems.add(new PhotoItem("/a1_zps15amfrbh.png", dir));
        photoItems.add(new PhotoItem("/a2_zpskr9hxhfc.png", dir));
        photoItems.add(new PhotoItem("/a3_zps2rorzzgu.png", dir));
        photoItems.add(new PhotoItem("/a4_zpsme2xsgvx.png", dir));
        photoItems.add(new PhotoItem("/a5_zps63hmelrc.png", dir));
        photoItems.add(new PhotoItem("/a6_zpsu2zjvj3b.png", dir));
        photoItems.add(new PhotoItem("/a7_zpsdx0zeuix.png", dir));
        photoItems.add(new PhotoItem("/a8_zpsowxnwoo1.png", dir));
        photoItems.add(new PhotoItem("/a9_zpser0krmtd.png", dir));
        photoItems.add(new PhotoItem("/a10_zpsaeyzuk7a.png", dir));
        photoItems.add(new PhotoItem("/a11_zpsbp7snzze.png", dir));
        photoItems.add(new PhotoItem("/a12_zpskz8t00fa.png", dir));
        photoItems.add(new PhotoItem("/a13_zpsjhzmzgzk.png", dir));
        photoItems.add(new PhotoItem("/a14_zpsv4riciia.png", dir));
        photoItems.add(new PhotoItem("/a15_zpsbz4udkkk.png", dir));
        photoItems.add(new PhotoItem("/a16_zps2qjvir2f.png", dir));
        photoItems.add(new PhotoItem("/a17_zpsvfefmkae.png", dir));
        photoItems.add(new PhotoItem("/a18_zps60rwwruw.png", dir));
        photoItems.add(new PhotoItem("/a19_zps4qmajjqf.png", dir));
        photoItems.add(new PhotoItem("/a20_zpsjgfuxnrc.png", dir));
        return photoItems;
    }

    /**
     * Builds the Animal set: 57 entries named b1 through b57 in ascending order, each paired with
     * the Animal folder. Its numbers have no leading zero, unlike EnimoDen, whose b names are
     * padded to two digits (b01).
     */
    public static List<PhotoItem> getAnimalPhotos() {
        List<PhotoItem> photoItems = new ArrayList<>();
        // Folder for all 57 Animal entries, under the APhotoObjects root.
        String dir = "APhotoObjects/Animal";
        photoItems.add(new PhotoItem("/b1_zps9ittdbzq.png", dir));
        photoItems.add(new PhotoItem("/b2_zpsaayqnxzz.png", dir));
        photoItems.add(new PhotoItem("/b3_zpsks33xun0.png", dir));
        photoItems.add(new PhotoItem("/b4_zpstpj1p71k.png", dir));
        photoItems.add(new PhotoItem("/b5_zpskuqli8sj.png", dir));
        photoItems.add(new PhotoItem("/b6_zpsu0baerxa.png", dir));
        photoItems.add(new PhotoItem("/b7_zpsip3wjhwe.png", dir));
        photoItems.add(new PhotoItem("/b8_zpseq4nawrz.png", dir));
        photoItems.add(new PhotoItem("/b9_zpsi46josco.png", dir));
        photoItems.add(new PhotoItem("/b10_zpsxfjcuw8e.png", dir));
        photoItems.add(new PhotoItem("/b11_zpssorjgcsu.png", dir));
        photoItems.add(new PhotoItem("/b12_zpsxmf3oxcz.png", dir));
        photoItems.add(new PhotoItem("/b13_zpsq46l9qvm.png", dir));
        photoItems.add(new PhotoItem("/b14_zps0raxrlhd.png", dir));
        photoItems.add(new PhotoItem("/b15_zpsbzk9yuqi.png", dir));
        photoItems.add(new PhotoItem("/b16_zpshpbglyo7.png", dir));
        photoItems.add(new PhotoItem("/b17_zpsr3p6ka6v.png", dir));
        photoItems.add(new PhotoItem("/b18_zpskvwrvbl9.png", dir));
        photoItems.add(new PhotoItem("/b19_zps4r4g0zn5.png", dir));
        photoItems.add(new PhotoItem("/b20_zpshulxcbpl.png", dir));
        photoItems.add(new PhotoItem("/b21_zpsqduelahs.png", dir));
        photoItems.add(new PhotoItem("/b22_zpssvrxw8kk.png", dir));
        photoItems.add(new PhotoItem("/b23_zpsfcngcp9h.png", dir));
        photoItems.add(new PhotoItem("/b24_zps384wibvb.png", dir));
        photoItems.add(new PhotoItem("/b25_zpshic1pizg.png", dir));
        photoItems.add(new PhotoItem("/b26_zpsmhuufltt.png", dir));
        photoItems.add(new PhotoItem("/b27_zps8nmlrhns.png", dir));
        photoItems.add(new PhotoItem("/b28_zpshm1bppzr.png", dir));
        photoItems.add(new PhotoItem("/b29_zpsx6v4oqln.png", dir));
        photoItems.add(new PhotoItem("/b30_zpstz0r9jdt.png", dir));
        photoItems.add(new PhotoItem("/b31_zpsrmre1jgc.png", dir));
        photoItems.add(new PhotoItem("/b32_zpsq6shtyst.png", dir));
        photoItems.add(new PhotoItem("/b33_zpszocucpen.png", dir));
        photoItems.add(new PhotoItem("/b34_zpskb8hdj8s.png", dir));
        photoItems.add(new PhotoItem("/b35_zpsdmq7spb0.png", dir));
        photoItems.add(new PhotoItem("/b36_zpsyzzpgf78.png", dir));
        photoItems.add(new PhotoItem("/b37_zps2v8f6nw6.png", dir));
        photoItems.add(new PhotoItem("/b38_zpskx6er273.png", dir));
        photoItems.add(new PhotoItem("/b39_zpskgkbs8bg.png", dir));
        photoItems.add(new PhotoItem("/b40_zpsfqrgejqi.png", dir));
        photoItems.add(new PhotoItem("/b41_zpsaobwbqpw.png", dir));
        photoItems.add(new PhotoItem("/b42_zpsqdessohf.png", dir));
        photoItems.add(new PhotoItem("/b43_zps5nzlxgsb.png", dir));
        photoItems.add(new PhotoItem("/b44_zpsksxckam7.png", dir));
        photoItems.add(new PhotoItem("/b45_zpsr1poovyr.png", dir));
        photoItems.add(new PhotoItem("/b46_zpscawqmxvp.png", dir));
        photoItems.add(new PhotoItem("/b47_zpsatpp8tgq.png", dir));
        photoItems.add(new PhotoItem("/b48_zpso9yboot3.png", dir));
        photoItems.add(new PhotoItem("/b49_zpsvhuva5h8.png", dir));
        photoItems.add(new PhotoItem("/b50_zps2pbykssv.png", dir));
        photoItems.add(new PhotoItem("/b51_zps0mb1farr.png", dir));
        photoItems.add(new PhotoItem("/b52_zpsijuxydlg.png", dir));
        photoItems.add(new PhotoItem("/b53_zpsrp6juhrf.png", dir));
        photoItems.add(new PhotoItem("/b54_zpsspbiorvg.png", dir));
        photoItems.add(new PhotoItem("/b55_zpsoxtm9gog.png", dir));
        photoItems.add(new PhotoItem("/b56_zps2fwyb7re.png", dir));
        // Final entry, b57; a caller indexing by position finds it at index 56.
        photoItems.add(new PhotoItem("/b57_zps66hpaxvg.png", dir));
        return photoItems;
    }

    /**
     * Builds the ChibiNoen set: 42 entries, a1 through a42, in ascending order. Among the helpers
     * below, only getCombinedPhotos uses it, placing it right after the noen stickers.
     */
    public static List<PhotoItem> getChibiNoenPhotos() {
        List<PhotoItem> photoItems = new ArrayList<>();
        // Folder for all 42 ChibiNoen entries, under the APhotoObjects root.
        String dir = "APhotoObjects/ChibiNoen";
        photoItems.add(new PhotoItem("/a1_zpsgclafie8.png", dir));
        photoItems.add(new PhotoItem("/a2_zps5gxakfwp.png", dir));
        photoItems.add(new PhotoItem("/a3_zps6dvhvyjz.png", dir));
        photoItems.add(new PhotoItem("/a4_zpsuxq8fvmo.png", dir));
        photoItems.add(new PhotoItem("/a5_zpstp50iajk.png", dir));
        photoItems.add(new PhotoItem("/a6_zpszurm6nwy.png", dir));
        photoItems.add(new PhotoItem("/a7_zps7eyya53g.png", dir));
        photoItems.add(new PhotoItem("/a8_zpspaht1wyb.png", dir));
        photoItems.add(new PhotoItem("/a9_zpsj9hjmiij.png", dir));
        photoItems.add(new PhotoItem("/a10_zps8lb5b4f3.png", dir));
        photoItems.add(new PhotoItem("/a11_zps7q25xt9y.png", dir));
        photoItems.add(new PhotoItem("/a12_zps4ttcbjmy.png", dir));
        photoItems.add(new PhotoItem("/a13_zpsgog0p7u2.png", dir));
        photoItems.add(new PhotoItem("/a14_zpsegs4uxqt.png", dir));
        photoItems.add(new PhotoItem("/a15_zpskyfwlyge.png", dir));
        photoItems.add(new PhotoItem("/a16_zpsxfxyp50y.png", dir));
        photoItems.add(new PhotoItem("/a17_zpsoj2hfb4u.png", dir));
        photoItems.add(new PhotoItem("/a18_zpsf8rmousr.png", dir));
        photoItems.add(new PhotoItem("/a19_zpsweodf1sx.png", dir));
        photoItems.add(new PhotoItem("/a20_zpsw1aa2tis.png", dir));
        photoItems.add(new PhotoItem("/a21_zpsdyktekdr.png", dir));
        photoItems.add(new PhotoItem("/a22_zpsutrkdlef.png", dir));
        photoItems.add(new PhotoItem("/a23_zps4fwpjtoq.png", dir));
        photoItems.add(new PhotoItem("/a24_zpsmnxk3tzw.png", dir));
        photoItems.add(new PhotoItem("/a25_zpsedbpqfvo.png", dir));
        photoItems.add(new PhotoItem("/a26_zpsho5cl6da.png", dir));
        photoItems.add(new PhotoItem("/a27_zpsusi79os2.png", dir));
        photoItems.add(new PhotoItem("/a28_zpsrjpfsaov.png", dir));
        photoItems.add(new PhotoItem("/a29_zpslzqchpbj.png", dir));
        photoItems.add(new PhotoItem("/a30_zpsfo6vqojq.png", dir));
        photoItems.add(new PhotoItem("/a31_zpswlwq4mfu.png", dir));
        photoItems.add(new PhotoItem("/a32_zpsqv4ogbwq.png", dir));
        photoItems.add(new PhotoItem("/a33_zpsmy0sulgt.png", dir));
        photoItems.add(new PhotoItem("/a34_zpskgostvve.png", dir));
        photoItems.add(new PhotoItem("/a35_zps44rtace0.png", dir));
        photoItems.add(new PhotoItem("/a36_zpsikqmkssz.png", dir));
        photoItems.add(new PhotoItem("/a37_zpswbkdgfxb.png", dir));
        photoItems.add(new PhotoItem("/a38_zpsurzdki8z.png", dir));
        photoItems.add(new PhotoItem("/a39_zpsegjccfxr.png", dir));
        photoItems.add(new PhotoItem("/a40_zpsjvqpomrk.png", dir));
        photoItems.add(new PhotoItem("/a41_zpswcq2h0cg.png", dir));
        // Final entry, a42, at index 41 of the returned list.
        photoItems.add(new PhotoItem("/a42_zpszksyfoob.png", dir));
        return photoItems;
    }

    /**
     * Builds the EnimoDen set: 30 entries, b01 through b30. Because the numbers are zero-padded to
     * two digits, sorting the names as text gives the same order as the list; in the unpadded
     * sets, text order would put a10 before a2.
     */
    public static List<PhotoItem> getEnimoDenPhotos() {
        List<PhotoItem> photoItems = new ArrayList<>();
        // Folder under the PhotoObject root; getVangAndDenPhotos appends this set after the Vang
        // set.
        String dir = "PhotoObject/EnimoDen";
        photoItems.add(new PhotoItem("/b01_zpsf7a4d2fb.png", dir));
        photoItems.add(new PhotoItem("/b02_zps80bf3f5b.png", dir));
        photoItems.add(new PhotoItem("/b03_zpse26aa431.png", dir));
        photoItems.add(new PhotoItem("/b04_zpscb8ded37.png", dir));
        photoItems.add(new PhotoItem("/b05_zps4b184c41.png", dir));
        photoItems.add(new PhotoItem("/b06_zpsef36d765.png", dir));
        photoItems.add(new PhotoItem("/b07_zps85dabe52.png", dir));
        photoItems.add(new PhotoItem("/b08_zpsb0fbe97c.png", dir));
        photoItems.add(new PhotoItem("/b09_zpscf79d4fc.png", dir));
        photoItems.add(new PhotoItem("/b10_zpscd7f876a.png", dir));
        photoItems.add(new PhotoItem("/b11_zpsb4276756.png", dir));
        photoItems.add(new PhotoItem("/b12_zps1d70a95f.png", dir));
        photoItems.add(new PhotoItem("/b13_zps591f5f34.png", dir));
        photoItems.add(new PhotoItem("/b14_zps243c2bdf.png", dir));
        photoItems.add(new PhotoItem("/b15_zpsd27c9cd2.png", dir));
        photoItems.add(new PhotoItem("/b16_zps296b8029.png", dir));
        photoItems.add(new PhotoItem("/b17_zpsf27033ef.png", dir));
        photoItems.add(new PhotoItem("/b18_zps13ca23b4.png", dir));
        photoItems.add(new PhotoItem("/b19_zpsded1c3e3.png", dir));
        photoItems.add(new PhotoItem("/b20_zpsdd6d353f.png", dir));
        photoItems.add(new PhotoItem("/b21_zps1bd1a474.png", dir));
        photoItems.add(new PhotoItem("/b22_zps2a112035.png", dir));
        photoItems.add(new PhotoItem("/b23_zpsd26f3e00.png", dir));
        photoItems.add(new PhotoItem("/b24_zps87543db6.png", dir));
        photoItems.add(new PhotoItem("/b25_zps050648f3.png", dir));
        photoItems.add(new PhotoItem("/b26_zpsc4ab1d28.png", dir));
        photoItems.add(new PhotoItem("/b27_zpsb1ce3267.png", dir));
        photoItems.add(new PhotoItem("/b28_zps1cc30284.png", dir));
        photoItems.add(new PhotoItem("/b29_zps68256a5d.png", dir));
        // Final entry, b30, at index 29.
        photoItems.add(new PhotoItem("/b30_zps8e6b3f26.png", dir));
        return photoItems;
    }

    /**
     * Builds the EnimoHalloween set, whose names start with on. The list holds 20 entries whose
     * names run from on1 to on21, so the number in a name is not its position: on9 is at index 7
     * and on21 at index 19.
     */
    public static List<PhotoItem> getEnimoHalloweenPhotos() {
        List<PhotoItem> photoItems = new ArrayList<>();
        // Folder under the PhotoObject root, shared by all 20 Halloween entries.
        String dir = "PhotoObject/EnimoHalloween";
        photoItems.add(new PhotoItem("/on1_zpsc95b9fad.png", dir));
        photoItems.add(new PhotoItem("/on2_zps16db7601.png", dir));
        photoItems.add(new PhotoItem("/on3_zps0c5030a1.png", dir));
        photoItems.add(new PhotoItem("/on4_zps7b203f2a.png", dir));
        photoItems.add(new PhotoItem("/on5_zps9380598e.png", dir));
        photoItems.add(new PhotoItem("/on6_zps0425dc7c.png", dir));
        photoItems.add(new PhotoItem("/on7_zps3722c2d2.png", dir));
        photoItems.add(new PhotoItem("/on9_zpsb603df1f.png", dir));
        photoItems.add(new PhotoItem("/on10_zpsf00f1a32.png", dir));
        photoItems.add(new PhotoItem("/on11_zps5a4e25bf.png", dir));
        photoItems.add(new PhotoItem("/on12_zpsc397eca9.png", dir));
        photoItems.add(new PhotoItem("/on13_zps0ac456a9.png", dir));
        photoItems.add(new PhotoItem("/on14_zps6465aa50.png", dir));
        photoItems.add(new PhotoItem("/on15_zpsf06ccddf.png", dir));
        photoItems.add(new PhotoItem("/on16_zps45b47c78.png", dir));
        photoItems.add(new PhotoItem("/on17_zpsc82628d1.png", dir));
        photoItems.add(new PhotoItem("/on18_zpsa44aed76.png", dir));
        photoItems.add(new PhotoItem("/on19_zps94be5515.png", dir));
        photoItems.add(new PhotoItem("/on20_zpsdcb9d010.png", dir));
        photoItems.add(new PhotoItem("/on21_zps7e97f45c.png", dir));
        // Returns 20 entries; getHalloweenPhotosWithExtras starts from this list and appends
        // stickers after it.
        return photoItems;
    }

    /**
     * Builds the Meme set, the largest here at 193 entries: 192 numbered images and one last entry
     * built differently. The numbered images use two constructor forms, the joined-path form for
     * the first 20 and the separate name-and-folder form for the other 172.
     */
    public static List<PhotoItem> getMemePhotos() {
        List<PhotoItem> photoItems = new ArrayList<>();
        // Used in two ways below: joined onto the file name for the first 20 entries, and passed
        // as a separate second argument from a21 on.
        String dir = "APhotoObjects/Meme";
        // Here folder and file name are joined before construction, so this entry receives the
        // single string APhotoObjects/Meme/a2_zpsogpccgfc.png and no separate folder argument. In
        // this class, only the first 20 Meme entries use the one-argument constructor.
        photoItems.add(new PhotoItem(dir + "/a2_zpsogpccgfc.png"));
        photoItems.add(new PhotoItem(dir + "/a3_zpssknbjnkw.png"));
        photoItems.add(new PhotoItem(dir + "/a4_zpsy9vd0r27.png"));
        photoItems.add(new PhotoItem(dir + "/a5_zpsbhqwsqna.png"));
        photoItems.add(new PhotoItem(dir + "/a6_zpssn65qham.png"));
        photoItems.add(new PhotoItem(dir + "/a7_zpsvqlwmegz.png"));
        photoItems.add(new PhotoItem(dir + "/a8_zpsp9f7a3wf.png"));
        photoItems.add(new PhotoItem(dir + "/a9_zpszjrfqpdh.png"));
        photoItems.add(new PhotoItem(dir + "/a10_zpsolxbngrk.png"));
        photoItems.add(new PhotoItem(dir + "/a11_zpscwy85gbt.png"));
        // a1 is added after a11, so it sits at index 10 rather than 0. Position in the list, not
        // the number in the name, sets the order callers see.
        photoItems.add(new PhotoItem(dir + "/a1_zpsdsqa6jdr.png"));
        photoItems.add(new PhotoItem(dir + "/a12_zpsbk0udz3r.png"));
        photoItems.add(new PhotoItem(dir + "/a13_zpsb1ww6yag.png"));
        photoItems.add(new PhotoItem(dir + "/a14_zpsrwgqtvhe.png"));
        photoItems.add(new PhotoItem(dir + "/a15_zpskgffzrnq.png"));
        photoItems.add(new PhotoItem(dir + "/a16_zps4vzbbb34.png"));
        photoItems.add(new PhotoItem(dir + "/a17_zpsxuvbbemn.png"));
        photoItems.add(new PhotoItem(dir + "/a18_zpsvwkngtdu.png"));
        photoItems.add(new PhotoItem(dir + "/a19_zpswkb19gbc.png"));
        photoItems.add(new PhotoItem(dir + "/a20_zpsyq2jckvb.png"));
        // From a21 on, entries use the two-argument form like the other sets, file name first and
        // folder second, in ascending order up to a192.
        photoItems.add(new PhotoItem("/a21_zps4rmjsk7c.png", dir));
        photoItems.add(new PhotoItem("/a22_zpsk4yeioyx.png", dir));
        photoItems.add(new PhotoItem("/a23_zpsk4yvcxq3.png", dir));
        photoItems.add(new PhotoItem("/a24_zpsnh4cla69.png", dir));
        photoItems.add(new PhotoItem("/a25_zpse9e7oxg8.png", dir));
        photoItems.add(new PhotoItem("/a26_zps8zdkpmg3.png", dir));
        photoItems.add(new PhotoItem("/a27_zpsytsnpqgb.png", dir));
        photoItems.add(new PhotoItem("/a28_zpst0k6dpro.png", dir));
        photoItems.add(new PhotoItem("/a29_zpskkp4advk.png", dir));
        photoItems.add(new PhotoItem("/a30_zpsm0rzawui.png", dir));
        photoItems.add(new PhotoItem("/a31_zpseju0usxo.png", dir));
        photoItems.add(new PhotoItem("/a32_zpsffetjpep.png", dir));
        photoItems.add(new PhotoItem("/a33_zpsfwleikqo.png", dir));
        photoItems.add(new PhotoItem("/a34_zpsrt7gidtj.png", dir));
        photoItems.add(new PhotoItem("/a35_zpskbkvy0xz.png", dir));
        photoItems.add(new PhotoItem("/a36_zpspgswdarj.png", dir));
        photoItems.add(new PhotoItem("/a37_zpswj9ectuj.png", dir));
        photoItems.add(new PhotoItem("/a38_zpsbmejj9za.png", dir));
        photoItems.add(new PhotoItem("/a39_zps5qfltobl.png", dir));
        photoItems.add(new PhotoItem("/a40_zpsoqfwprhh.png", dir));
        photoItems.add(new PhotoItem("/a41_zpsyaitaixt.png", dir));
        photoItems.add(new PhotoItem("/a42_zpswznjyjru.png", dir));
        photoItems.add(new PhotoItem("/a43_zpsrwkapxrm.png", dir));
        photoItems.add(new PhotoItem("/a44_zpsuc24ptjy.png", dir));
        photoItems.add(new PhotoItem("/a45_zpsb5bilck8.png", dir));
        photoItems.add(new PhotoItem("/a46_zpsmtl0s9nu.png", dir));
        photoItems.add(new PhotoItem("/a47_zpslugmwpyz.png", dir));
        photoItems.add(new PhotoItem("/a48_zpswejq2yoh.png", dir));
        photoItems.add(new PhotoItem("/a49_zpslwmn8we1.png", dir));
        photoItems.add(new PhotoItem("/a50_zpstat0ts5z.png", dir));
        photoItems.add(new PhotoItem("/a51_zpsxnmitzbs.png", dir));
        photoItems.add(new PhotoItem("/a52_zps3ulolzdp.png", dir));
        photoItems.add(new PhotoItem("/a53_zpsbpago4mz.png", dir));
        photoItems.add(new PhotoItem("/a54_zpsrtlypboz.png", dir));
        photoItems.add(new PhotoItem("/a55_zpsjicwekdq.png", dir));
        photoItems.add(new PhotoItem("/a56_zpslttybaef.png", dir));
        photoItems.add(new PhotoItem("/a57_zpsvzyleo9v.png", dir));
        photoItems.add(new PhotoItem("/a58_zpscxhaxeec.png", dir));
        photoItems.add(new PhotoItem("/a59_zpscy05uubp.png", dir));
        photoItems.add(new PhotoItem("/a60_zpsq5h6zgwb.png", dir));
        photoItems.add(new PhotoItem("/a61_zpssidqecmn.png", dir));
        photoItems.add(new PhotoItem("/a62_zps5zs9ai4d.png", dir));
        photoItems.add(new PhotoItem("/a63_zpsk51lxnz8.png", dir));
        photoItems.add(new PhotoItem("/a64_zpsztic4ic1.png", dir));
        photoItems.add(new PhotoItem("/a65_zpsyxnnpkoe.png", dir));
        photoItems.add(new PhotoItem("/a66_zpssdvbt7ki.png", dir));
        photoItems.add(new PhotoItem("/a67_zpsj2iid8cc.png", dir));
        photoItems.add(new PhotoItem("/a68_zpsg8esuwto.png", dir));
        photoItems.add(new PhotoItem("/a69_zpsx0udmokz.png", dir));
        photoItems.add(new PhotoItem("/a70_zpszfeuuvvr.png", dir));
        photoItems.add(new PhotoItem("/a71_zpsnqgall6o.png", dir));
        photoItems.add(new PhotoItem("/a72_zpsctpszkol.png", dir));
        photoItems.add(new PhotoItem("/a73_zpsupjahisc.png", dir));
        photoItems.add(new PhotoItem("/a74_zpsahaonptc.png", dir));
        photoItems.add(new PhotoItem("/a75_zps6z8lmbam.png", dir));
        photoItems.add(new PhotoItem("/a76_zpswommaqyz.png", dir));
        photoItems.add(new PhotoItem("/a77_zpsrrpqzw41.png", dir));
        photoItems.add(new PhotoItem("/a78_zpsrrp7bt5q.png", dir));
        photoItems.add(new PhotoItem("/a79_zps7k8hjmco.png", dir));
        photoItems.add(new PhotoItem("/a80_zpsufixt2ir.png", dir));
        photoItems.add(new PhotoItem("/a81_zps26wrifgi.png", dir));
        photoItems.add(new PhotoItem("/a82_zpsxmdumahd.png", dir));
        photoItems.add(new PhotoItem("/a83_zpschrz6e10.png", dir));
        photoItems.add(new PhotoItem("/a84_zps2ngmb19w.png", dir));
        photoItems.add(new PhotoItem("/a85_zpsztxcv76x.png", dir));
        photoItems.add(new PhotoItem("/a86_zpsnjppjs1r.png", dir));
        photoItems.add(new PhotoItem("/a87_zpsdtcx3zuh.png", dir));
        photoItems.add(new PhotoItem("/a88_zps9pzlj68w.png", dir));
        photoItems.add(new PhotoItem("/a89_zpsq2m7bksr.png", dir));
        photoItems.add(new PhotoItem("/a90_zpskccy85yo.png", dir));
        photoItems.add(new PhotoItem("/a91_zpsykedqczg.png", dir));
        photoItems.add(new PhotoItem("/a92_zpsk9ktcdg9.png", dir));
        photoItems.add(new PhotoItem("/a93_zpsy47j3s5h.png", dir));
        photoItems.add(new PhotoItem("/a94_zpsrqnaa3xr.png", dir));
        photoItems.add(new PhotoItem("/a95_zpsba1g7kjk.png", dir));
        photoItems.add(new PhotoItem("/a96_zpsykpjm1uw.png", dir));
        photoItems.add(new PhotoItem("/a97_zpskdxfjmmz.png", dir));
        photoItems.add(new PhotoItem("/a98_zpsq87kdiog.png", dir));
        photoItems.add(new PhotoItem("/a99_zpstjvwjjip.png", dir));
        photoItems.add(new PhotoItem("/a100_zps9bkyypob.png", dir));
        photoItems.add(new PhotoItem("/a101_zpszu0zhuyw.png", dir));
        photoItems.add(new PhotoItem("/a102_zpsq4syqkdn.png", dir));
        photoItems.add(new PhotoItem("/a103_zps4c93lniz.png", dir));
        photoItems.add(new PhotoItem("/a104_zpsrx6xafgp.png", dir));
        photoItems.add(new PhotoItem("/a105_zpsmsb3jids.png", dir));
        photoItems.add(new PhotoItem("/a106_zps0u5k2bbf.png", dir));
        photoItems.add(new PhotoItem("/a107_zpssccpbs9h.png", dir));
        photoItems.add(new PhotoItem("/a108_zpsonfxz0rb.png", dir));
        photoItems.add(new PhotoItem("/a109_zpsmwfhpq5k.png", dir));
        photoItems.add(new PhotoItem("/a110_zpsdowaczli.png", dir));
        photoItems.add(new PhotoItem("/a111_zpsz2itoz3g.png", dir));
        photoItems.add(new PhotoItem("/a112_zpshcybpw8p.png", dir));
        photoItems.add(new PhotoItem("/a113_zpsjoxlzq68.png", dir));
        photoItems.add(new PhotoItem("/a114_zpsr5et5mcm.png", dir));
        photoItems.add(new PhotoItem("/a115_zpsc8px7oxf.png", dir));
        photoItems.add(new PhotoItem("/a116_zpsrldb1f8f.png", dir));
        photoItems.add(new PhotoItem("/a117_zpslfj3fo1n.png", dir));
        photoItems.add(new PhotoItem("/a118_zpsr3xdao3q.png", dir));
        photoItems.add(new PhotoItem("/a119_zpsmflk7nup.png", dir));
        photoItems.add(new PhotoItem("/a120_zpsg5xlilwk.png", dir));
        photoItems.add(new PhotoItem("/a121_zpshakogedf.png", dir));
        photoItems.add(new PhotoItem("/a122_zpsdncporer.png", dir));
        photoItems.add(new PhotoItem("/a123_zpsxsunf5nb.png", dir));
        photoItems.add(new PhotoItem("/a124_zpsiirmqpim.png", dir));
        photoItems.add(new PhotoItem("/a125_zps0orgefrh.png", dir));
        photoItems.add(new PhotoItem("/a126_zpsnbgiomni.png", dir));
        photoItems.add(new PhotoItem("/a127_zpsjzflkspv.png", dir));
        photoItems.add(new PhotoItem("/a128_zpsy4ze87il.png", dir));
        photoItems.add(new PhotoItem("/a129_zpseflc7bhm.png", dir));
        photoItems.add(new PhotoItem("/a130_zpsx8o0tjj8.png", dir));
        photoItems.add(new PhotoItem("/a131_zpslyg5hgo8.png", dir));
        photoItems.add(new PhotoItem("/a132_zps46ahklz1.png", dir));
        photoItems.add(new PhotoItem("/a133_zpsoc3zokk3.png", dir));
        photoItems.add(new PhotoItem("/a134_zpse6jljmqb.png", dir));
        photoItems.add(new PhotoItem("/a135_zpsa3ij7826.png", dir));
        photoItems.add(new PhotoItem("/a136_zpsylyufedi.png", dir));
        photoItems.add(new PhotoItem("/a137_zpsfsnd3zqb.png", dir));
        photoItems.add(new PhotoItem("/a138_zpsglh8rivg.png", dir));
        photoItems.add(new PhotoItem("/a139_zpsw1gq39fk.png", dir));
        photoItems.add(new PhotoItem("/a140_zpsxpvgk97c.png", dir));
        photoItems.add(new PhotoItem("/a141_zps9muhxice.png", dir));
        photoItems.add(new PhotoItem("/a142_zpsdv2u2lpt.png", dir));
        photoItems.add(new PhotoItem("/a143_zpsikbv88ag.png", dir));
        photoItems.add(new PhotoItem("/a144_zpsn2yq3prd.png", dir));
        photoItems.add(new PhotoItem("/a145_zpstz47ho5r.png", dir));
        photoItems.add(new PhotoItem("/a146_zps8dlug76o.png", dir));
        photoItems.add(new PhotoItem("/a147_zpsvyrlzkfh.png", dir));
        photoItems.add(new PhotoItem("/a148_zpsaymnh5ys.png", dir));
        photoItems.add(new PhotoItem("/a149_zpsr0bbkxz4.png", dir));
        photoItems.add(new PhotoItem("/a150_zpshan6rs2s.png", dir));
        photoItems.add(new PhotoItem("/a151_zpsqt6xynfx.png", dir));
        photoItems.add(new PhotoItem("/a152_zps0nxniinb.png", dir));
        photoItems.add(new PhotoItem("/a153_zpstvab2jyl.png", dir));
        photoItems.add(new PhotoItem("/a154_zpszgkoqocz.png", dir));
        photoItems.add(new PhotoItem("/a155_zpslt4pnuom.png", dir));
        photoItems.add(new PhotoItem("/a156_zpsio0lxdzg.png", dir));
        photoItems.add(new PhotoItem("/a157_zpslbvyq3gt.png", dir));
        photoItems.add(new PhotoItem("/a158_zpsek3pwppk.png", dir));
        photoItems.add(new PhotoItem("/a159_zpsa5euaffk.png", dir));
        photoItems.add(new PhotoItem("/a160_zpsyya8da6v.png", dir));
        photoItems.add(new PhotoItem("/a161_zpsvi9srlgp.png", dir));
        photoItems.add(new PhotoItem("/a162_zpsoyp2gfx0.png", dir));
        photoItems.add(new PhotoItem("/a163_zps6sskzfat.png", dir));
        photoItems.add(new PhotoItem("/a164_zps3qnalcne.png", dir));
        photoItems.add(new PhotoItem("/a165_zpszwqqtnwz.png", dir));
        photoItems.add(new PhotoItem("/a166_zpsaowxk10m.png", dir));
        photoItems.add(new PhotoItem("/a167_zpsilhpt9uf.png", dir));
        photoItems.add(new PhotoItem("/a168_zpsvi9fzawb.png", dir));
        photoItems.add(new PhotoItem("/a169_zpsfrv7duem.png", dir));
        photoItems.add(new PhotoItem("/a170_zps3tb6pjsm.png", dir));
        photoItems.add(new PhotoItem("/a171_zpsijj2nx1n.png", dir));
        photoItems.add(new PhotoItem("/a172_zpsa4bnuab6.png", dir));
        photoItems.add(new PhotoItem("/a173_zpsyl4llrap.png", dir));
        photoItems.add(new PhotoItem("/a174_zpsqjwqj8jf.png", dir));
        photoItems.add(new PhotoItem("/a175_zpsc6mnklhv.png", dir));
        photoItems.add(new PhotoItem("/a176_zpsh6lrxlgd.png", dir));
        photoItems.add(new PhotoItem("/a177_zps3uezk4gx.png", dir));
        photoItems.add(new PhotoItem("/a178_zpsgqhkzlcs.png", dir));
        photoItems.add(new PhotoItem("/a179_zpshm0ak4ia.png", dir));
        photoItems.add(new PhotoItem("/a180_zpsmhylwqmc.png", dir));
        photoItems.add(new PhotoItem("/a181_zpsnrejicdl.png", dir));
        photoItems.add(new PhotoItem("/a182_zpsekwnbvil.png", dir));
        photoItems.add(new PhotoItem("/a183_zps8vyj3v1c.png", dir));
        photoItems.add(new PhotoItem("/a184_zpsapnesqr1.png", dir));
        photoItems.add(new PhotoItem("/a185_zpsnawgnxaw.png", dir));
        photoItems.add(new PhotoItem("/a186_zpsjkrtaoqr.png", dir));
        photoItems.add(new PhotoItem("/a187_zpsibmck1na.png", dir));
        photoItems.add(new PhotoItem("/a188_zpskstccnna.png", dir));
        photoItems.add(new PhotoItem("/a189_zpsbb4gkjm0.png", dir));
        photoItems.add(new PhotoItem("/a190_zps4r0fuhky.png", dir));
        photoItems.add(new PhotoItem("/a191_zpsok2qparv.png", dir));
        // Last numbered entry. With the 20 joined-path entries above, the numbered images number
        // 192, at indexes 0 to 191.
        photoItems.add(new PhotoItem("/a192_zpst3glpj2g.png", dir));

        // Last entry, built with a three-argument constructor. Its first argument is already a
        // full path that starts with a slash and includes the Meme folder, the second is
        // AppConfig.memeFolder rather than the local dir, and the third is 5, whose meaning
        // PhotoItem defines. Added last, it sits at index 192, after every numbered image.
        photoItems.add(new PhotoItem("/APhotoObjects/Meme/more_zpsxvu1wq5m.png", AppConfig.memeFolder, 5));

        // Returns 193 entries.
        return photoItems;
    }

    /**
     * Builds the EnimoVang set: 50 entries, a1 through a50, in ascending order with one shared
     * folder. getVangAndDenPhotos puts this set first and the Den set after it.
     */
    public static List<PhotoItem> getEnimoVangPhotos() {
        List<PhotoItem> photoItems = new ArrayList<>();
        // Folder under the PhotoObject root, shared by all 50 Vang entries.
        String dir = "PhotoObject/EnimoVang";
        photoItems.add(new PhotoItem("/a1_zpsda9fcbda.png", dir));
        photoItems.add(new PhotoItem("/a2_zpsdcc6cb46.png", dir));
        photoItems.add(new PhotoItem("/a3_zps7ab39bc6.png", dir));
        photoItems.add(new PhotoItem("/a4_zpse1a5b752.png", dir));
        photoItems.add(new PhotoItem("/a5_zps52dc02d8.png", dir));
        photoItems.add(new PhotoItem("/a6_zps3d41a81d.png", dir));
        photoItems.add(new PhotoItem("/a7_zpsf59eeeee.png", dir));
        photoItems.add(new PhotoItem("/a8_zps6c5e0db1.png", dir));
        photoItems.add(new PhotoItem("/a9_zpseb13944d.png", dir));
        photoItems.add(new PhotoItem("/a10_zps1f8331b1.png", dir));
        photoItems.add(new PhotoItem("/a11_zps6b948b00.png", dir));
        photoItems.add(new PhotoItem("/a12_zpsb7771d21.png", dir));
        photoItems.add(new PhotoItem("/a13_zpsd1355ad8.png", dir));
        photoItems.add(new PhotoItem("/a14_zps47c59986.png", dir));
        photoItems.add(new PhotoItem("/a15_zpsa4e38b61.png", dir));
        photoItems.add(new PhotoItem("/a16_zpsf8b9613f.png", dir));
        photoItems.add(new PhotoItem("/a17_zps899833d0.png", dir));
        photoItems.add(new PhotoItem("/a18_zpsa998d417.png", dir));
        photoItems.add(new PhotoItem("/a19_zps98a0fd9b.png", dir));
        photoItems.add(new PhotoItem("/a20_zps3a3dea36.png", dir));
        photoItems.add(new PhotoItem("/a21_zpsbbbec764.png", dir));
        photoItems.add(new PhotoItem("/a22_zpscd58b5fc.png", dir));
        photoItems.add(new PhotoItem("/a23_zpsca56b218.png", dir));
        photoItems.add(new PhotoItem("/a24_zps5b13f33b.png", dir));
        photoItems.add(new PhotoItem("/a25_zps1331eac7.png", dir));
        photoItems.add(new PhotoItem("/a26_zps83a471f5.png", dir));
        photoItems.add(new PhotoItem("/a27_zps16d44ed5.png", dir));
        photoItems.add(new PhotoItem("/a28_zpsd871c5a0.png", dir));
        photoItems.add(new PhotoItem("/a29_zps26198e82.png", dir));
        photoItems.add(new PhotoItem("/a30_zps41d4a3f3.png", dir));
        photoItems.add(new PhotoItem("/a31_zps0c4cd361.png", dir));
        photoItems.add(new PhotoItem("/a32_zpsc7cbf7e2.png", dir));
        photoItems.add(new PhotoItem("/a33_zps0aca4366.png", dir));
        photoItems.add(new PhotoItem("/a34_zpsc40db564.png", dir));
        photoItems.add(new PhotoItem("/a35_zps3be8d7ba.png", dir));
        photoItems.add(new PhotoItem("/a36_zps6cb0a042.png", dir));
        photoItems.add(new PhotoItem("/a37_zps20fa7429.png", dir));
        photoItems.add(new PhotoItem("/a38_zps6f6b231f.png", dir));
        photoItems.add(new PhotoItem("/a39_zps476ec88c.png", dir));
        photoItems.add(new PhotoItem("/a40_zps450f4248.png", dir));
        photoItems.add(new PhotoItem("/a41_zpsbcc80f49.png", dir));
        photoItems.add(new PhotoItem("/a42_zpsbbfcb0b5.png", dir));
        photoItems.add(new PhotoItem("/a43_zps85c9c640.png", dir));
        photoItems.add(new PhotoItem("/a44_zps58d2a709.png", dir));
        photoItems.add(new PhotoItem("/a45_zps553355de.png", dir));
        photoItems.add(new PhotoItem("/a46_zps608ce9b8.png", dir));
        photoItems.add(new PhotoItem("/a47_zps84de3026.png", dir));
        photoItems.add(new PhotoItem("/a48_zpsf30fbba3.png", dir));
        photoItems.add(new PhotoItem("/a49_zpsf02d6919.png", dir));
        // Final entry, a50, at index 49.
        photoItems.add(new PhotoItem("/a50_zps2b337f4b.png", dir));

        // getVangAndDenPhotos appends to the list returned here. Because this method makes a new
        // list on each call, those additions do not appear in later calls.
        return photoItems;
    }

    // Helper methods to get combined lists
    public static List<PhotoItem> getHalloweenPhotosWithExtras() {
        // Starts from a new Halloween list, so the 20 Halloween entries come first at indexes 0 to
        // 19 and the stickers follow from index 20.
        List<PhotoItem> list = getEnimoHalloweenPhotos();
        // Appends the stickers in the order halloweenStickers returns them. addAll adds references
        // to the same elements and leaves the sticker list unchanged.
        list.addAll(StickerCatalog.halloweenStickers());
        return list;
    }

    /**
     * Builds one list from four parts in a fixed order: noen stickers, the 42 ChibiNoen photos,
     * sticky-ball stickers, then tree stickers. With N noen stickers, ChibiNoen's a1 lands at
     * index N and its a42 at index N + 41.
     */
    public static List<PhotoItem> getCombinedPhotos() {
        // The base list comes from StickerCatalog, not from a getter in this class, so this method
        // needs noenStickers to return a list that accepts additions. If it does not, the first
        // addAll throws UnsupportedOperationException.
        List<PhotoItem> list = StickerCatalog.noenStickers();
        // A new ChibiNoen list is built and its 42 entries are copied onto the end of the base
        // list.
        list.addAll(getChibiNoenPhotos());
        // Sticky-ball stickers follow the 42 ChibiNoen entries, starting at index N + 42 for N
        // noen stickers.
        list.addAll(StickerCatalog.stickyBallStickers());
        // Tree stickers go last. Moving any addAll line changes the index of every entry after it.
        list.addAll(StickerCatalog.treeStickers());
        // This is the same list object that noenStickers returned, now with three more groups
        // appended.
        return list;
    }

    /**
     * Joins the Vang and Den sets, 50 + 30 = 80 entries. Vang fills indexes 0 to 49 and Den 50 to
     * 79, so Den's b01 is at index 50 and b30 at index 79.
     */
    public static List<PhotoItem> getVangAndDenPhotos() {
        // A new Vang list from the getter, so appending to it does not affect other callers of
        // getEnimoVangPhotos.
        List<PhotoItem> list = getEnimoVangPhotos();
        // The Den entries keep their own folder string. Both sets sit under the PhotoObject root
        // but in different subfolders.
        list.addAll(getEnimoDenPhotos());
        return list;
    }
}
