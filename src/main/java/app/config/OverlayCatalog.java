/*
 * Builds the ordered list of overlay picture entries, each made by a PhotoItem constructor, most
 * of them pairing a thumbnail path with a full image path. One static method creates a new
 * ArrayList, appends entries in a fixed sequence and returns it, so an entry's list position
 * depends only on the order of the add calls below. The static AppConfig.mode is read twice during
 * the build. When it equals 1, the two sketchmark blocks are left out and every entry after them
 * moves to a lower index. Nothing is kept between calls, and each caller gets its own list.
 */
package app.config;

import com.bean.PhotoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields, and its only member is static, so callers reach it through the class name.
 */
public class OverlayCatalog {
    /**
     * Returns a new mutable list on each call, and it is never empty because the clear entry and
     * the fixed groups are added in both modes. With AppConfig.mode other than 1 the list holds
     * 161 entries (1 + 13 + 19 + 14 + 1 + 1 + 112). With mode equal to 1 the 20 conditional
     * entries are skipped and it holds 141. Code that stores an index into this list must use a
     * list built under the same mode value.
     */
    public static List<PhotoItem> buildOverlays() {
        // Local ArrayList with default capacity that grows as entries are added; the caller owns
        // it once it is returned, so changing it cannot affect lists from later calls.
        List<PhotoItem> photos = new ArrayList<>();
        // Index 0 in both modes is this single-argument entry, built from one path rather than a
        // thumbnail and full-image pair. Its path has no OverlayN folder and no leading slash,
        // unlike every later entry.
        photos.add(new PhotoItem("pic/clearuse.png"));
        // First fixed group of 13 entries, at indices 1 to 13 in both modes. Each uses the
        // three-argument constructor, with the OverlayN folder joined onto both paths at this
        // point (for example OverlayN/Thumb/904_zpsnr1pyyan.jpg) and a final int of 0, where the
        // later groups pass 2.
        photos.add(new PhotoItem("OverlayN" + "/Thumb/904_zpsnr1pyyan.jpg", "OverlayN" + "/904_zpsdykwtn6n.png", 0));

        photos.add(new PhotoItem("OverlayN" + "/Thumb/bg1b_zps6wguii9x.jpg", "OverlayN" + "/bg1b_zpspvc0qoau.png", 0));
        photos.add(new PhotoItem("OverlayN" + "/Thumb/bg3_zpsswt6bb85.jpg", "OverlayN" + "/bg3_zpsdfdv8qw1.png", 0));
        photos.add(new PhotoItem("OverlayN" + "/Thumb/bg4_zpsw0j2d4ph.jpg", "OverlayN" + "/bg4_zpsspjgnrqq.png", 0));
        photos.add(new PhotoItem("OverlayN" + "/Thumb/bg7a_zpsqak9x9jc.jpg", "OverlayN" + "/bg7a_zpsoij0sj1b.png", 0));
        photos.add(new PhotoItem("OverlayN" + "/Thumb/bg12_zpspexttdcc.jpg", "OverlayN" + "/bg12_zps2dppoobi.png", 0));
        photos.add(new PhotoItem("OverlayN" + "/Thumb/bg15_zps8mrryb9g.jpg", "OverlayN" + "/bg15_zpsgwc6lkmb.png", 0));
        photos.add(new PhotoItem("OverlayN" + "/Thumb/bg20_zpshcksphme.jpg", "OverlayN" + "/bg20_zpsv9hr0gdk.png", 0));
        photos.add(new PhotoItem("OverlayN" + "/Thumb/bg21_zpsfildzzky.jpg", "OverlayN" + "/bg21_zpsnwgr2brn.png", 0));
        photos.add(new PhotoItem("OverlayN" + "/Thumb/bg6_zpsacmytbwi.jpg", "OverlayN" + "/bg6_zps3ueoswea.png", 0));
        photos.add(new PhotoItem("OverlayN" + "/Thumb/bg26_zpsjkewcvf5.jpg", "OverlayN" + "/bg26_zpsn1wdo8cc.png", 0));
        photos.add(new PhotoItem("OverlayN" + "/Thumb/bg22_zpsahuiaoke.jpg", "OverlayN" + "/bg22_zpswbvls0ag.png", 0));
        photos.add(new PhotoItem("OverlayN" + "/Thumb/bg7b_zps07dudre2.jpg", "OverlayN" + "/bg7b_zpsecoxhurj.png", 0));


        // First mode check, evaluated on every call, so the list reflects AppConfig.mode at the
        // moment of the call. When mode is 1 these 19 entries are skipped, and the overlay1a entry
        // that follows moves from index 33 down to index 14.
        if (AppConfig.mode != 1) {
            // Sketchmark entries use the five-argument form: both paths start with a slash, the
            // folder name is passed on its own as the third argument instead of being joined on,
            // and 2 and true follow. When included, the block fills indices 14 to 32.
            photos.add(new PhotoItem("/thumb_sketchmark20.jpg", "/sketchmark20.png", "OverlayN", 2, true));
            photos.add(new PhotoItem("/thumb_sketchmark21.jpg", "/sketchmark21b.png", "OverlayN", 2, true));
            photos.add(new PhotoItem("/thumb_sketchmark22.jpg", "/sketchmark22.png", "OverlayN", 2, true));
            photos.add(new PhotoItem("/thumb_sketchmark23.jpg", "/sketchmark23.png", "OverlayN", 2, true));
            // Here and in several nearby entries the thumbnail and full-image names differ by a
            // trailing letter (thumb_sketchmark24a against sketchmark24), so one name cannot be
            // derived from the other; when an entry is replaced, both strings must be edited.
            photos.add(new PhotoItem("/thumb_sketchmark24a.jpg", "/sketchmark24.png", "OverlayN", 2, true));
            photos.add(new PhotoItem("/thumb_sketchmark25a.jpg", "/sketchmark25.png", "OverlayN", 2, true));
            photos.add(new PhotoItem("/thumb_sketchmark26.jpg", "/sketchmark26.png", "OverlayN", 2, true));
            photos.add(new PhotoItem("/thumb_sketchmark27.jpg", "/sketchmark27.png", "OverlayN", 2, true));
            photos.add(new PhotoItem("/thumb_sketchmark28.jpg", "/sketchmark28.png", "OverlayN", 2, true));
            photos.add(new PhotoItem("/thumb_sketchmark29.jpg", "/sketchmark29.png", "OverlayN", 2, true));
            photos.add(new PhotoItem("/thumb_sketchmark30a.jpg", "/sketchmark30.png", "OverlayN", 2, true));
            photos.add(new PhotoItem("/thumb_sketchmark31a.jpg", "/sketchmark31.png", "OverlayN", 2, true));
            photos.add(new PhotoItem("/thumb_sketchmark32.jpg", "/sketchmark32.png", "OverlayN", 2, true));
            photos.add(new PhotoItem("/thumb_sketchmark33.jpg", "/sketchmark33.png", "OverlayN", 2, true));
            photos.add(new PhotoItem("/thumb_sketchmark34.jpg", "/sketchmark34.png", "OverlayN", 2, true));
            photos.add(new PhotoItem("/thumb_sketchmark35.jpg", "/sketchmark35.png", "OverlayN", 2, true));
            photos.add(new PhotoItem("/thumb_sketchmark37a.jpg", "/sketchmark37.png", "OverlayN", 2, true));
            photos.add(new PhotoItem("/thumb_sketchmark43.jpg", "/sketchmark43.png", "OverlayN", 2, true));
            photos.add(new PhotoItem("/thumb_sketchmark45b.jpg", "/sketchmark45.png", "OverlayN", 2, true));
        }

        // Second fixed group of 14 entries, added in both modes with the same five-argument form
        // and the flag true. Index of this first entry: 1 + 13 + 19 = 33 when the sketchmark block
        // is included, or 1 + 13 = 14 when it is not.
        photos.add(new PhotoItem("/overlay1a.jpg", "/overlay1b.png", "OverlayN", 2, true));
        photos.add(new PhotoItem("/overlay3a.jpg", "/overlay3b.png", "OverlayN", 2, true));
        photos.add(new PhotoItem("/overlay4a.jpg", "/overlay4b.png", "OverlayN", 2, true));
        // These file names contain literal parentheses, as in overlay2b(1).png, and the strings
        // are passed on unchanged, so the stored files must carry exactly these names.
        photos.add(new PhotoItem("/overlay2a.jpg", "/overlay2b(1).png", "OverlayN", 2, true));
        photos.add(new PhotoItem("/overlay5a(1).jpg", "/overlay5b(1).png", "OverlayN", 2, true));
        photos.add(new PhotoItem("/overlay6a.jpg", "/overlay6b.png", "OverlayN", 2, true));
        photos.add(new PhotoItem("/overlay7a.jpg", "/overlay7b.png", "OverlayN", 2, true));
        // The bga entries pair a thumb_-prefixed JPEG with an unprefixed PNG of the same base
        // name, and their order (3, 1, 2, 5, 6, 7, 8) is the order of display in the list, not
        // numeric order.
        photos.add(new PhotoItem("/thumb_bga3.jpg", "/bga3.png", "OverlayN", 2, true));
        photos.add(new PhotoItem("/thumb_bga1.jpg", "/bga1.png", "OverlayN", 2, true));
        photos.add(new PhotoItem("/thumb_bga2.jpg", "/bga2.png", "OverlayN", 2, true));
        photos.add(new PhotoItem("/thumb_bga5.jpg", "/bga5.png", "OverlayN", 2, true));
        photos.add(new PhotoItem("/thumb_bga6.jpg", "/bga6.png", "OverlayN", 2, true));
        photos.add(new PhotoItem("/thumb_bga7.jpg", "/bga7.png", "OverlayN", 2, true));
        photos.add(new PhotoItem("/thumb_bga8.jpg", "/bga8.png", "OverlayN", 2, true));
        // Uses the four-argument constructor, which has no trailing boolean. From here on, every
        // entry except the one in the next conditional block uses this form. Its index is 47 when
        // the sketchmark block is included and 28 when it is not.
        photos.add(new PhotoItem("/Thumb/bg7c_zps22fjhwne.jpg", "/bg7c_zpsyuvwpmid.png", "OverlayN", 2));

        // Second mode check, with the same condition as the first; it adds one more sketchmark
        // entry between fixed entries. With mode other than 1, every position after this point is
        // therefore 20 higher than with mode 1, not 19.
        if (AppConfig.mode != 1) {
            // Only conditional entry outside the first block; when included it sits at index 48 (1
            // + 13 + 19 + 14 + 1).
            photos.add(new PhotoItem("/thumb_sketchmark46a.jpg", "/sketchmark46.png", "OverlayN", 2, true));
        }

        // Final fixed group of 112 four-argument entries, running to the end of the method. Its
        // first entry is at index 49 when both optional blocks are included and at index 29 when
        // mode is 1, a gap of 20.
        photos.add(new PhotoItem("/Thumb/bg0_zpsioy7cumu.jpg", "/bg0_zpsek3haiw8.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg1a_zpscsiw10eb.jpg", "/bg1a_zpsf1j1063p.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg1_zpsqnvx9woi.jpg", "/bg1_zpsjcth1rhr.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg2_zpsdrs2yagu.jpg", "/bg2_zpskyhyux6a.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg5_zps5qukajpf.jpg", "/bg5_zpssjcujekp.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg7d_zps04irnsil.jpg", "/bg7d_zpspxmmghx8.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg7e_zps7lv2q5xp.jpg", "/bg7e_zps5oxbqcfe.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg7f1_zpscy5sdubn.jpg", "/bg7f1_zpsvu9uptqs.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg7f2_zps5dsobe11.jpg", "/bg7f2_zpsgfp6sebb.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg7f3_zpspzeelnjq.jpg", "/bg7f3_zpswvvu1wf2.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg7f4_zps0wmley8f.jpg", "/bg7f4_zpsycmy9quz.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg7f5_zpsiz5iuwih.jpg", "/bg7f5_zpsm5aarv1b.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg7f6_zpsbohqmmi6.jpg", "/bg7f6_zpsad5cxztx.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg7f7_zpsyfsxsvmu.jpg", "/bg7f7_zpsymw4kekl.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg7f8_zpslktexo4g.jpg", "/bg7f8_zpsyh4lmfcf.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg7f_zpssjtuk7ay.jpg", "/bg7f_zpsgsofv4fa.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg7_zpsokmd6ttr.jpg", "/bg7_zpsndpwb9g0.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg8_zpsjziy0rnw.jpg", "/bg8_zpsj5cxucaf.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg9_zpspf64ohpf.jpg", "/bg9_zpszhq1vriy.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg10_zpsk98pw0ac.jpg", "/bg10_zpse3ffjdmx.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg11_zpsronntsyb.jpg", "/bg11_zpsyxhhhg5s.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg13_zpsdqupmeje.jpg", "/bg13_zpsvpsv1e5r.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg14_zpsj5qwxcmz.jpg", "/bg14_zpsfn3ulsek.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg16_zpsephjdcfo.jpg", "/bg16_zps9wnzocc7.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg17_zpsmns6yhzq.jpg", "/bg17_zpsng7ssuwb.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg18_zps5zrnmzxf.jpg", "/bg18_zpsbnqplok0.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg19_zpsbhil6wiz.jpg", "/bg19_zps8vqddfgj.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg23_zpslzzwoo19.jpg", "/bg23_zps2ew1jnhs.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg24_zpstvdwdzij.jpg", "/bg24_zpss3oev7kg.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg25_zpsmnytlv6k.jpg", "/bg25_zpslywpbtn4.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg27_zpscvhqunzb.jpg", "/bg27_zpsrusjn19t.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg28_zpsxedzwe3d.jpg", "/bg28_zpskbft7vvt.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg29_zpslijsqrpi.jpg", "/bg29_zpsh2bfkrsz.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg30_zpswxp0ijeu.jpg", "/bg30_zpsovoac0qe.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg31_zpsmxaafwf3.jpg", "/bg31_zpswvgfuuci.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg32_zps3bzgqpph.jpg", "/bg32_zpsxyvor8bb.png", "OverlayN", 2));
        // The numbers in these names jump from bg32 to bg103 here. List order follows the add
        // calls, not the numbers in the file names, so inserting an entry moves every entry after
        // it to an index one higher.
        photos.add(new PhotoItem("/Thumb/bg103_zpskuaclk64.jpg", "/bg103_zpsxdawu7ue.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg104_zpslbm1oiqc.jpg", "/bg104_zpssfi8yvrq.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg105_zpskijd50ct.jpg", "/bg105_zpsfll3yumd.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg108_zpsbpq4w8zm.jpg", "/bg108_zpsoy6ayeiy.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg132_zpsc2yj2tlh.jpg", "/bg132_zpsg2eiqjs0.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg134_zpselt7u9tc.jpg", "/bg134_zps7w3gxfzn.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg136_zpswp6vbd2y.jpg", "/bg136_zpsvtxhgxri.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg137_zpsnffsiccq.jpg", "/bg137_zpsclzeepow.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg139_zpsnu9qq5oi.jpg", "/bg139_zps0pcljoit.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg141_zpsexwdxoao.jpg", "/bg141_zpsuv4whgyv.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg144_zpshbusddd3.jpg", "/bg144_zps8u71btua.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg145_zpsxqnbronm.jpg", "/bg145_zpsfzfxjfxr.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg146_zpsdxbqfxr7.jpg", "/bg146_zpsayowgb8h.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg149_zps29vyxsub.jpg", "/bg149_zpspmjjdntl.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg150_zpsdeeabsq6.jpg", "/bg150_zpslkuv5fqv.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg151_zps1vabiix7.jpg", "/bg151_zpsxb4ih2yy.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg152_zpscevgq6yg.jpg", "/bg152_zps3wanexqv.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg153_zpsxgemhmcy.jpg", "/bg153_zpst4foipcf.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg158_zpsrbntrmbw.jpg", "/bg158_zpstqbxlwcp.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg160_zps1ug0qdzf.jpg", "/bg160_zpsureoz3og.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg161_zpsenlkfbwt.jpg", "/bg161_zps4o0h0jby.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg162_zpsoovna5ww.jpg", "/bg162_zpsjqookdnu.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg163_zpsiz53jwmf.jpg", "/bg163_zpsnr27ksop.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg165_zpsauuigwcm.jpg", "/bg165_zpsozzknb1q.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg168_zpsdguth9is.jpg", "/bg168_zpsi9bmi0lj.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg169_zpswjdjibuz.jpg", "/bg169_zpslhvko7av.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg171_zpsvhmhregg.jpg", "/bg171_zpswutwiiu6.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg172_zps1o1hirkr.jpg", "/bg172_zpsxifdu69f.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg173_zps7sstuzok.jpg", "/bg173_zpsbtlri47c.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg174_zpsecvivpul.jpg", "/bg174_zpsypo4c0au.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg176_zpsdvfuafoq.jpg", "/bg176_zpsn85z80ud.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg177_zpsjnyh6bma.jpg", "/bg177_zpsaiz8qy9u.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg178_zpswkprqrjb.jpg", "/bg178_zps7uv845qt.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg188_zpseoufpwo8.jpg", "/bg188_zpslf4nctbn.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg189_zpszw24apd0.jpg", "/bg189_zpssm5awf5h.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg190_zps9ymk4pku.jpg", "/bg190_zps7qrdvewf.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg193_zps43aeujpg.jpg", "/bg193_zpsiq5pqryu.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg194_zpsgxwhn4zr.jpg", "/bg194_zpsdpgprdas.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg196_zpspme5x5ur.jpg", "/bg196_zpswmouzc81.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg198_zpsh94vhs3w.jpg", "/bg198_zpsthygzojf.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg200_zpso9bjj0q8.jpg", "/bg200_zpsqdjkyd0u.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg201_zpsbt030ogm.jpg", "/bg201_zpssw5gotcw.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg204_zpsgb8i5asd.jpg", "/bg204_zpsqk8wzntl.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg205_zpsdy2bos5c.jpg", "/bg205_zpsbkd1pfri.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg207_zpsaodhpjlx.jpg", "/bg207_zpszguj6wrp.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg208_zpsxj4aqflq.jpg", "/bg208_zpsdosxyigf.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg209_zpsswf4b0zw.jpg", "/bg209_zpsu7fbu4cc.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg210_zps1znuyyot.jpg", "/bg210_zpstcqfclez.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg211_zps5imsvbko.jpg", "/bg211_zpsntwevqdy.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg212_zps9wcly5tw.jpg", "/bg212_zpsxclgylos.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg213_zpsgui9ykdl.jpg", "/bg213_zpsynvweenu.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg214_zpspopiximq.jpg", "/bg214_zpsc3juyfrq.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg215_zpslypkefql.jpg", "/bg215_zpsi8sxvwgy.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/bg217_zpsu7gqllyo.jpg", "/bg217_zps1y1oqxlq.png", "OverlayN", 2));
        // These names hold a percent-encoded space (%20) as literal text. This method does no
        // decoding and passes the characters %, 2 and 0 through unchanged in both the thumbnail
        // and the full path.
        photos.add(new PhotoItem("/Thumb/z%201_zpspwf9fsmt.jpg", "/z%201_zpskg3ey4vk.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%202_zpsz9uuycq9.jpg", "/z%202_zpsjttibq1r.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%203_zpsljgybu4s.jpg", "/z%203_zpsidkzpksb.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%204_zpscnktkb59.jpg", "/z%204_zpspvxggk2z.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%205_zpswq3uhmwe.jpg", "/z%205_zpsyd0hlo5y.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%207_zpszefifqey.jpg", "/z%207_zpsj1hq8yvg.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%208_zpsiannvpyj.jpg", "/z%208_zps4hv4m9bo.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%2010_zps5zz3jq66.jpg", "/z%2010_zpsqlaugrcf.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%2011_zpsnfdbjvpc.jpg", "/z%2011_zpswguluahm.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%2012_zpsfu5auntd.jpg", "/z%2012_zpsgsqmethb.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%2013_zpszdszo3un.jpg", "/z%2013_zps9up7f9tg.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%2016_zpscsix9olc.jpg", "/z%2016_zpsmekqexcp.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%2019_zpsptgrrzsh.jpg", "/z%2019_zpswj7sbott.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%2020_zpskblaailo.jpg", "/z%2020_zps8sv1u3bs.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%2021_zpsaljhgudu.jpg", "/z%2021_zpsiosiv4jg.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%2022_zpsh1bxnhcx.jpg", "/z%2022_zpsfmfhwxss.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%2023_zpsbtoitnmb.jpg", "/z%2023_zpsgg5cwyui.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%2026_zpstinjfyjn.jpg", "/z%2026_zpsc18vhopm.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%2027_zps5jxodgl2.jpg", "/z%2027_zpsqdjgsvmr.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%2028_zpsbtwrrhsb.jpg", "/z%2028_zpsq0utug5w.png", "OverlayN", 2));
        photos.add(new PhotoItem("/Thumb/z%2030_zpsvh4qolh6.jpg", "/z%2030_zpso8jw17y0.png", "OverlayN", 2));
        // Last entry added. With mode other than 1 it is at index 160, the final slot of the
        // 161-entry list, and with mode 1 it is at index 140 of 141.
        photos.add(new PhotoItem("/Thumb/z%2033_zpsjetj6x3m.jpg", "/z%2033_zpsi0qhu9o1.png", "OverlayN", 2));


        // Returns the list itself, not a copy or a read-only view, so a caller's changes stay in
        // that list; lists from other calls are not affected because each call builds its own.
        return photos;
    }
}
