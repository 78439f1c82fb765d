/*
 * Supplies fixed sticker catalogs: each public static method builds a new ArrayList of PhotoItem
 * entries in a hard-coded order and returns it. Most entries pass an image file name and a folder
 * path as two arguments. Some pass one path joined in advance, two categories add a true flag, and
 * one category passes DrawableIds fields instead of names. The class keeps no fields, so calls
 * share no state and need no particular order. loveStickers is the only method that calls another,
 * appending the StickyLove2 list onto the StickyLove list.
 */
package app.config;

import com.bean.PhotoItem;
import resource.DrawableIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists of sticker items grouped by category.
 */
public class StickerCatalog {

    // --- Arrow ---
    public static List<PhotoItem> arrowStickers() {
        // Builds 104 entries with the two-argument PhotoItem form, file name first and folder
        // second. Unlike most methods here, the folder literal is written out on every line rather
        // than held in a local variable, so moving this category means editing all 104 lines. A
        // new list is created on every call, so the caller owns what it receives and changes to it
        // never reach later callers.
        List<PhotoItem> list = new ArrayList<>();
        // The list does not start at ab1: ab49 through ab66 come first, at indices 0 to 17.
        // Position in the returned list follows the order of the add calls, not the number in the
        // file name, so anything that looks items up by index sees ab49 at index 0.
        list.add(new PhotoItem("/ab49_zpssbf7ocm9.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab50_zpsz9wmicel.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab51_zpsx3him0zu.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab52_zpsck4kxggc.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab53_zpshdl0ybco.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab54_zpswahafufu.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab55_zps9ftxai1s.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab56_zpslbcdx6pf.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab57_zps2wozv6yq.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab58_zpsjmbjnwh6.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab59_zps69dccyik.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab60_zpsktdgimej.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab61_zpsvlhtdqsz.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab62_zpsqrca2zed.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab63_zpsnwu4mmv2.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab64_zpsc5bbcxrh.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab65_zpsdusmm5zx.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab66_zpsyh6jfqcq.png", "APhotoObjects/Arrow"));
        // ab1 starts here at index 18. The run of 48 names from ab1 to ab48 fills indices 18 to
        // 65, since 18 + 48 - 1 = 65.
        list.add(new PhotoItem("/ab1_zpssl6yetia.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab2_zpsyhpdekl3.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab3_zps1ntsaosy.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab4_zpsptivjsqn.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab5_zpss4dboari.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab6_zpsaeclshuf.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab7_zpskjjbofwt.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab8_zpssqltdusl.png", "APhotoObjects/Arrow"));
        // ab9 sits at index 26 (18 + 9 - 1). This shows the offset rule for this run: index =
        // number + 17. Inserting or removing a line above shifts every later index by one.
        list.add(new PhotoItem("/ab9_zpsoyjo9cka.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab10_zpsewndhv6f.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab11_zpsijvah7wd.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab12_zpsgklkqwnn.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab13_zpsu84s2bdz.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab14_zpsyipz73tx.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab15_zpsqrhxodod.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab16_zpsihhrymcq.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab17_zpsdkrbdhnd.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab18_zpstuinii9c.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab19_zpsglgsdjn6.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab20_zpsudrymitv.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab21_zpsmr1sij5b.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab22_zpsieftpnko.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab23_zpsw8yskv9y.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab24_zpsucv5ltna.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab25_zpsw8lgx77y.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab26_zpsizd5626b.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab27_zpskp8oonv2.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab28_zpslhcpy47x.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab29_zpsi1itx0yq.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab30_zpstl6msk09.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab31_zps9l8aicxn.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab32_zpsbhbnxkmq.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab33_zpsmny4mwxh.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab34_zpslxxt31mq.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab35_zpsojxkqhdr.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab36_zpsmcgzdvpw.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab37_zpsfwwagowv.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab38_zpsjlkw0shu.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab39_zpsbrqy3ztm.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab40_zpsuvf1vj0q.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab41_zpswfuany8f.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab42_zpsqbiezflm.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab43_zpsqo818usx.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab44_zpsjgfo56vq.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab45_zpstmhr6tih.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab46_zpsmztyndx2.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab47_zpsgp3j5lug.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab48_zpsch4ujqhb.png", "APhotoObjects/Arrow"));
        // Numbering resumes at ab67 after the ab1–ab48 run, putting ab67 at index 66. The 34 names
        // from ab67 to ab100 occupy indices 66 to 99.
        list.add(new PhotoItem("/ab67_zpsobzhxvjb.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab68_zpstgkro4qk.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab69_zpszgvi5r1f.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab70_zpsomifnot2.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab71_zpsx4uxh67e.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab72_zpsx0bkzxec.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab73_zpstqisaexv.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab74_zpszlf3o9ia.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab75_zpstrqc2ezp.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab76_zpsxp22bqxz.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab77_zps86kwmwhg.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab78_zpsfg2prqhm.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab79_zpsuhnubgew.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab80_zpsuygjafzv.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab81_zpsyywtvtae.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab82_zps2baztive.png", "APhotoObjects/Arrow"));
        // ab83 is at index 82. In the ab67–ab100 run the index is the number minus one, because
        // the two earlier runs together hold exactly 66 entries (18 + 48).
        list.add(new PhotoItem("/ab83_zpsy3bl81u0.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab84_zpsappr6pmm.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab85_zpseifkivw5.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab86_zpsn6w2w6m5.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab87_zpsbdtokcj2.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab88_zpsykjc0eck.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab89_zps7mtnkv2g.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab90_zpsd3jzt9xu.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab91_zpsnzokecxt.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab92_zpsteh3jsyk.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab93_zpsmrlgkmde.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab94_zpsnksr8dk2.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab95_zpsn1oyfkk0.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab96_zps0aq8d4z8.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab97_zpsqnk2p1vp.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab98_zpsablrnxop.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab99_zps3mnm2gfe.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab100_zps1qppmid4.png", "APhotoObjects/Arrow"));
        // The numbering jumps from ab100 to ab103, and no ab101 or ab102 line is present. As a
        // result ab103 lands at index 100 rather than 102, and the number-minus-one rule of the
        // previous run stops holding here.
        list.add(new PhotoItem("/ab103_zpsssnmmwtd.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab104_zpshuimpl5u.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab105_zps1glxfycq.png", "APhotoObjects/Arrow"));
        list.add(new PhotoItem("/ab106_zpsxngnvjbt.png", "APhotoObjects/Arrow"));
        // Returns the last of the 104 entries as ab106 at index 103. The list is returned as
        // built, not wrapped, so the caller may add or remove items.
        return list;
    }

    // --- Love ---
    public static List<PhotoItem> loveStickers() {
        // Takes the fresh list from stickyLoveStickers as the base and grows it in place, so no
        // second list is allocated for the result. This relies on that method returning a
        // modifiable ArrayList. If it returned an unmodifiable list, the addAll below would throw
        // UnsupportedOperationException.
        List<PhotoItem> list = stickyLoveStickers();
        // The StickyLove2 entries are appended after all StickyLove entries. Indices 0–149
        // therefore hold the 150 StickyLove items and 150–211 hold the 62 StickyLove2 items, 212
        // in total. For example, the StickyLove2 file a1 is at index 150.
        list.addAll(stickyLove2Stickers());
        // Returns the very object that stickyLoveStickers created, now extended. Because each call
        // to either source method rebuilds its list, repeated calls here never accumulate
        // duplicates.
        return list;
    }

    // --- Chat ---
    public static List<PhotoItem> chatStickers() {
        // Here the folder is joined to each file name before construction, and the single string
        // goes to the one-argument PhotoItem constructor. For instance, p + "/1_…png" yields one
        // string beginning "PhotoObject/Chat/1_". Other methods pass the same two pieces
        // separately. Whether PhotoItem treats the two forms alike is decided inside PhotoItem, so
        // a new line here should keep this one-argument form.
        String p = "PhotoObject/Chat";
        // Receives 99 entries. Their order is the add order below, which mostly follows the
        // leading number but has inserted letter variants and missing numbers.
        List<PhotoItem> list = new ArrayList<>();
        // The first entry, number 1, is at index 0. Up to number 12 the index is the number minus
        // one.
        list.add(new PhotoItem(p + "/1_zpsdschggpn.png"));
        list.add(new PhotoItem(p + "/2_zpstpunbrbr.png"));
        list.add(new PhotoItem(p + "/3_zpsfa6dqosg.png"));
        list.add(new PhotoItem(p + "/4_zpslzspduev.png"));
        list.add(new PhotoItem(p + "/5_zpseuaft2wv.png"));
        list.add(new PhotoItem(p + "/6_zps75rwnamz.png"));
        list.add(new PhotoItem(p + "/7_zps7u6ludpe.png"));
        list.add(new PhotoItem(p + "/8_zps2f95uboq.png"));
        list.add(new PhotoItem(p + "/9_zpsdqx1u7bk.png"));
        list.add(new PhotoItem(p + "/10_zpshfhdlbh2.png"));
        list.add(new PhotoItem(p + "/11_zpsfsml4b7t.png"));
        list.add(new PhotoItem(p + "/12_zpsdpqnxyhg.png"));
        // Three variants of 12 are added after 12 and before 13, in the order 12a1, 12a2, 12a, at
        // indices 12, 13 and 14. From here on the index no longer equals number minus one; 13 sits
        // at index 15.
        list.add(new PhotoItem(p + "/12a1_zpszizjojdo.png"));
        list.add(new PhotoItem(p + "/12a2_zpsir1dtlub.png"));
        list.add(new PhotoItem(p + "/12a_zpslkvkbonc.png"));
        // 13 is at index 15, two places later than its number suggests, because the three 12
        // variants come before it.
        list.add(new PhotoItem(p + "/13_zpsqdqp8iwx.png"));
        list.add(new PhotoItem(p + "/14_zps17jpcxj8.png"));
        list.add(new PhotoItem(p + "/15_zpskl111cjb.png"));
        list.add(new PhotoItem(p + "/16_zpsapgkewkq.png"));
        list.add(new PhotoItem(p + "/17_zpsoii7xys9.png"));
        list.add(new PhotoItem(p + "/18_zpslow6qo6m.png"));
        list.add(new PhotoItem(p + "/19_zpsuuncptkf.png"));
        list.add(new PhotoItem(p + "/20_zpsaenfte8o.png"));
        list.add(new PhotoItem(p + "/21_zpsxcid9u5g.png"));
        list.add(new PhotoItem(p + "/22_zpsc66xqk5j.png"));
        list.add(new PhotoItem(p + "/23_zpsl6lqi1am.png"));
        list.add(new PhotoItem(p + "/24_zpsyqsc4smz.png"));
        list.add(new PhotoItem(p + "/25_zpswp7ccabv.png"));
        list.add(new PhotoItem(p + "/26_zps0fnkc8kq.png"));
        list.add(new PhotoItem(p + "/27_zpscphd3apq.png"));
        list.add(new PhotoItem(p + "/28_zpsht4qaka2.png"));
        list.add(new PhotoItem(p + "/29_zpsses8x9rl.png"));
        list.add(new PhotoItem(p + "/30_zps0tihvxif.png"));
        list.add(new PhotoItem(p + "/31_zpsvvuwvswu.png"));
        list.add(new PhotoItem(p + "/32_zpssh8pnqm6.png"));
        list.add(new PhotoItem(p + "/33_zpsyondozwt.png"));
        list.add(new PhotoItem(p + "/34_zpsz2zwuaud.png"));
        list.add(new PhotoItem(p + "/35_zpsocer8jzr.png"));
        list.add(new PhotoItem(p + "/36_zpsy8yjgelk.png"));
        list.add(new PhotoItem(p + "/37_zpsdtotggct.png"));
        list.add(new PhotoItem(p + "/38_zps0wddtnxy.png"));
        list.add(new PhotoItem(p + "/39_zps9vhfsmu6.png"));
        list.add(new PhotoItem(p + "/40_zpshv9n9z98.png"));
        list.add(new PhotoItem(p + "/41_zpsvs6u2ro2.png"));
        list.add(new PhotoItem(p + "/42_zpsxld15p82.png"));
        list.add(new PhotoItem(p + "/43_zpsfybufqjn.png"));
        list.add(new PhotoItem(p + "/44_zpshquworbc.png"));
        list.add(new PhotoItem(p + "/45_zpsljj9ee4c.png"));
        list.add(new PhotoItem(p + "/46_zpstvqnlmsx.png"));
        list.add(new PhotoItem(p + "/47_zpspnboebgr.png"));
        list.add(new PhotoItem(p + "/48_zps2ykimyi5.png"));
        list.add(new PhotoItem(p + "/49_zpsgnnqxvyl.png"));
        list.add(new PhotoItem(p + "/50_zps3vwguztx.png"));
        list.add(new PhotoItem(p + "/51_zpsxdhhylgb.png"));
        list.add(new PhotoItem(p + "/52_zpsq55oxrqy.png"));
        list.add(new PhotoItem(p + "/53_zpsbbythman.png"));
        list.add(new PhotoItem(p + "/54_zpsj8vahejz.png"));
        list.add(new PhotoItem(p + "/55_zpsgwz83uwt.png"));
        list.add(new PhotoItem(p + "/56_zpshykq88im.png"));
        list.add(new PhotoItem(p + "/57_zpshjxeim6j.png"));
        // The sequence goes from 57 straight to 59, with no entry for 58. 59 therefore sits at
        // index 60 even though 57 was at index 59.
        list.add(new PhotoItem(p + "/59_zpslq4cbqwd.png"));
        list.add(new PhotoItem(p + "/60_zps6eexinpb.png"));
        // 60a follows 60 and comes before 61, the same pattern as the 12 variants, which pushes
        // every later entry one more place down.
        list.add(new PhotoItem(p + "/60a_zpsyq10kjzn.png"));
        list.add(new PhotoItem(p + "/61_zps6ljrzmaz.png"));
        list.add(new PhotoItem(p + "/62_zpssco5wmjk.png"));
        list.add(new PhotoItem(p + "/63_zps7vtipbzo.png"));
        list.add(new PhotoItem(p + "/64_zps9rfma8hw.png"));
        list.add(new PhotoItem(p + "/65_zpsemaacz29.png"));
        list.add(new PhotoItem(p + "/66_zpsgogc01kv.png"));
        list.add(new PhotoItem(p + "/67_zpsxjsgfjnz.png"));
        list.add(new PhotoItem(p + "/68_zpskmdbcxak.png"));
        list.add(new PhotoItem(p + "/69_zpsb8f6eqzg.png"));
        list.add(new PhotoItem(p + "/70_zpsdod4vfem.png"));
        list.add(new PhotoItem(p + "/71_zps2di6novd.png"));
        list.add(new PhotoItem(p + "/72_zpsxkt3sfok.png"));
        // Unlike the 12 and 60 variants, 73a and 73b are added before plain 73, and 74a likewise
        // precedes 74. Position therefore cannot be derived from the file name alone, and the
        // order of these lines is what fixes each index.
        list.add(new PhotoItem(p + "/73a_zpsd8pfkqf1.png"));
        list.add(new PhotoItem(p + "/73b_zpsocvqlwl8.png"));
        list.add(new PhotoItem(p + "/73_zpsmong3vzt.png"));
        list.add(new PhotoItem(p + "/74a_zpscdzqjfpc.png"));
        list.add(new PhotoItem(p + "/74_zpsphpuzgp5.png"));
        list.add(new PhotoItem(p + "/75_zpsoh2v2uj3.png"));
        // After 75 the next entry is 79, and 76, 77 and 78 have no line. Entries from 79 onward
        // run consecutively to 90.
        list.add(new PhotoItem(p + "/79_zpss9idlxvw.png"));
        list.add(new PhotoItem(p + "/80_zpsucdmins7.png"));
        list.add(new PhotoItem(p + "/81_zpsfodjmo0z.png"));
        list.add(new PhotoItem(p + "/82_zps5g3chlsv.png"));
        list.add(new PhotoItem(p + "/83_zpspjvvailq.png"));
        list.add(new PhotoItem(p + "/84_zpszsytchgi.png"));
        list.add(new PhotoItem(p + "/85_zpswljsl0sp.png"));
        list.add(new PhotoItem(p + "/86_zpslhdrjnhk.png"));
        list.add(new PhotoItem(p + "/87_zpslfnkee87.png"));
        list.add(new PhotoItem(p + "/88_zpsel0zh5l1.png"));
        list.add(new PhotoItem(p + "/89_zpsrkls1iol.png"));
        list.add(new PhotoItem(p + "/90_zpsums1jvdt.png"));
        // 91a is added before 91, matching the 73a and 74a pattern rather than the 12a and 60a
        // one.
        list.add(new PhotoItem(p + "/91a_zpsekr3uvby.png"));
        list.add(new PhotoItem(p + "/91_zpsqff8liig.png"));
        list.add(new PhotoItem(p + "/92_zps1lwntwk1.png"));
        list.add(new PhotoItem(p + "/93_zpslgdvcioa.png"));
        list.add(new PhotoItem(p + "/94_zpswfxowqtr.png"));
        list.add(new PhotoItem(p + "/95_zpsg9mpgjhb.png"));
        // Returns 99 entries, the last being 95 at index 98.
        return list;
    }

    // --- Android Emoji ---
    public static List<PhotoItem> androidEmojiStickers() {
        // The folder is kept in p and passed as the second argument, with each file name,
        // including its leading slash, as the first. Joining the two is left to PhotoItem. There
        // are 46 entries numbered 01 to 46 with no gaps, so an entry's index is its number minus
        // one.
        String p = "PhotoObject/AndroidEmoji";
        List<PhotoItem> list = new ArrayList<>();
        // Numbers are zero-padded to two digits (01 to 09). The padding is part of the literal
        // file name, so a name written "1_" would be a different string.
        list.add(new PhotoItem("/01_zps3nnulcij.png", p));
        list.add(new PhotoItem("/02_zpsavxva92o.png", p));
        list.add(new PhotoItem("/03_zpshx973yq4.png", p));
        list.add(new PhotoItem("/04_zpscnfam6k6.png", p));
        list.add(new PhotoItem("/05_zpsg5ssvcje.png", p));
        list.add(new PhotoItem("/06_zpscupv6xwk.png", p));
        list.add(new PhotoItem("/07_zpsa7guwoxu.png", p));
        list.add(new PhotoItem("/08_zpsc8yc3fdq.png", p));
        list.add(new PhotoItem("/09_zpszyiiodfn.png", p));
        list.add(new PhotoItem("/10_zpsyidfrew3.png", p));
        list.add(new PhotoItem("/11_zpsnwkmcpbg.png", p));
        list.add(new PhotoItem("/12_zpsqnmih7bd.png", p));
        list.add(new PhotoItem("/13_zpsltfefvyg.png", p));
        list.add(new PhotoItem("/14_zps5d1yke6z.png", p));
        list.add(new PhotoItem("/15_zpsortr0cbp.png", p));
        list.add(new PhotoItem("/16_zps4rssq0da.png", p));
        list.add(new PhotoItem("/17_zpsy71uvcwj.png", p));
        list.add(new PhotoItem("/18_zpsicd3xnfy.png", p));
        list.add(new PhotoItem("/19_zpsvx4s4lqw.png", p));
        list.add(new PhotoItem("/20_zpshjkirmaj.png", p));
        list.add(new PhotoItem("/21_zpsogqqf3pu.png", p));
        list.add(new PhotoItem("/22_zpswvsml9v7.png", p));
        list.add(new PhotoItem("/23_zps1hv2o5c9.png", p));
        // Entry 24 sits at index 23, following the number-minus-one rule for this list.
        list.add(new PhotoItem("/24_zpsbfflpmzu.png", p));
        list.add(new PhotoItem("/25_zpsfsdudiwv.png", p));
        list.add(new PhotoItem("/26_zpscosksqmj.png", p));
        list.add(new PhotoItem("/27_zpsenkch3wv.png", p));
        list.add(new PhotoItem("/28_zps2uonieur.png", p));
        list.add(new PhotoItem("/29_zpsywrvfukx.png", p));
        list.add(new PhotoItem("/30_zpssq3gzzie.png", p));
        list.add(new PhotoItem("/31_zpsdi4ooef8.png", p));
        list.add(new PhotoItem("/32_zpsdngjshhi.png", p));
        list.add(new PhotoItem("/33_zpsdc44qkoy.png", p));
        list.add(new PhotoItem("/34_zpstvyjijuc.png", p));
        list.add(new PhotoItem("/35_zpsq2fpauwi.png", p));
        list.add(new PhotoItem("/36_zpsyzn6l243.png", p));
        list.add(new PhotoItem("/37_zpsjn6deygc.png", p));
        list.add(new PhotoItem("/38_zps1rpdintl.png", p));
        list.add(new PhotoItem("/39_zpsko2vgwxb.png", p));
        list.add(new PhotoItem("/40_zpsmni3t2y0.png", p));
        list.add(new PhotoItem("/41_zps4pkbf2c1.png", p));
        list.add(new PhotoItem("/42_zps8cx33ztg.png", p));
        list.add(new PhotoItem("/43_zpsuzntwmpb.png", p));
        list.add(new PhotoItem("/44_zpsx1kogqnb.png", p));
        list.add(new PhotoItem("/45_zpse5c0shvn.png", p));
        list.add(new PhotoItem("/46_zpsfcbif4x0.png", p));
        // Returns 46 entries, ending with 46 at index 45.
        return list;
    }

    // --- Sticky Ball / Noen ---
    public static List<PhotoItem> stickyBallStickers() {
        // Holds a folder distinct from "APhotoObjects/StickyNoen" used by noenStickers, so the two
        // lists never share a path even where file names look alike. This list has 34 entries.
        String p = "APhotoObjects/StickyBallNoen";
        List<PhotoItem> list = new ArrayList<>();
        // The first three names have no letter prefix (7, 8, 9) and take indices 0 to 2, ahead of
        // every a-prefixed name.
        list.add(new PhotoItem("/7_zpsbvh5g5nz.png", p));
        list.add(new PhotoItem("/8_zpsn77ww5ub.png", p));
        list.add(new PhotoItem("/9_zpsvbir4sw4.png", p));
        // a1 through a6 follow at indices 3 to 8.
        list.add(new PhotoItem("/a1_zpsd0swftmv.png", p));
        list.add(new PhotoItem("/a2_zpsjv7fuak8.png", p));
        list.add(new PhotoItem("/a3_zpsmdhih6qy.png", p));
        list.add(new PhotoItem("/a4_zpsyjjesygf.png", p));
        list.add(new PhotoItem("/a5_zpsrvd3oqwn.png", p));
        list.add(new PhotoItem("/a6_zpsawf0tyel.png", p));
        // After a6 the next name is a10, and a7, a8 and a9 have no line. a10 is therefore at index
        // 9, and the index for a-names from here on is the number minus one.
        list.add(new PhotoItem("/a10_zps4up4jtcy.png", p));
        list.add(new PhotoItem("/a11_zpsgro9uxvh.png", p));
        list.add(new PhotoItem("/a12_zpssscjms3d.png", p));
        list.add(new PhotoItem("/a13_zpsi3uecoop.png", p));
        list.add(new PhotoItem("/a14_zps48wwvvke.png", p));
        list.add(new PhotoItem("/a15_zpsqai5qonk.png", p));
        list.add(new PhotoItem("/a16_zps02vxhpy3.png", p));
        list.add(new PhotoItem("/a17_zpspadtpnfw.png", p));
        list.add(new PhotoItem("/a18_zpskovvpoba.png", p));
        list.add(new PhotoItem("/a19_zpskglfshsk.png", p));
        list.add(new PhotoItem("/a20_zpso0ibnwkg.png", p));
        list.add(new PhotoItem("/a21_zpsmyuwstzc.png", p));
        list.add(new PhotoItem("/a22_zpspyonovbh.png", p));
        list.add(new PhotoItem("/a23_zps7ndqcrgn.png", p));
        list.add(new PhotoItem("/a24_zpscj4eb0va.png", p));
        list.add(new PhotoItem("/a25_zpsdcs7gidn.png", p));
        list.add(new PhotoItem("/a26_zpsfdoszvti.png", p));
        list.add(new PhotoItem("/a27_zps5pjbcdhb.png", p));
        list.add(new PhotoItem("/a28_zpsr10nmlrf.png", p));
        list.add(new PhotoItem("/a29_zpslokhz3ok.png", p));
        list.add(new PhotoItem("/a30_zpsq7snjg9q.png", p));
        list.add(new PhotoItem("/a31_zpsu2wbhfyx.png", p));
        list.add(new PhotoItem("/a32_zpsahfjvols.png", p));
        list.add(new PhotoItem("/a33_zps0p49gkuy.png", p));
        list.add(new PhotoItem("/a34_zpsqhnwxzb8.png", p));
        // Returns 34 entries, the last being a34 at index 33.
        return list;
    }

    // --- Resource-based stickers ---
    public static List<PhotoItem> resourceStickers() {
        // Every entry here goes through the PhotoItem overload that takes a DrawableIds field, so
        // no folder or file name string is involved. There are 89 entries drawn from sticker00 to
        // sticker89, with sticker76 the one number in that range not listed. The order is neither
        // ascending nor grouped by number.
        List<PhotoItem> list = new ArrayList<>();
        // sticker70, sticker72 and sticker75 are placed first, at indices 0, 1 and 2. As
        // elsewhere, the add order alone decides position.
        list.add(new PhotoItem(DrawableIds.sticker70));
        list.add(new PhotoItem(DrawableIds.sticker72));
        list.add(new PhotoItem(DrawableIds.sticker75));
        // sticker01 begins a run of mostly odd numbers (01, 02, 03, 05, 07, 10, 11, 13 …) at index
        // 3. The even numbers skipped here are added later, starting with sticker04 at index 30.
        list.add(new PhotoItem(DrawableIds.sticker01));
        list.add(new PhotoItem(DrawableIds.sticker02));
        list.add(new PhotoItem(DrawableIds.sticker03));
        list.add(new PhotoItem(DrawableIds.sticker05));
        list.add(new PhotoItem(DrawableIds.sticker07));
        list.add(new PhotoItem(DrawableIds.sticker10));
        list.add(new PhotoItem(DrawableIds.sticker11));
        list.add(new PhotoItem(DrawableIds.sticker13));
        list.add(new PhotoItem(DrawableIds.sticker15));
        list.add(new PhotoItem(DrawableIds.sticker17));
        list.add(new PhotoItem(DrawableIds.sticker21));
        list.add(new PhotoItem(DrawableIds.sticker22));
        list.add(new PhotoItem(DrawableIds.sticker24));
        list.add(new PhotoItem(DrawableIds.sticker27));
        list.add(new PhotoItem(DrawableIds.sticker28));
        list.add(new PhotoItem(DrawableIds.sticker31));
        // sticker19 is placed after sticker31 and before sticker39, out of numeric order. It sits
        // at index 19.
        list.add(new PhotoItem(DrawableIds.sticker19));
        list.add(new PhotoItem(DrawableIds.sticker39));
        list.add(new PhotoItem(DrawableIds.sticker51));
        list.add(new PhotoItem(DrawableIds.sticker63));
        list.add(new PhotoItem(DrawableIds.sticker66));
        list.add(new PhotoItem(DrawableIds.sticker69));
        list.add(new PhotoItem(DrawableIds.sticker33));
        list.add(new PhotoItem(DrawableIds.sticker37));
        list.add(new PhotoItem(DrawableIds.sticker35));
        list.add(new PhotoItem(DrawableIds.sticker73));
        list.add(new PhotoItem(DrawableIds.sticker74));
        // sticker04 starts the run that fills in many of the numbers passed over above (04, 06,
        // 08, 09, 12, 14 …), at index 30.
        list.add(new PhotoItem(DrawableIds.sticker04));
        list.add(new PhotoItem(DrawableIds.sticker06));
        list.add(new PhotoItem(DrawableIds.sticker08));
        list.add(new PhotoItem(DrawableIds.sticker09));
        list.add(new PhotoItem(DrawableIds.sticker12));
        list.add(new PhotoItem(DrawableIds.sticker14));
        list.add(new PhotoItem(DrawableIds.sticker16));
        list.add(new PhotoItem(DrawableIds.sticker18));
        list.add(new PhotoItem(DrawableIds.sticker20));
        list.add(new PhotoItem(DrawableIds.sticker40));
        list.add(new PhotoItem(DrawableIds.sticker52));
        list.add(new PhotoItem(DrawableIds.sticker64));
        list.add(new PhotoItem(DrawableIds.sticker67));
        list.add(new PhotoItem(DrawableIds.sticker68));
        list.add(new PhotoItem(DrawableIds.sticker71));
        // sticker00 appears only here, at index 45, well after higher-numbered fields.
        list.add(new PhotoItem(DrawableIds.sticker00));
        list.add(new PhotoItem(DrawableIds.sticker23));
        list.add(new PhotoItem(DrawableIds.sticker25));
        list.add(new PhotoItem(DrawableIds.sticker26));
        list.add(new PhotoItem(DrawableIds.sticker29));
        list.add(new PhotoItem(DrawableIds.sticker30));
        list.add(new PhotoItem(DrawableIds.sticker32));
        list.add(new PhotoItem(DrawableIds.sticker34));
        list.add(new PhotoItem(DrawableIds.sticker36));
        list.add(new PhotoItem(DrawableIds.sticker38));
        // sticker41 to sticker50 are added consecutively here, at indices 55 to 64.
        list.add(new PhotoItem(DrawableIds.sticker41));
        list.add(new PhotoItem(DrawableIds.sticker42));
        list.add(new PhotoItem(DrawableIds.sticker43));
        list.add(new PhotoItem(DrawableIds.sticker44));
        list.add(new PhotoItem(DrawableIds.sticker45));
        list.add(new PhotoItem(DrawableIds.sticker46));
        list.add(new PhotoItem(DrawableIds.sticker47));
        list.add(new PhotoItem(DrawableIds.sticker48));
        list.add(new PhotoItem(DrawableIds.sticker49));
        list.add(new PhotoItem(DrawableIds.sticker50));
        // sticker53 to sticker62 follow as another consecutive run, at indices 65 to 74, then
        // sticker65 at 75.
        list.add(new PhotoItem(DrawableIds.sticker53));
        list.add(new PhotoItem(DrawableIds.sticker54));
        list.add(new PhotoItem(DrawableIds.sticker55));
        list.add(new PhotoItem(DrawableIds.sticker56));
        list.add(new PhotoItem(DrawableIds.sticker57));
        list.add(new PhotoItem(DrawableIds.sticker58));
        list.add(new PhotoItem(DrawableIds.sticker59));
        list.add(new PhotoItem(DrawableIds.sticker60));
        list.add(new PhotoItem(DrawableIds.sticker61));
        list.add(new PhotoItem(DrawableIds.sticker62));
        list.add(new PhotoItem(DrawableIds.sticker65));
        // The tail is in descending order: sticker80, 79, 78 and 77, then sticker89 down to
        // sticker81. The final entry, at index 88, is sticker81.
        list.add(new PhotoItem(DrawableIds.sticker80));
        list.add(new PhotoItem(DrawableIds.sticker79));
        list.add(new PhotoItem(DrawableIds.sticker78));
        list.add(new PhotoItem(DrawableIds.sticker77));
        list.add(new PhotoItem(DrawableIds.sticker89));
        list.add(new PhotoItem(DrawableIds.sticker88));
        list.add(new PhotoItem(DrawableIds.sticker87));
        list.add(new PhotoItem(DrawableIds.sticker86));
        list.add(new PhotoItem(DrawableIds.sticker85));
        list.add(new PhotoItem(DrawableIds.sticker84));
        list.add(new PhotoItem(DrawableIds.sticker83));
        list.add(new PhotoItem(DrawableIds.sticker82));
        list.add(new PhotoItem(DrawableIds.sticker81));
        // Returns all 89 resource-backed entries in the order above.
        return list;
    }

    // --- Cute ---
    public static List<PhotoItem> cuteStickers() {
        // This is the only method whose file names are generated by a loop rather than listed one
        // by one. The folder is held in p and passed as the second argument.
        String p = "APhotoObjects/StickerCute2";
        List<PhotoItem> list = new ArrayList<>();
        // Bounds are inclusive on both ends, so exactly 146 entries are added, for i = 1 to 146.
        // Starting at 0 would add a "(0)" name, and changing 146 changes the count directly.
        for (int i = 1; i <= 146; i++) {
            // Builds each name by concatenation with no zero padding. i = 1 gives
            // "/stickercute2c_(1).png", i = 7 gives "/stickercute2c_(7).png", and i = 146 gives
            // "/stickercute2c_(146).png". The third argument, true, goes to the three-argument
            // PhotoItem overload. Only this method and flowerStickers pass it, and its effect is
            // defined in PhotoItem.
            list.add(new PhotoItem("/stickercute2c_(" + i + ").png", p, true));
        }
        // Returns 146 entries, where the entry built from i is at index i - 1, e.g. "(146)" at
        // index 145.
        return list;
    }

    // --- Emoji4 ---
    public static List<PhotoItem> emoji4Stickers() {
        // Shares the "PhotoObject" root, without a leading A, with the chat, Android emoji,
        // emoji5, Halloween, tag, trace and white-border lists. Every other folder here starts
        // with "APhotoObjects". The list holds 58 entries.
        String p = "PhotoObject/emoji4";
        List<PhotoItem> list = new ArrayList<>();
        // File names carry a percent-encoded space (%20) written directly into the literal, so
        // "a%201" is the letter a, an encoded space, then 1. A name typed with a real space would
        // be a different string from these.
        list.add(new PhotoItem("/a%201_zpsehgzezc4.png", p));
        list.add(new PhotoItem("/a%202_zps6twtjvsz.png", p));
        list.add(new PhotoItem("/a%203_zps1ixuzr6x.png", p));
        list.add(new PhotoItem("/a%204_zpspv6ph1cg.png", p));
        list.add(new PhotoItem("/a%205_zpsz6jgmnmb.png", p));
        list.add(new PhotoItem("/a%206_zpsltpge8fv.png", p));
        list.add(new PhotoItem("/a%207_zpsviewrldy.png", p));
        list.add(new PhotoItem("/a%208_zpso6xudv1o.png", p));
        list.add(new PhotoItem("/a%209_zps5ewzv03l.png", p));
        // For two-digit numbers the digits follow %20 directly. "a%2010" therefore reads as a,
        // encoded space, 10, and not as a%201 followed by 0.
        list.add(new PhotoItem("/a%2010_zpsfaq3ob2h.png", p));
        list.add(new PhotoItem("/a%2011_zpst3lcjhyk.png", p));
        list.add(new PhotoItem("/a%2012_zpsjb5uvym6.png", p));
        // Number 13, at index 12, is the last of the unbroken run 1–13. Number 14 has no line, so
        // 15 follows at index 13.
        list.add(new PhotoItem("/a%2013_zpsc6tebg0z.png", p));
        list.add(new PhotoItem("/a%2015_zpswy9iwjcu.png", p));
        list.add(new PhotoItem("/a%2016_zpsdqiou02c.png", p));
        list.add(new PhotoItem("/a%2017_zps1vtsidtx.png", p));
        list.add(new PhotoItem("/a%2018_zpsuapdai0i.png", p));
        // 19 is absent, so 20 comes straight after 18. The remaining gaps in this list are at 23,
        // 25, 29, 31, 33, 34, 37, 42, 44, 46, 48, 54, 57 and 59, so an entry's index cannot be
        // worked out from its number.
        list.add(new PhotoItem("/a%2020_zpse1aug7ky.png", p));
        list.add(new PhotoItem("/a%2021_zpsxasawkdi.png", p));
        list.add(new PhotoItem("/a%2022_zpswtgdrtwd.png", p));
        list.add(new PhotoItem("/a%2024_zpscle3jid8.png", p));
        list.add(new PhotoItem("/a%2026_zpsbrobs349.png", p));
        list.add(new PhotoItem("/a%2027_zpsh9lygvy4.png", p));
        list.add(new PhotoItem("/a%2028_zps0cmb3g38.png", p));
        list.add(new PhotoItem("/a%2030_zpsfw6aoias.png", p));
        list.add(new PhotoItem("/a%2032_zpsxt6yowfu.png", p));
        // 33 and 34 are both absent, so 35 follows 32 directly, at index 26.
        list.add(new PhotoItem("/a%2035_zps0d1yaldn.png", p));
        list.add(new PhotoItem("/a%2036_zpsezj6m4cd.png", p));
        list.add(new PhotoItem("/a%2038_zpsyucbbw6f.png", p));
        list.add(new PhotoItem("/a%2039_zpsqvercnpp.png", p));
        list.add(new PhotoItem("/a%2040_zpshghuikqn.png", p));
        list.add(new PhotoItem("/a%2041_zpsjj3rsz66.png", p));
        list.add(new PhotoItem("/a%2043_zpsep8zca2r.png", p));
        list.add(new PhotoItem("/a%2045_zps702qrbx9.png", p));
        list.add(new PhotoItem("/a%2047_zpswigxxxxo.png", p));
        list.add(new PhotoItem("/a%2049_zpsf9klrbha.png", p));
        list.add(new PhotoItem("/a%2050_zpsa5b2ayla.png", p));
        list.add(new PhotoItem("/a%2051_zpst3yrxsgi.png", p));
        list.add(new PhotoItem("/a%2052_zpsgxp4bnui.png", p));
        list.add(new PhotoItem("/a%2053_zpsjerbaa6a.png", p));
        list.add(new PhotoItem("/a%2055_zpshtv6qbfc.png", p));
        list.add(new PhotoItem("/a%2056_zps6boz1qlz.png", p));
        list.add(new PhotoItem("/a%2058_zpslbkn8acx.png", p));
        // From 60 onward the numbers run unbroken to 74. 60 is at index 43, so index = number - 17
        // over this run.
        list.add(new PhotoItem("/a%2060_zpscnkchxwt.png", p));
        list.add(new PhotoItem("/a%2061_zpsuwhvzrcr.png", p));
        list.add(new PhotoItem("/a%2062_zpsaqvauciu.png", p));
        list.add(new PhotoItem("/a%2063_zpsk2epsbyx.png", p));
        list.add(new PhotoItem("/a%2064_zpsdfuxjfoh.png", p));
        list.add(new PhotoItem("/a%2065_zpscmjtlxnh.png", p));
        list.add(new PhotoItem("/a%2066_zpseqxyxezc.png", p));
        list.add(new PhotoItem("/a%2067_zpssh1dc74o.png", p));
        list.add(new PhotoItem("/a%2068_zpsrznfi5cx.png", p));
        list.add(new PhotoItem("/a%2069_zpsny5hfpmb.png", p));
        list.add(new PhotoItem("/a%2070_zpsg2vqsycf.png", p));
        list.add(new PhotoItem("/a%2071_zps9nibkg7y.png", p));
        list.add(new PhotoItem("/a%2072_zpscouxdmjw.png", p));
        list.add(new PhotoItem("/a%2073_zpsbzxwbgz8.png", p));
        list.add(new PhotoItem("/a%2074_zpsalkpq5di.png", p));
        // Returns 58 entries, ending with 74 at index 57.
        return list;
    }

    // --- Emoji5 ---
    public static List<PhotoItem> emoji5Stickers() {
        // Holds a folder under the same "PhotoObject" root as emoji4, but names here are plain
        // zero-padded numbers without any encoded space. The list has 56 entries.
        String p = "PhotoObject/emoji5";
        List<PhotoItem> list = new ArrayList<>();
        // Runs from 01 to 56 with no gaps, so the index is the number minus one. 01 is at index 0.
        list.add(new PhotoItem("/01_zpsktamppyg.png", p));
        list.add(new PhotoItem("/02_zpsozpemo9m.png", p));
        list.add(new PhotoItem("/03_zpsxttt7uhm.png", p));
        list.add(new PhotoItem("/04_zpsqwzhk8p3.png", p));
        list.add(new PhotoItem("/05_zpsdjvvecnb.png", p));
        list.add(new PhotoItem("/06_zpsbd7wmt8c.png", p));
        list.add(new PhotoItem("/07_zpsh9s4g8si.png", p));
        list.add(new PhotoItem("/08_zpsh1onldfj.png", p));
        list.add(new PhotoItem("/09_zpspfgbbi9h.png", p));
        list.add(new PhotoItem("/10_zpsyz0uzvf3.png", p));
        list.add(new PhotoItem("/11_zpsq9wgr3jb.png", p));
        list.add(new PhotoItem("/12_zpsruqudzsu.png", p));
        list.add(new PhotoItem("/13_zps7fcmegit.png", p));
        list.add(new PhotoItem("/14_zps6qr4dqb7.png", p));
        list.add(new PhotoItem("/15_zpslbtswqvs.png", p));
        list.add(new PhotoItem("/16_zps9jcuvjli.png", p));
        list.add(new PhotoItem("/17_zps4tkg4l4g.png", p));
        list.add(new PhotoItem("/18_zps90mjxwep.png", p));
        list.add(new PhotoItem("/19_zpss7johybe.png", p));
        list.add(new PhotoItem("/20_zpsvler7aco.png", p));
        list.add(new PhotoItem("/21_zps2mhhhc70.png", p));
        list.add(new PhotoItem("/22_zpstswl19zv.png", p));
        list.add(new PhotoItem("/23_zpsfdmdhdex.png", p));
        list.add(new PhotoItem("/24_zpsamwvr4jn.png", p));
        // 25 sits at index 24, which confirms the number-minus-one rule for the middle of the
        // list.
        list.add(new PhotoItem("/25_zpsfdwttf0a.png", p));
        list.add(new PhotoItem("/26_zpsl68t9dxj.png", p));
        list.add(new PhotoItem("/27_zpsonosthp6.png", p));
        list.add(new PhotoItem("/28_zpsenohfiqq.png", p));
        list.add(new PhotoItem("/29_zpsc053ixkn.png", p));
        list.add(new PhotoItem("/30_zpsd2u1ykvv.png", p));
        list.add(new PhotoItem("/31_zpserpi4bjb.png", p));
        list.add(new PhotoItem("/32_zpsrgmdkmho.png", p));
        list.add(new PhotoItem("/33_zpsol3ai30i.png", p));
        list.add(new PhotoItem("/34_zpsxhidkak8.png", p));
        list.add(new PhotoItem("/35_zpsi35ndl1y.png", p));
        list.add(new PhotoItem("/36_zpsx8nahjxl.png", p));
        list.add(new PhotoItem("/37_zpsps8fudza.png", p));
        list.add(new PhotoItem("/38_zpswrbymtfk.png", p));
        list.add(new PhotoItem("/39_zps0xdevqtw.png", p));
        list.add(new PhotoItem("/40_zpszapqaf5l.png", p));
        list.add(new PhotoItem("/41_zpswsrmaboa.png", p));
        list.add(new PhotoItem("/42_zpsqzovdzun.png", p));
        list.add(new PhotoItem("/43_zps00v6d9p8.png", p));
        list.add(new PhotoItem("/44_zpsljicexnb.png", p));
        list.add(new PhotoItem("/45_zpsngix2qcp.png", p));
        list.add(new PhotoItem("/46_zpsuv1pv104.png", p));
        list.add(new PhotoItem("/47_zps1qadt5k6.png", p));
        list.add(new PhotoItem("/48_zpskow0mnmz.png", p));
        list.add(new PhotoItem("/49_zpsi0rybpza.png", p));
        list.add(new PhotoItem("/50_zps8h8zpnvo.png", p));
        list.add(new PhotoItem("/51_zpslrfsmfwo.png", p));
        list.add(new PhotoItem("/52_zps2alq7y27.png", p));
        list.add(new PhotoItem("/53_zps78hr2ry1.png", p));
        list.add(new PhotoItem("/54_zps2rqbuzyx.png", p));
        list.add(new PhotoItem("/55_zpsnbqamxlt.png", p));
        list.add(new PhotoItem("/56_zpszg2zk2af.png", p));
        // Returns 56 entries, ending with 56 at index 55.
        return list;
    }

    // --- Flower ---
    public static List<PhotoItem> flowerStickers() {
        // The folder is used exactly as written. Every one of the 42 entries below uses the
        // three-argument form with true, the same flag as cuteStickers.
        String p = "APhotoObjects/StickyFllower";
        List<PhotoItem> list = new ArrayList<>();
        // Numbers here are hand-picked: 1, 2, 4, 7 and 8 come first, at indices 0 to 4. 3, 5, 6
        // and 9 have no line.
        list.add(new PhotoItem("/flowersticker_(1).png", p, true));
        list.add(new PhotoItem("/flowersticker_(2).png", p, true));
        list.add(new PhotoItem("/flowersticker_(4).png", p, true));
        list.add(new PhotoItem("/flowersticker_(7).png", p, true));
        list.add(new PhotoItem("/flowersticker_(8).png", p, true));
        // From 10 the numbers run consecutively up to 17, at indices 5 to 12.
        list.add(new PhotoItem("/flowersticker_(10).png", p, true));
        list.add(new PhotoItem("/flowersticker_(11).png", p, true));
        list.add(new PhotoItem("/flowersticker_(12).png", p, true));
        list.add(new PhotoItem("/flowersticker_(13).png", p, true));
        list.add(new PhotoItem("/flowersticker_(14).png", p, true));
        list.add(new PhotoItem("/flowersticker_(15).png", p, true));
        list.add(new PhotoItem("/flowersticker_(16).png", p, true));
        list.add(new PhotoItem("/flowersticker_(17).png", p, true));
        // Four lettered variants of 17 follow plain 17, with the letter placed after the closing
        // parenthesis, as in "(17)a". The loop pattern in cuteStickers could not produce names of
        // this shape, which is one reason this list is written out by hand. 17a to 17d sit at
        // indices 13 to 16.
        list.add(new PhotoItem("/flowersticker_(17)a.png", p, true));
        list.add(new PhotoItem("/flowersticker_(17)b.png", p, true));
        list.add(new PhotoItem("/flowersticker_(17)c.png", p, true));
        list.add(new PhotoItem("/flowersticker_(17)d.png", p, true));
        // 18 is at index 17, and 18 to 42 run without gaps, so index = number - 1 for the rest of
        // the list.
        list.add(new PhotoItem("/flowersticker_(18).png", p, true));
        list.add(new PhotoItem("/flowersticker_(19).png", p, true));
        list.add(new PhotoItem("/flowersticker_(20).png", p, true));
        list.add(new PhotoItem("/flowersticker_(21).png", p, true));
        list.add(new PhotoItem("/flowersticker_(22).png", p, true));
        list.add(new PhotoItem("/flowersticker_(23).png", p, true));
        list.add(new PhotoItem("/flowersticker_(24).png", p, true));
        list.add(new PhotoItem("/flowersticker_(25).png", p, true));
        list.add(new PhotoItem("/flowersticker_(26).png", p, true));
        list.add(new PhotoItem("/flowersticker_(27).png", p, true));
        list.add(new PhotoItem("/flowersticker_(28).png", p, true));
        list.add(new PhotoItem("/flowersticker_(29).png", p, true));
        list.add(new PhotoItem("/flowersticker_(30).png", p, true));
        list.add(new PhotoItem("/flowersticker_(31).png", p, true));
        list.add(new PhotoItem("/flowersticker_(32).png", p, true));
        list.add(new PhotoItem("/flowersticker_(33).png", p, true));
        list.add(new PhotoItem("/flowersticker_(34).png", p, true));
        list.add(new PhotoItem("/flowersticker_(35).png", p, true));
        list.add(new PhotoItem("/flowersticker_(36).png", p, true));
        list.add(new PhotoItem("/flowersticker_(37).png", p, true));
        list.add(new PhotoItem("/flowersticker_(38).png", p, true));
        list.add(new PhotoItem("/flowersticker_(39).png", p, true));
        list.add(new PhotoItem("/flowersticker_(40).png", p, true));
        list.add(new PhotoItem("/flowersticker_(41).png", p, true));
        list.add(new PhotoItem("/flowersticker_(42).png", p, true));
        // Returns 42 entries, the last being 42 at index 41.
        return list;
    }

    // --- Gau Bong ---
    public static List<PhotoItem> gauBongStickers() {
        // Builds 71 entries, a1 to a71, with no gaps, all through the two-argument form.
        String p = "APhotoObjects/StickerGauBong";
        List<PhotoItem> list = new ArrayList<>();
        // Like most a-prefixed lists, index = number - 1, so a1 is at index 0.
        list.add(new PhotoItem("/a1_zps5oixbrr8.png", p));
        list.add(new PhotoItem("/a2_zpsbuwyamve.png", p));
        list.add(new PhotoItem("/a3_zpssnhcr5iy.png", p));
        list.add(new PhotoItem("/a4_zpslgvep4jq.png", p));
        list.add(new PhotoItem("/a5_zps4atvzfgt.png", p));
        list.add(new PhotoItem("/a6_zpsrr8ptwou.png", p));
        list.add(new PhotoItem("/a7_zpsypoexycz.png", p));
        list.add(new PhotoItem("/a8_zps7yw9y74l.png", p));
        list.add(new PhotoItem("/a9_zpsrj6igxgm.png", p));
        list.add(new PhotoItem("/a10_zpswprxo3jl.png", p));
        list.add(new PhotoItem("/a11_zpsj0vojhfm.png", p));
        list.add(new PhotoItem("/a12_zpsqotogegj.png", p));
        list.add(new PhotoItem("/a13_zps99lgfyvk.png", p));
        list.add(new PhotoItem("/a14_zpshovh3n5m.png", p));
        list.add(new PhotoItem("/a15_zpsofwuajln.png", p));
        list.add(new PhotoItem("/a16_zpsqzgdjzuu.png", p));
        list.add(new PhotoItem("/a17_zpslohjmogg.png", p));
        list.add(new PhotoItem("/a18_zpsd4upfcyt.png", p));
        list.add(new PhotoItem("/a19_zpsgvfk2o8l.png", p));
        list.add(new PhotoItem("/a20_zpsabijcudx.png", p));
        list.add(new PhotoItem("/a21_zpshm5zplxs.png", p));
        list.add(new PhotoItem("/a22_zpsshzhtnzl.png", p));
        list.add(new PhotoItem("/a23_zpswoyd6pmd.png", p));
        list.add(new PhotoItem("/a24_zpslfqifvia.png", p));
        list.add(new PhotoItem("/a25_zps8u9m5hzj.png", p));
        list.add(new PhotoItem("/a26_zpsoingqzum.png", p));
        list.add(new PhotoItem("/a27_zpsc4wqi9zv.png", p));
        list.add(new PhotoItem("/a28_zpspbsvphux.png", p));
        list.add(new PhotoItem("/a29_zps7rqp32wg.png", p));
        list.add(new PhotoItem("/a30_zpsdickhhc5.png", p));
        list.add(new PhotoItem("/a31_zpswurdg1h0.png", p));
        list.add(new PhotoItem("/a32_zpsamcbggll.png", p));
        list.add(new PhotoItem("/a33_zpswpksn55y.png", p));
        list.add(new PhotoItem("/a34_zpsd2uab9ob.png", p));
        list.add(new PhotoItem("/a35_zpsm3685wtl.png", p));
        // a36 is at index 35, midway through the 71 entries.
        list.add(new PhotoItem("/a36_zpsipmxypvd.png", p));
        list.add(new PhotoItem("/a37_zpsbossmwv1.png", p));
        list.add(new PhotoItem("/a38_zpsrglpvhhi.png", p));
        list.add(new PhotoItem("/a39_zpsd1trveus.png", p));
        list.add(new PhotoItem("/a40_zpszkdv2w5m.png", p));
        list.add(new PhotoItem("/a41_zps0gxtb4ba.png", p));
        list.add(new PhotoItem("/a42_zpsa1ojbaj8.png", p));
        list.add(new PhotoItem("/a43_zpsxvoaxmmp.png", p));
        list.add(new PhotoItem("/a44_zpsfy26dcrl.png", p));
        list.add(new PhotoItem("/a45_zpscpzg6ube.png", p));
        list.add(new PhotoItem("/a46_zpsk1yiblpf.png", p));
        list.add(new PhotoItem("/a47_zpsxyvthycs.png", p));
        list.add(new PhotoItem("/a48_zpswgtk9e4h.png", p));
        list.add(new PhotoItem("/a49_zpsef81ob1h.png", p));
        list.add(new PhotoItem("/a50_zpsklhrvnjq.png", p));
        list.add(new PhotoItem("/a51_zpskox4y1ry.png", p));
        list.add(new PhotoItem("/a52_zpsqjuqdulc.png", p));
        list.add(new PhotoItem("/a53_zpsytpz7ucr.png", p));
        list.add(new PhotoItem("/a54_zpsrkthpges.png", p));
        list.add(new PhotoItem("/a55_zpswxwz6lrk.png", p));
        list.add(new PhotoItem("/a56_zpsafbsdwos.png", p));
        list.add(new PhotoItem("/a57_zpspkyed12r.png", p));
        list.add(new PhotoItem("/a58_zpsxfs4xa60.png", p));
        list.add(new PhotoItem("/a59_zpsdm7u8gdp.png", p));
        list.add(new PhotoItem("/a60_zps0xnzhxkc.png", p));
        list.add(new PhotoItem("/a61_zps9lswizhg.png", p));
        list.add(new PhotoItem("/a62_zps5eatkvqz.png", p));
        list.add(new PhotoItem("/a63_zps3m2ahmlc.png", p));
        list.add(new PhotoItem("/a64_zpspv80ceqa.png", p));
        list.add(new PhotoItem("/a65_zpsrm8soyu5.png", p));
        list.add(new PhotoItem("/a66_zpszmxmr7tm.png", p));
        list.add(new PhotoItem("/a67_zpsu6iy97wq.png", p));
        list.add(new PhotoItem("/a68_zpspajtk08o.png", p));
        list.add(new PhotoItem("/a69_zpsdsyycw8b.png", p));
        list.add(new PhotoItem("/a70_zpscbjfwhfz.png", p));
        list.add(new PhotoItem("/a71_zpsl1yc5zsx.png", p));
        // Returns 71 entries, ending with a71 at index 70.
        return list;
    }

    // --- Halloween ---
    public static List<PhotoItem> halloweenStickers() {
        // Builds 88 entries named oa1 to oa88 in the "PhotoObject" root, with no numbering gaps.
        String p = "PhotoObject/StickyHalloween";
        List<PhotoItem> list = new ArrayList<>();
        // oa1 is at index 0, and each later entry sits at its number minus one.
        list.add(new PhotoItem("/oa1_zps5b690323.png", p));
        list.add(new PhotoItem("/oa2_zpsb80ab138.png", p));
        list.add(new PhotoItem("/oa3_zps2fd05574.png", p));
        list.add(new PhotoItem("/oa4_zps90c99b76.png", p));
        list.add(new PhotoItem("/oa5_zpsb1fa32ae.png", p));
        list.add(new PhotoItem("/oa6_zps78da7a7c.png", p));
        list.add(new PhotoItem("/oa7_zps43958736.png", p));
        list.add(new PhotoItem("/oa8_zpsf235322f.png", p));
        list.add(new PhotoItem("/oa9_zps7f8f0d52.png", p));
        list.add(new PhotoItem("/oa10_zpsa0f84595.png", p));
        list.add(new PhotoItem("/oa11_zps394c49a2.png", p));
        list.add(new PhotoItem("/oa12_zps2df240fc.png", p));
        list.add(new PhotoItem("/oa13_zpsb9d6e7b0.png", p));
        list.add(new PhotoItem("/oa14_zps5356d2e3.png", p));
        list.add(new PhotoItem("/oa15_zpsc7cc18ac.png", p));
        list.add(new PhotoItem("/oa16_zps452de2b1.png", p));
        list.add(new PhotoItem("/oa17_zps4e37ca09.png", p));
        list.add(new PhotoItem("/oa18_zps8c066dce.png", p));
        list.add(new PhotoItem("/oa19_zps558ceb8c.png", p));
        list.add(new PhotoItem("/oa20_zpsf99167e5.png", p));
        list.add(new PhotoItem("/oa21_zps435d6052.png", p));
        list.add(new PhotoItem("/oa22_zps8ee2e44f.png", p));
        list.add(new PhotoItem("/oa23_zps5f6a54c5.png", p));
        list.add(new PhotoItem("/oa24_zps61d0aac2.png", p));
        list.add(new PhotoItem("/oa25_zpsb77fadda.png", p));
        list.add(new PhotoItem("/oa26_zps47792ae0.png", p));
        list.add(new PhotoItem("/oa27_zpsef697d51.png", p));
        list.add(new PhotoItem("/oa28_zpsa46265c6.png", p));
        list.add(new PhotoItem("/oa29_zps1bdf9d87.png", p));
        list.add(new PhotoItem("/oa30_zps80ad8437.png", p));
        list.add(new PhotoItem("/oa31_zpsd543fcf9.png", p));
        list.add(new PhotoItem("/oa32_zps821b05ae.png", p));
        list.add(new PhotoItem("/oa33_zps30c94da8.png", p));
        list.add(new PhotoItem("/oa34_zpsa5ca8321.png", p));
        list.add(new PhotoItem("/oa35_zpse6b88cb8.png", p));
        list.add(new PhotoItem("/oa36_zps58bed193.png", p));
        list.add(new PhotoItem("/oa37_zps3fa2d991.png", p));
        list.add(new PhotoItem("/oa38_zpsc640c02c.png", p));
        list.add(new PhotoItem("/oa39_zps6f8f0fb1.png", p));
        list.add(new PhotoItem("/oa40_zps0c695c48.png", p));
        list.add(new PhotoItem("/oa41_zpsbd5f2260.png", p));
        list.add(new PhotoItem("/oa42_zps2bc7d8fb.png", p));
        list.add(new PhotoItem("/oa43_zpsd6debbea.png", p));
        list.add(new PhotoItem("/oa44_zps09cc8c05.png", p));
        // oa45 is at index 44, a spot check of the number-minus-one rule.
        list.add(new PhotoItem("/oa45_zps8b6e804f.png", p));
        list.add(new PhotoItem("/oa46_zps489c4705.png", p));
        list.add(new PhotoItem("/oa47_zps46a81430.png", p));
        list.add(new PhotoItem("/oa48_zps4fe3bbd1.png", p));
        list.add(new PhotoItem("/oa49_zps80a79920.png", p));
        list.add(new PhotoItem("/oa50_zps42a9a8ab.png", p));
        list.add(new PhotoItem("/oa51_zps06138bd3.png", p));
        list.add(new PhotoItem("/oa52_zpsa33f2c1a.png", p));
        list.add(new PhotoItem("/oa53_zpsfba21364.png", p));
        list.add(new PhotoItem("/oa54_zpsbc784bf0.png", p));
        list.add(new PhotoItem("/oa55_zps341662b3.png", p));
        list.add(new PhotoItem("/oa56_zps7ef78e11.png", p));
        list.add(new PhotoItem("/oa57_zpsd2b4d505.png", p));
        list.add(new PhotoItem("/oa58_zps50cd2bce.png", p));
        list.add(new PhotoItem("/oa59_zpsbd64e514.png", p));
        list.add(new PhotoItem("/oa60_zps0f987ad4.png", p));
        list.add(new PhotoItem("/oa61_zpsfeb0ed4b.png", p));
        list.add(new PhotoItem("/oa62_zpsa57148c4.png", p));
        list.add(new PhotoItem("/oa63_zps875be1c0.png", p));
        list.add(new PhotoItem("/oa64_zps84ee3920.png", p));
        list.add(new PhotoItem("/oa65_zps0cc07376.png", p));
        list.add(new PhotoItem("/oa66_zpsc3cd4204.png", p));
        list.add(new PhotoItem("/oa67_zps7a59f541.png", p));
        list.add(new PhotoItem("/oa68_zpsec17acae.png", p));
        list.add(new PhotoItem("/oa69_zpsdec3a94b.png", p));
        list.add(new PhotoItem("/oa70_zps711860ce.png", p));
        list.add(new PhotoItem("/oa71_zpsb2df864f.png", p));
        list.add(new PhotoItem("/oa72_zpsf1deef30.png", p));
        list.add(new PhotoItem("/oa73_zpsee4ab42d.png", p));
        list.add(new PhotoItem("/oa74_zpsadeb1365.png", p));
        list.add(new PhotoItem("/oa75_zps887eaf0f.png", p));
        list.add(new PhotoItem("/oa76_zpsdfe01468.png", p));
        list.add(new PhotoItem("/oa77_zpsa021a04d.png", p));
        list.add(new PhotoItem("/oa78_zpsab550459.png", p));
        list.add(new PhotoItem("/oa79_zpsda3d09a8.png", p));
        list.add(new PhotoItem("/oa80_zpse40c6bae.png", p));
        list.add(new PhotoItem("/oa81_zps940e7414.png", p));
        list.add(new PhotoItem("/oa82_zps45e5d04e.png", p));
        list.add(new PhotoItem("/oa83_zps6acff611.png", p));
        list.add(new PhotoItem("/oa84_zps8d7f402e.png", p));
        list.add(new PhotoItem("/oa85_zps2d8ad979.png", p));
        list.add(new PhotoItem("/oa86_zps98788255.png", p));
        list.add(new PhotoItem("/oa87_zps2073666d.png", p));
        list.add(new PhotoItem("/oa88_zps08679295.png", p));
        // Returns 88 entries, ending with oa88 at index 87.
        return list;
    }

    // --- Sticky Love ---
    public static List<PhotoItem> stickyLoveStickers() {
        // This list is also the base that loveStickers extends in place, so it must stay a fresh
        // modifiable list on each call. It holds 150 entries, a1 to a150.
        String p = "APhotoObjects/StickyLove";
        List<PhotoItem> list = new ArrayList<>();
        // The first twelve entries, a1 to a12, use the one-argument form with the folder joined in
        // front of the file name. From a13 the two-argument form is used. Both overloads appear in
        // the same list, so when editing an existing line keep the form it already has, since any
        // difference in behaviour lies in PhotoItem.
        list.add(new PhotoItem(p + "/a1_zpslr4hqr8c.png"));
        list.add(new PhotoItem(p + "/a2_zpsx1uogog0.png"));
        list.add(new PhotoItem(p + "/a3_zpszvrgmfn5.png"));
        list.add(new PhotoItem(p + "/a4_zpstaam3z00.png"));
        list.add(new PhotoItem(p + "/a5_zpsjhuljyku.png"));
        list.add(new PhotoItem(p + "/a6_zpshdy9zrtp.png"));
        list.add(new PhotoItem(p + "/a7_zpszfsemtif.png"));
        list.add(new PhotoItem(p + "/a8_zpsov9wgcvb.png"));
        list.add(new PhotoItem(p + "/a9_zpsutzlovec.png"));
        list.add(new PhotoItem(p + "/a10_zpsuqgfjfed.png"));
        list.add(new PhotoItem(p + "/a11_zpsubxibdiq.png"));
        list.add(new PhotoItem(p + "/a12_zpsvcymqhaw.png"));
        // a13, at index 12, is the first entry built with the folder as a separate second
        // argument.
        list.add(new PhotoItem("/a13_zpsnodjkinv.png", p));
        list.add(new PhotoItem("/a14_zps4d1mlf9d.png", p));
        list.add(new PhotoItem("/a15_zps35pnlijq.png", p));
        list.add(new PhotoItem("/a16_zpsuddcwoup.png", p));
        list.add(new PhotoItem("/a17_zps2mgwsjt3.png", p));
        list.add(new PhotoItem("/a18_zpsdwsri33e.png", p));
        list.add(new PhotoItem("/a19_zpsgeou0awq.png", p));
        list.add(new PhotoItem("/a20_zpsihicsf7i.png", p));
        list.add(new PhotoItem("/a21_zpszjvcyyqj.png", p));
        list.add(new PhotoItem("/a22_zpswo7humzv.png", p));
        list.add(new PhotoItem("/a23_zps00eppiqh.png", p));
        list.add(new PhotoItem("/a24_zpsgooeswlh.png", p));
        list.add(new PhotoItem("/a25_zps90lsurto.png", p));
        list.add(new PhotoItem("/a26_zpsseinaqhn.png", p));
        list.add(new PhotoItem("/a27_zpsgqlnfvud.png", p));
        list.add(new PhotoItem("/a28_zpsyrq9emww.png", p));
        list.add(new PhotoItem("/a29_zpsipjn2dok.png", p));
        list.add(new PhotoItem("/a30_zpsnvdru9wf.png", p));
        list.add(new PhotoItem("/a31_zpsgmqamkpo.png", p));
        list.add(new PhotoItem("/a32_zpsndmorkio.png", p));
        list.add(new PhotoItem("/a33_zpswyftl7hw.png", p));
        list.add(new PhotoItem("/a34_zpsi3hwqfxi.png", p));
        list.add(new PhotoItem("/a35_zps5bzqctza.png", p));
        list.add(new PhotoItem("/a36_zpskdiu8j1a.png", p));
        list.add(new PhotoItem("/a37_zpspngyqgnu.png", p));
        list.add(new PhotoItem("/a38_zps7tnxqaob.png", p));
        list.add(new PhotoItem("/a39_zpscxammals.png", p));
        list.add(new PhotoItem("/a40_zpsvhhcy1pb.png", p));
        list.add(new PhotoItem("/a41_zpsq5nxdkjh.png", p));
        list.add(new PhotoItem("/a42_zps6sepzfzi.png", p));
        list.add(new PhotoItem("/a43_zps3p1r5ejn.png", p));
        list.add(new PhotoItem("/a44_zpsdxbcjon8.png", p));
        list.add(new PhotoItem("/a45_zpsgcdvdsvw.png", p));
        list.add(new PhotoItem("/a46_zpsxkuorezr.png", p));
        list.add(new PhotoItem("/a47_zpsxvg5usff.png", p));
        list.add(new PhotoItem("/a48_zpseoggshsd.png", p));
        list.add(new PhotoItem("/a49_zpsbxirzqpb.png", p));
        // a50 is at index 49. Numbering here has no gaps, so the index is always the number minus
        // one.
        list.add(new PhotoItem("/a50_zpsr0d2ucd9.png", p));
        list.add(new PhotoItem("/a51_zpsbvaeo8yf.png", p));
        list.add(new PhotoItem("/a52_zpssi4w5u8j.png", p));
        list.add(new PhotoItem("/a53_zpsizwikpmi.png", p));
        list.add(new PhotoItem("/a54_zpszsupqv4m.png", p));
        list.add(new PhotoItem("/a55_zps8jd9tkek.png", p));
        list.add(new PhotoItem("/a56_zpsepqdkwg7.png", p));
        list.add(new PhotoItem("/a57_zpsqev3ls0r.png", p));
        list.add(new PhotoItem("/a58_zps3w5uwd0e.png", p));
        list.add(new PhotoItem("/a59_zpsfbttf2h2.png", p));
        list.add(new PhotoItem("/a60_zpsgzdnoxjo.png", p));
        list.add(new PhotoItem("/a61_zpsarqyh9px.png", p));
        list.add(new PhotoItem("/a62_zpsxgnvizp5.png", p));
        list.add(new PhotoItem("/a63_zpsqlaxbqfg.png", p));
        list.add(new PhotoItem("/a64_zpslqddrawn.png", p));
        list.add(new PhotoItem("/a65_zpsueoacyrw.png", p));
        list.add(new PhotoItem("/a66_zpshksnx4tw.png", p));
        list.add(new PhotoItem("/a67_zpsyxptmaw7.png", p));
        list.add(new PhotoItem("/a68_zpsbesjtgu3.png", p));
        list.add(new PhotoItem("/a69_zps2foleyzi.png", p));
        list.add(new PhotoItem("/a70_zpswjhvm6sj.png", p));
        list.add(new PhotoItem("/a71_zpsa2yckt70.png", p));
        list.add(new PhotoItem("/a72_zpsedlhy2id.png", p));
        list.add(new PhotoItem("/a73_zpsvkbb6nkv.png", p));
        list.add(new PhotoItem("/a74_zps3yzh3abw.png", p));
        list.add(new PhotoItem("/a75_zpsemvvsv8i.png", p));
        list.add(new PhotoItem("/a76_zpsnpxcybvr.png", p));
        list.add(new PhotoItem("/a77_zpsqhkksqto.png", p));
        list.add(new PhotoItem("/a78_zpsik1zvymy.png", p));
        list.add(new PhotoItem("/a79_zpsvair08ut.png", p));
        list.add(new PhotoItem("/a80_zpsg11fnmtf.png", p));
        list.add(new PhotoItem("/a81_zps03v7rtmi.png", p));
        list.add(new PhotoItem("/a82_zpssxgx95z0.png", p));
        list.add(new PhotoItem("/a83_zpspkhk1wmk.png", p));
        list.add(new PhotoItem("/a84_zpsymhjgjn4.png", p));
        list.add(new PhotoItem("/a85_zpsnoq5opsh.png", p));
        list.add(new PhotoItem("/a86_zpsagztew3h.png", p));
        list.add(new PhotoItem("/a87_zpstsvpbern.png", p));
        list.add(new PhotoItem("/a88_zps4rsgpcan.png", p));
        list.add(new PhotoItem("/a89_zps6ojt9s60.png", p));
        list.add(new PhotoItem("/a90_zpsxmjuczkf.png", p));
        list.add(new PhotoItem("/a91_zpslgihxf8j.png", p));
        list.add(new PhotoItem("/a92_zpswro1xfvy.png", p));
        list.add(new PhotoItem("/a93_zpsibioliqn.png", p));
        list.add(new PhotoItem("/a94_zpso5nynig0.png", p));
        list.add(new PhotoItem("/a95_zpsuvlcfuof.png", p));
        list.add(new PhotoItem("/a96_zpstlnz8fa3.png", p));
        list.add(new PhotoItem("/a97_zpsxqr2wx0r.png", p));
        list.add(new PhotoItem("/a98_zpsooiikbzu.png", p));
        list.add(new PhotoItem("/a99_zpsesurjuxm.png", p));
        // a100 reaches three digits at index 99. The literal simply gains a digit, as there is no
        // zero padding in this list.
        list.add(new PhotoItem("/a100_zpsisfpj7z8.png", p));
        list.add(new PhotoItem("/a101_zpsx9u27pj5.png", p));
        list.add(new PhotoItem("/a102_zpsctmyurpq.png", p));
        list.add(new PhotoItem("/a103_zpsbkqgfonr.png", p));
        list.add(new PhotoItem("/a104_zpsquvgwaj7.png", p));
        list.add(new PhotoItem("/a105_zpspq0ggxe2.png", p));
        list.add(new PhotoItem("/a106_zpssfzpiaxt.png", p));
        list.add(new PhotoItem("/a107_zpsmrek7htb.png", p));
        list.add(new PhotoItem("/a108_zpsbodxirsf.png", p));
        list.add(new PhotoItem("/a109_zpsytlvfjan.png", p));
        list.add(new PhotoItem("/a110_zps7fb3juvd.png", p));
        list.add(new PhotoItem("/a111_zpsipyqsdle.png", p));
        list.add(new PhotoItem("/a112_zpsnptsialn.png", p));
        list.add(new PhotoItem("/a113_zpsqd4wwnke.png", p));
        list.add(new PhotoItem("/a114_zpsuaunvrlw.png", p));
        list.add(new PhotoItem("/a115_zpszfrxyp49.png", p));
        list.add(new PhotoItem("/a116_zpsrbwbmkhq.png", p));
        list.add(new PhotoItem("/a117_zpsfqljxbff.png", p));
        list.add(new PhotoItem("/a118_zpspnorgk6r.png", p));
        list.add(new PhotoItem("/a119_zps2sjav3gx.png", p));
        list.add(new PhotoItem("/a120_zpszplj8yqq.png", p));
        list.add(new PhotoItem("/a121_zpsn1fd0xeb.png", p));
        list.add(new PhotoItem("/a122_zpsn8qajadu.png", p));
        list.add(new PhotoItem("/a123_zpsyaqzqcu5.png", p));
        list.add(new PhotoItem("/a124_zpszyg6q4el.png", p));
        list.add(new PhotoItem("/a125_zpsjt5bnz6j.png", p));
        list.add(new PhotoItem("/a126_zpsk1fdae9k.png", p));
        list.add(new PhotoItem("/a127_zpsb8c94366.png", p));
        list.add(new PhotoItem("/a128_zpseecd4pev.png", p));
        list.add(new PhotoItem("/a129_zps2ge3lyx8.png", p));
        list.add(new PhotoItem("/a130_zpsnkleaagq.png", p));
        list.add(new PhotoItem("/a131_zpsaaluoq48.png", p));
        list.add(new PhotoItem("/a132_zps4emy4ilm.png", p));
        list.add(new PhotoItem("/a133_zpsxzfmsrhy.png", p));
        list.add(new PhotoItem("/a134_zps1efgz8dc.png", p));
        list.add(new PhotoItem("/a135_zpsr9o48z7p.png", p));
        list.add(new PhotoItem("/a136_zpsuyv1x32l.png", p));
        list.add(new PhotoItem("/a137_zps8yx5v20g.png", p));
        list.add(new PhotoItem("/a138_zps0kqy0ffw.png", p));
        list.add(new PhotoItem("/a139_zps3gtqmobn.png", p));
        list.add(new PhotoItem("/a140_zpsbyoorbz7.png", p));
        list.add(new PhotoItem("/a141_zps6zfwumkt.png", p));
        list.add(new PhotoItem("/a142_zpsuvhtmnxv.png", p));
        list.add(new PhotoItem("/a143_zpssufyxnbu.png", p));
        list.add(new PhotoItem("/a144_zpspgqpqlqa.png", p));
        list.add(new PhotoItem("/a145_zpswm5vpnif.png", p));
        list.add(new PhotoItem("/a146_zpsuk5qhjtm.png", p));
        list.add(new PhotoItem("/a147_zpsltzrjca4.png", p));
        list.add(new PhotoItem("/a148_zpsoph0k2tx.png", p));
        list.add(new PhotoItem("/a149_zps0s3pxbij.png", p));
        // a150 is the last StickyLove entry, at index 149. In the combined loveStickers result the
        // StickyLove2 entries start right after it, at index 150.
        list.add(new PhotoItem("/a150_zpsshxakfow.png", p));
        // Returns the 150-entry list to either a direct caller or loveStickers, which appends to
        // it.
        return list;
    }

    // --- Sticky Love 2 ---
    public static List<PhotoItem> stickyLove2Stickers() {
        // Builds 62 entries, a1 to a62, with no gaps. When reached through loveStickers these
        // occupy indices 150 to 211 instead of 0 to 61.
        String p = "APhotoObjects/StickyLove2";
        List<PhotoItem> list = new ArrayList<>();
        // a1 is at index 0 here and at index 150 in the loveStickers result. The file names repeat
        // the a1, a2… pattern of StickyLove, but the separate folder argument keeps the two sets
        // apart.
        list.add(new PhotoItem("/a1_zpssn1ewdrr.png", p));
        list.add(new PhotoItem("/a2_zpsuckbptax.png", p));
        list.add(new PhotoItem("/a3_zpsinrid0pw.png", p));
        list.add(new PhotoItem("/a4_zpsi12np8jc.png", p));
        list.add(new PhotoItem("/a5_zpstrdw1ypf.png", p));
        list.add(new PhotoItem("/a6_zpsdvtcoyrx.png", p));
        list.add(new PhotoItem("/a7_zpsevkb1mcv.png", p));
        list.add(new PhotoItem("/a8_zpso7ucjdjs.png", p));
        list.add(new PhotoItem("/a9_zpswz96rtiq.png", p));
        list.add(new PhotoItem("/a10_zpsxagbzb1u.png", p));
        list.add(new PhotoItem("/a11_zpsjzvamfqe.png", p));
        list.add(new PhotoItem("/a12_zpsobmwknrn.png", p));
        list.add(new PhotoItem("/a13_zpsvi0jo1lp.png", p));
        list.add(new PhotoItem("/a14_zpst5fayzxh.png", p));
        list.add(new PhotoItem("/a15_zpsrlnrnht1.png", p));
        list.add(new PhotoItem("/a16_zps8s2qx3yh.png", p));
        list.add(new PhotoItem("/a17_zpsz9fbu51l.png", p));
        list.add(new PhotoItem("/a18_zpsysbk3mxj.png", p));
        list.add(new PhotoItem("/a19_zpsxiynbwlh.png", p));
        list.add(new PhotoItem("/a20_zpsiu8slesb.png", p));
        list.add(new PhotoItem("/a21_zpsipefdzyh.png", p));
        list.add(new PhotoItem("/a22_zpsdy9vnzse.png", p));
        list.add(new PhotoItem("/a23_zpsimyxa9rl.png", p));
        list.add(new PhotoItem("/a24_zps3rxsmi0j.png", p));
        list.add(new PhotoItem("/a25_zpsybhat1jj.png", p));
        list.add(new PhotoItem("/a26_zpst0u4lnqi.png", p));
        list.add(new PhotoItem("/a27_zpsju7mnwr3.png", p));
        list.add(new PhotoItem("/a28_zpscwudvf3g.png", p));
        list.add(new PhotoItem("/a29_zps3plgu53r.png", p));
        list.add(new PhotoItem("/a30_zpspbwfjfsu.png", p));
        list.add(new PhotoItem("/a31_zpsfbmguz9k.png", p));
        list.add(new PhotoItem("/a32_zpsd2zwkivm.png", p));
        // a33 is at index 32 in this list and at 182 (150 + 32) in the combined one.
        list.add(new PhotoItem("/a33_zpsxnodarjl.png", p));
        list.add(new PhotoItem("/a34_zpspqlp7vqm.png", p));
        list.add(new PhotoItem("/a35_zpsnsghwbw3.png", p));
        list.add(new PhotoItem("/a36_zpsupnncxb4.png", p));
        list.add(new PhotoItem("/a37_zpsx5iwzvlz.png", p));
        list.add(new PhotoItem("/a38_zps396gimtv.png", p));
        list.add(new PhotoItem("/a39_zpsde0rtzjy.png", p));
        list.add(new PhotoItem("/a40_zps39mfg3pu.png", p));
        list.add(new PhotoItem("/a41_zpsmsfxglqn.png", p));
        list.add(new PhotoItem("/a42_zpsmxwixsgn.png", p));
        list.add(new PhotoItem("/a43_zps4yrinzrz.png", p));
        list.add(new PhotoItem("/a44_zpsord6vfhu.png", p));
        list.add(new PhotoItem("/a45_zpsnmvkgjfb.png", p));
        list.add(new PhotoItem("/a46_zpsi7qrt7fd.png", p));
        list.add(new PhotoItem("/a47_zpsccoagsxu.png", p));
        list.add(new PhotoItem("/a48_zpswkwummda.png", p));
        list.add(new PhotoItem("/a49_zpsblovqwbz.png", p));
        list.add(new PhotoItem("/a50_zpsedltfvcg.png", p));
        list.add(new PhotoItem("/a51_zpsxrlf2ula.png", p));
        list.add(new PhotoItem("/a52_zps3ytvbhmo.png", p));
        list.add(new PhotoItem("/a53_zpsyzvdbifw.png", p));
        list.add(new PhotoItem("/a54_zpsy3qv3evr.png", p));
        list.add(new PhotoItem("/a55_zpsxfftqvoq.png", p));
        list.add(new PhotoItem("/a56_zpshedpykkm.png", p));
        list.add(new PhotoItem("/a57_zpslgqtzbzc.png", p));
        list.add(new PhotoItem("/a58_zpssqyftqlf.png", p));
        list.add(new PhotoItem("/a59_zpsoqouqtnm.png", p));
        list.add(new PhotoItem("/a60_zpskegdr2ks.png", p));
        list.add(new PhotoItem("/a61_zpsjwqahzuh.png", p));
        list.add(new PhotoItem("/a62_zpsuvsj0was.png", p));
        // Returns 62 entries, ending with a62 at index 61 (211 in the combined list).
        return list;
    }

    // --- Sticky Noen ---
    public static List<PhotoItem> noenStickers() {
        // Builds 74 entries, a1 to a74, under "APhotoObjects/StickyNoen". This is a separate
        // folder from the StickyBallNoen one used by stickyBallStickers, and neither method reads
        // the other's list.
        String p = "APhotoObjects/StickyNoen";
        List<PhotoItem> list = new ArrayList<>();
        // a1 is at index 0, and the numbering has no gaps, so index = number - 1 throughout.
        list.add(new PhotoItem("/a1_zpstfi4w6eq.png", p));
        list.add(new PhotoItem("/a2_zpsrtvue7if.png", p));
        list.add(new PhotoItem("/a3_zpscsok9wow.png", p));
        list.add(new PhotoItem("/a4_zpssmnzcnpc.png", p));
        list.add(new PhotoItem("/a5_zpslnljidwd.png", p));
        list.add(new PhotoItem("/a6_zpshfewxeoc.png", p));
        list.add(new PhotoItem("/a7_zpsirbgkm8q.png", p));
        list.add(new PhotoItem("/a8_zpsemwnkj6p.png", p));
        list.add(new PhotoItem("/a9_zps127cx9vi.png", p));
        list.add(new PhotoItem("/a10_zpsppy3undr.png", p));
        list.add(new PhotoItem("/a11_zpsls5ceanq.png", p));
        list.add(new PhotoItem("/a12_zpsqp40zdub.png", p));
        list.add(new PhotoItem("/a13_zps6ey34ml8.png", p));
        list.add(new PhotoItem("/a14_zpsgwxgtwdr.png", p));
        list.add(new PhotoItem("/a15_zpsp87mxfkr.png", p));
        list.add(new PhotoItem("/a16_zpstmtzrwbu.png", p));
        list.add(new PhotoItem("/a17_zpsug6fhyqa.png", p));
        list.add(new PhotoItem("/a18_zps03eow3hm.png", p));
        list.add(new PhotoItem("/a19_zps08c3cscf.png", p));
        list.add(new PhotoItem("/a20_zpsdztwmimf.png", p));
        list.add(new PhotoItem("/a21_zps0ow90sfm.png", p));
        list.add(new PhotoItem("/a22_zps3gyrn23r.png", p));
        list.add(new PhotoItem("/a23_zpsws65coee.png", p));
        list.add(new PhotoItem("/a24_zps9hie4sm7.png", p));
        list.add(new PhotoItem("/a25_zpsqsqd8mdb.png", p));
        list.add(new PhotoItem("/a26_zpscwqpk3ge.png", p));
        list.add(new PhotoItem("/a27_zpsx18fr79z.png", p));
        list.add(new PhotoItem("/a28_zpsosdfdzji.png", p));
        list.add(new PhotoItem("/a29_zpslajzpwt8.png", p));
        list.add(new PhotoItem("/a30_zpsx5c6nw7g.png", p));
        list.add(new PhotoItem("/a31_zpsjwvfdphe.png", p));
        list.add(new PhotoItem("/a32_zpsoc7judx7.png", p));
        list.add(new PhotoItem("/a33_zpsjv8dgbxl.png", p));
        // a34 is at index 33. Beyond this point this list continues to a74, whereas the
        // StickyBallNoen list ends at a34.
        list.add(new PhotoItem("/a34_zpsw2orvrd9.png", p));
        list.add(new PhotoItem("/a35_zpsp8zdwowi.png", p));
        list.add(new PhotoItem("/a36_zpsq5y6ymgz.png", p));
        list.add(new PhotoItem("/a37_zpsl9h2mw21.png", p));
        list.add(new PhotoItem("/a38_zpscjripvjw.png", p));
        list.add(new PhotoItem("/a39_zpsuewumgpq.png", p));
        list.add(new PhotoItem("/a40_zpsmndajn1l.png", p));
        list.add(new PhotoItem("/a41_zpsckya501r.png", p));
        list.add(new PhotoItem("/a42_zps71fmm6jk.png", p));
        list.add(new PhotoItem("/a43_zpsfmm6dyvr.png", p));
        list.add(new PhotoItem("/a44_zpscyishb2p.png", p));
        list.add(new PhotoItem("/a45_zps8jszryah.png", p));
        list.add(new PhotoItem("/a46_zpspnhxdlu3.png", p));
        list.add(new PhotoItem("/a47_zpsm4wtokvb.png", p));
        list.add(new PhotoItem("/a48_zpssmkbrvcs.png", p));
        list.add(new PhotoItem("/a49_zpshocbsya4.png", p));
        list.add(new PhotoItem("/a50_zpsalpt84ke.png", p));
        list.add(new PhotoItem("/a51_zpsgpzsomvu.png", p));
        list.add(new PhotoItem("/a52_zpsmrvhwxpk.png", p));
        list.add(new PhotoItem("/a53_zpsnc8zbdux.png", p));
        list.add(new PhotoItem("/a54_zpsvozsxnzo.png", p));
        list.add(new PhotoItem("/a55_zpsjmow2kqi.png", p));
        list.add(new PhotoItem("/a56_zps6qrvwp3y.png", p));
        list.add(new PhotoItem("/a57_zps3f32rdev.png", p));
        list.add(new PhotoItem("/a58_zpsgz4hseai.png", p));
        list.add(new PhotoItem("/a59_zpsojssqkmp.png", p));
        list.add(new PhotoItem("/a60_zpsnupkpjqm.png", p));
        list.add(new PhotoItem("/a61_zpsrkabobee.png", p));
        list.add(new PhotoItem("/a62_zpsmuilbvlz.png", p));
        list.add(new PhotoItem("/a63_zpsxsjrccm4.png", p));
        list.add(new PhotoItem("/a64_zpsakp0msrb.png", p));
        list.add(new PhotoItem("/a65_zpswjdhv3v7.png", p));
        list.add(new PhotoItem("/a66_zpsm8zt9owl.png", p));
        list.add(new PhotoItem("/a67_zps5pifkdit.png", p));
        list.add(new PhotoItem("/a68_zpsap75vdf6.png", p));
        list.add(new PhotoItem("/a69_zpsga6e2gxz.png", p));
        list.add(new PhotoItem("/a70_zpsiukwcmie.png", p));
        list.add(new PhotoItem("/a71_zps88j1mtgp.png", p));
        list.add(new PhotoItem("/a72_zps047ishiz.png", p));
        list.add(new PhotoItem("/a73_zpsochmrmis.png", p));
        list.add(new PhotoItem("/a74_zpsbd99obas.png", p));
        // Returns 74 entries, ending with a74 at index 73.
        return list;
    }

    // --- Sticky Panda ---
    public static List<PhotoItem> pandaStickers() {
        // Builds 44 entries, a1 to a44, without gaps, using the folder-as-second-argument form.
        String p = "APhotoObjects/StickyPanda";
        List<PhotoItem> list = new ArrayList<>();
        // a1 is at index 0, and every entry's index is its number minus one.
        list.add(new PhotoItem("/a1_zps96hfyr1w.png", p));
        list.add(new PhotoItem("/a2_zpswnkcwkwc.png", p));
        list.add(new PhotoItem("/a3_zpstwvbeap5.png", p));
        list.add(new PhotoItem("/a4_zps9xwzabho.png", p));
        list.add(new PhotoItem("/a5_zpsfe1i9eeq.png", p));
        list.add(new PhotoItem("/a6_zpszosaa9pm.png", p));
        list.add(new PhotoItem("/a7_zpsbv95rij1.png", p));
        list.add(new PhotoItem("/a8_zpsstkma1gx.png", p));
        list.add(new PhotoItem("/a9_zpsnxxixjh2.png", p));
        list.add(new PhotoItem("/a10_zpsn7wfrp6j.png", p));
        list.add(new PhotoItem("/a11_zpsmsvtycvo.png", p));
        list.add(new PhotoItem("/a12_zpsmgtryvij.png", p));
        list.add(new PhotoItem("/a13_zpstzvmw1zy.png", p));
        list.add(new PhotoItem("/a14_zps5uimpla4.png", p));
        list.add(new PhotoItem("/a15_zpsw6gcpqef.png", p));
        list.add(new PhotoItem("/a16_zpstd8zmuum.png", p));
        list.add(new PhotoItem("/a17_zpsy8e1qflf.png", p));
        list.add(new PhotoItem("/a18_zpsit8rxtcw.png", p));
        list.add(new PhotoItem("/a19_zpsnoxezslk.png", p));
        list.add(new PhotoItem("/a20_zpsxl5jg9oi.png", p));
        list.add(new PhotoItem("/a21_zpsgsesjczf.png", p));
        list.add(new PhotoItem("/a22_zpsxnfwvciy.png", p));
        // a23 is at index 22, the middle of the 44 entries.
        list.add(new PhotoItem("/a23_zps2oxzfwa2.png", p));
        list.add(new PhotoItem("/a24_zpszdwumdb4.png", p));
        list.add(new PhotoItem("/a25_zpsxqllvkmc.png", p));
        list.add(new PhotoItem("/a26_zpsuoytjixu.png", p));
        list.add(new PhotoItem("/a27_zpsoccmfy2u.png", p));
        list.add(new PhotoItem("/a28_zpsxqhggxlc.png", p));
        list.add(new PhotoItem("/a29_zpsjhhtdr71.png", p));
        list.add(new PhotoItem("/a30_zps0xsqyj9x.png", p));
        list.add(new PhotoItem("/a31_zpsvrszaqna.png", p));
        list.add(new PhotoItem("/a32_zpsnkcdtyjh.png", p));
        list.add(new PhotoItem("/a33_zpskib5eslx.png", p));
        list.add(new PhotoItem("/a34_zps2xa20io8.png", p));
        list.add(new PhotoItem("/a35_zpsbe5xdxre.png", p));
        list.add(new PhotoItem("/a36_zpsveu9bkmz.png", p));
        list.add(new PhotoItem("/a37_zps4jjpsztp.png", p));
        list.add(new PhotoItem("/a38_zpsuvhylo1c.png", p));
        list.add(new PhotoItem("/a39_zpsvtkreibo.png", p));
        list.add(new PhotoItem("/a40_zpsxcdaiv4h.png", p));
        list.add(new PhotoItem("/a41_zpsulvzvvpv.png", p));
        list.add(new PhotoItem("/a42_zpsinyont7o.png", p));
        list.add(new PhotoItem("/a43_zpsvbuxhjfm.png", p));
        list.add(new PhotoItem("/a44_zpsz5o4bgyl.png", p));
        // Returns 44 entries, ending with a44 at index 43.
        return list;
    }

    // --- Sticky Snowman ---
    public static List<PhotoItem> snowmanStickers() {
        // Builds 37 entries, a1 to a37, with no missing numbers.
        String p = "APhotoObjects/StickySnowman";
        List<PhotoItem> list = new ArrayList<>();
        // a1 is at index 0, and the number-minus-one rule holds to the end.
        list.add(new PhotoItem("/a1_zpsnddu1t47.png", p));
        list.add(new PhotoItem("/a2_zpsw07ucvpz.png", p));
        list.add(new PhotoItem("/a3_zpshrqrcmsd.png", p));
        list.add(new PhotoItem("/a4_zpssh2e1rlr.png", p));
        list.add(new PhotoItem("/a5_zpsnno7kf11.png", p));
        list.add(new PhotoItem("/a6_zpsrimmtyey.png", p));
        list.add(new PhotoItem("/a7_zpsbfs63g5h.png", p));
        list.add(new PhotoItem("/a8_zpsdbl18wgw.png", p));
        list.add(new PhotoItem("/a9_zps6smqfspv.png", p));
        list.add(new PhotoItem("/a10_zpssyybw9if.png", p));
        list.add(new PhotoItem("/a11_zpse7dfzvt8.png", p));
        list.add(new PhotoItem("/a12_zpsdfffup9f.png", p));
        list.add(new PhotoItem("/a13_zpstswq9vpx.png", p));
        list.add(new PhotoItem("/a14_zps8nfqvhbd.png", p));
        list.add(new PhotoItem("/a15_zpsc69ywsbd.png", p));
        list.add(new PhotoItem("/a16_zpsjkdlhzrp.png", p));
        list.add(new PhotoItem("/a17_zpszxkotkfn.png", p));
        list.add(new PhotoItem("/a18_zpsiwbgtbq1.png", p));
        // a19 is at index 18, the middle entry of the 37.
        list.add(new PhotoItem("/a19_zps4cahf1cu.png", p));
        list.add(new PhotoItem("/a20_zpsgvm7clxc.png", p));
        list.add(new PhotoItem("/a21_zpsipisx8or.png", p));
        list.add(new PhotoItem("/a22_zpsgqkce0kr.png", p));
        list.add(new PhotoItem("/a23_zpsr8izbpcn.png", p));
        list.add(new PhotoItem("/a24_zpsjenyxwdm.png", p));
        list.add(new PhotoItem("/a25_zpskml53qfl.png", p));
        list.add(new PhotoItem("/a26_zpsre8cpocy.png", p));
        list.add(new PhotoItem("/a27_zps03jnw6le.png", p));
        list.add(new PhotoItem("/a28_zpss8cf9xly.png", p));
        list.add(new PhotoItem("/a29_zpslson7ig3.png", p));
        list.add(new PhotoItem("/a30_zpsfytb4j94.png", p));
        list.add(new PhotoItem("/a31_zpsemmhumps.png", p));
        list.add(new PhotoItem("/a32_zpsyvv0nv0u.png", p));
        list.add(new PhotoItem("/a33_zpsjsvzph1s.png", p));
        list.add(new PhotoItem("/a34_zpsg20e3rg5.png", p));
        list.add(new PhotoItem("/a35_zpsijt3r5kd.png", p));
        list.add(new PhotoItem("/a36_zpswhg3sycv.png", p));
        list.add(new PhotoItem("/a37_zpscqanlo4g.png", p));
        // Returns 37 entries, ending with a37 at index 36.
        return list;
    }

    // --- Tag ---
    public static List<PhotoItem> tagStickers() {
        // Builds 70 entries from two differently named runs in the same folder. There are 31
        // percent-encoded "aa" names followed by 39 zero-padded numeric names.
        String p = "PhotoObject/Tag";
        List<PhotoItem> list = new ArrayList<>();
        // The first run, aa%201 to aa%2031, carries an encoded space just like emoji4. It has no
        // gaps and fills indices 0 to 30.
        list.add(new PhotoItem("/aa%201_zpscrdiaoug.png", p));
        list.add(new PhotoItem("/aa%202_zps43owbt98.png", p));
        list.add(new PhotoItem("/aa%203_zpseqzvksmw.png", p));
        list.add(new PhotoItem("/aa%204_zpskef4vw7b.png", p));
        list.add(new PhotoItem("/aa%205_zpssiz30adm.png", p));
        list.add(new PhotoItem("/aa%206_zpscdkxvlu6.png", p));
        list.add(new PhotoItem("/aa%207_zpsukk5jrin.png", p));
        list.add(new PhotoItem("/aa%208_zpsgayztepi.png", p));
        list.add(new PhotoItem("/aa%209_zpstyxj1nyk.png", p));
        // aa%2010 is aa, an encoded space, then 10, at index 9, following the same reading as the
        // two-digit emoji4 names.
        list.add(new PhotoItem("/aa%2010_zps7etffrnt.png", p));
        list.add(new PhotoItem("/aa%2011_zps9ckx75t7.png", p));
        list.add(new PhotoItem("/aa%2012_zpseb0u2sok.png", p));
        list.add(new PhotoItem("/aa%2013_zpsigv3xhms.png", p));
        list.add(new PhotoItem("/aa%2014_zpsimi18mae.png", p));
        list.add(new PhotoItem("/aa%2015_zpscvbfr59o.png", p));
        list.add(new PhotoItem("/aa%2016_zpsrje4k8b6.png", p));
        list.add(new PhotoItem("/aa%2017_zps1upauv62.png", p));
        list.add(new PhotoItem("/aa%2018_zpsfwrpvpt5.png", p));
        list.add(new PhotoItem("/aa%2019_zpsudzihwto.png", p));
        list.add(new PhotoItem("/aa%2020_zpshxy6ukox.png", p));
        list.add(new PhotoItem("/aa%2021_zpsjcpuccmj.png", p));
        list.add(new PhotoItem("/aa%2022_zpszkwgukdu.png", p));
        list.add(new PhotoItem("/aa%2023_zpsrx73fdhr.png", p));
        list.add(new PhotoItem("/aa%2024_zpssk87sg4a.png", p));
        list.add(new PhotoItem("/aa%2025_zpspg5ap8gx.png", p));
        list.add(new PhotoItem("/aa%2026_zpsfbi93tp5.png", p));
        list.add(new PhotoItem("/aa%2027_zpsye81gcpl.png", p));
        list.add(new PhotoItem("/aa%2028_zpszc5icamj.png", p));
        list.add(new PhotoItem("/aa%2029_zpsuh7olm3c.png", p));
        list.add(new PhotoItem("/aa%2030_zpsf17utujw.png", p));
        list.add(new PhotoItem("/aa%2031_zpsjhzflutf.png", p));
        // The second run starts with 01 at index 31, just after aa%2031. These names are
        // zero-padded and contain no encoded space.
        list.add(new PhotoItem("/01_zpsngdsyt2k.png", p));
        list.add(new PhotoItem("/02_zpshm30i3ts.png", p));
        list.add(new PhotoItem("/03_zpsmsj16yap.png", p));
        list.add(new PhotoItem("/04_zps6g2migxo.png", p));
        // 05 has no line, so 06 follows 04 directly. The numeric run also has no entry for 07, 12,
        // 22, 25 or 32, so indices here cannot be computed from the number.
        list.add(new PhotoItem("/06_zpscdzmxvtv.png", p));
        list.add(new PhotoItem("/08_zpssjvvyny7.png", p));
        list.add(new PhotoItem("/09_zpslha5a4mf.png", p));
        list.add(new PhotoItem("/10_zpsg2jr626y.png", p));
        list.add(new PhotoItem("/11_zps5vnypxk1.png", p));
        list.add(new PhotoItem("/13_zpsu2psvxb9.png", p));
        list.add(new PhotoItem("/14_zps0vdcku8m.png", p));
        list.add(new PhotoItem("/15_zps7ppmhz6j.png", p));
        list.add(new PhotoItem("/16_zpsvol9bumb.png", p));
        list.add(new PhotoItem("/17_zps4i8imsdg.png", p));
        list.add(new PhotoItem("/18_zpsrioebwkg.png", p));
        list.add(new PhotoItem("/19_zpsbf4ziku0.png", p));
        list.add(new PhotoItem("/20_zps3rdk8zm0.png", p));
        list.add(new PhotoItem("/21_zps3i94u7e1.png", p));
        list.add(new PhotoItem("/23_zpsjyilvdad.png", p));
        list.add(new PhotoItem("/24_zpsnj1tkkk9.png", p));
        list.add(new PhotoItem("/26_zpsatxxu9dn.png", p));
        list.add(new PhotoItem("/27_zpshd4oq5ss.png", p));
        list.add(new PhotoItem("/28_zpskp2saouf.png", p));
        list.add(new PhotoItem("/29_zpsod57nisg.png", p));
        list.add(new PhotoItem("/30_zpshbwovpjn.png", p));
        list.add(new PhotoItem("/31_zpsbmmyubcb.png", p));
        // 33 follows 31 because 32 is absent. From 33 the numbers run unbroken to 45.
        list.add(new PhotoItem("/33_zpsjytt5oi1.png", p));
        list.add(new PhotoItem("/34_zpsk6tkq165.png", p));
        list.add(new PhotoItem("/35_zpsxgsmt2kh.png", p));
        list.add(new PhotoItem("/36_zpsel2vwply.png", p));
        list.add(new PhotoItem("/37_zpsvblva1nm.png", p));
        list.add(new PhotoItem("/38_zpsqfugqja7.png", p));
        list.add(new PhotoItem("/39_zpsskmrfili.png", p));
        list.add(new PhotoItem("/40_zpssbt0vjvi.png", p));
        list.add(new PhotoItem("/41_zpskyginwln.png", p));
        list.add(new PhotoItem("/42_zpst8yeoxfu.png", p));
        list.add(new PhotoItem("/43_zpsclln9lur.png", p));
        list.add(new PhotoItem("/44_zps345wsjcg.png", p));
        // 45 is the last entry, at index 69, the 39th item of the numeric run.
        list.add(new PhotoItem("/45_zpsygs3o8xw.png", p));
        // Returns 70 entries: 31 encoded names, then 39 numeric ones.
        return list;
    }

    // --- Sticky Trace ---
    public static List<PhotoItem> traceStickers() {
        // Builds 54 entries in three lettered runs: i1–i19, j1–j16 and k1–k19. Each run starts
        // again at 1 while the list index keeps counting.
        String p = "PhotoObject/StickyTrace";
        List<PhotoItem> list = new ArrayList<>();
        // The i run takes indices 0 to 18.
        list.add(new PhotoItem("/i1_zpsc4583ae7.png", p));
        list.add(new PhotoItem("/i2_zps299d147e.png", p));
        list.add(new PhotoItem("/i3_zpsa4850f18.png", p));
        list.add(new PhotoItem("/i4_zps0af01c41.png", p));
        list.add(new PhotoItem("/i5_zpsf1657d56.png", p));
        list.add(new PhotoItem("/i6_zpsabe649d9.png", p));
        list.add(new PhotoItem("/i7_zps589f1de0.png", p));
        list.add(new PhotoItem("/i8_zpsfb1af7bd.png", p));
        list.add(new PhotoItem("/i9_zps5ef5ebb5.png", p));
        list.add(new PhotoItem("/i10_zps72f81a58.png", p));
        list.add(new PhotoItem("/i11_zps68c8fe89.png", p));
        list.add(new PhotoItem("/i12_zps80feec15.png", p));
        list.add(new PhotoItem("/i13_zpsbc30dcfa.png", p));
        list.add(new PhotoItem("/i14_zps5082bd29.png", p));
        list.add(new PhotoItem("/i15_zps1fc2aad5.png", p));
        list.add(new PhotoItem("/i16_zps66bb6cf4.png", p));
        list.add(new PhotoItem("/i17_zps830c415d.png", p));
        list.add(new PhotoItem("/i18_zpsb02bfcc3.png", p));
        list.add(new PhotoItem("/i19_zps592d6873.png", p));
        // j1 starts at index 19 because the i run holds 19 entries. j16 ends at index 34.
        list.add(new PhotoItem("/j1_zpse2e3f06b.png", p));
        list.add(new PhotoItem("/j2_zpsca111f4d.png", p));
        list.add(new PhotoItem("/j3_zpse5c21553.png", p));
        list.add(new PhotoItem("/j4_zps2dba98bd.png", p));
        list.add(new PhotoItem("/j5_zps01289b36.png", p));
        list.add(new PhotoItem("/j6_zpse3950060.png", p));
        list.add(new PhotoItem("/j7_zps761fb617.png", p));
        list.add(new PhotoItem("/j8_zpsc8ce8ad2.png", p));
        list.add(new PhotoItem("/j9_zpsa94a70e3.png", p));
        list.add(new PhotoItem("/j10_zps821dd461.png", p));
        list.add(new PhotoItem("/j11_zps999a32de.png", p));
        list.add(new PhotoItem("/j12_zps40e09d39.png", p));
        list.add(new PhotoItem("/j13_zpsb68859fe.png", p));
        list.add(new PhotoItem("/j14_zpse021e1a2.png", p));
        list.add(new PhotoItem("/j15_zps12d4c09c.png", p));
        list.add(new PhotoItem("/j16_zpsa1254a5f.png", p));
        // k1 starts at index 35 (19 + 16). k19 ends at index 53.
        list.add(new PhotoItem("/k1_zps1b70cc56.png", p));
        list.add(new PhotoItem("/k2_zpscc0e1f28.png", p));
        list.add(new PhotoItem("/k3_zps2c628e54.png", p));
        list.add(new PhotoItem("/k4_zpsa0019680.png", p));
        list.add(new PhotoItem("/k5_zpsdbc065a0.png", p));
        list.add(new PhotoItem("/k6_zps05697d47.png", p));
        list.add(new PhotoItem("/k7_zps84b89c1f.png", p));
        list.add(new PhotoItem("/k8_zps191f44cc.png", p));
        list.add(new PhotoItem("/k9_zpsfb47377e.png", p));
        list.add(new PhotoItem("/k10_zpse8797a3c.png", p));
        list.add(new PhotoItem("/k11_zps62d5bbbc.png", p));
        list.add(new PhotoItem("/k12_zps36775a6a.png", p));
        list.add(new PhotoItem("/k13_zps9da5a727.png", p));
        list.add(new PhotoItem("/k14_zps2cf407ae.png", p));
        list.add(new PhotoItem("/k15_zpsb29562f4.png", p));
        list.add(new PhotoItem("/k16_zps760d3f0e.png", p));
        list.add(new PhotoItem("/k17_zpsa28d4c93.png", p));
        list.add(new PhotoItem("/k18_zpsa2c1f7b5.png", p));
        list.add(new PhotoItem("/k19_zps86b6b87f.png", p));
        // Returns 54 entries, the last being k19 at index 53.
        return list;
    }

    // --- Sticky Tree ---
    public static List<PhotoItem> treeStickers() {
        // Builds 53 entries, a1 to a53, with no gaps.
        String p = "APhotoObjects/StickyTree";
        List<PhotoItem> list = new ArrayList<>();
        // a1 is at index 0, and each entry's index is its number minus one.
        list.add(new PhotoItem("/a1_zpsdavpaaly.png", p));
        list.add(new PhotoItem("/a2_zps0gjbj6to.png", p));
        list.add(new PhotoItem("/a3_zpscdezioda.png", p));
        list.add(new PhotoItem("/a4_zps82zcpkdj.png", p));
        list.add(new PhotoItem("/a5_zpsglse3drd.png", p));
        list.add(new PhotoItem("/a6_zpsdvds0joo.png", p));
        list.add(new PhotoItem("/a7_zps3wanmjvt.png", p));
        list.add(new PhotoItem("/a8_zpsefohzxod.png", p));
        list.add(new PhotoItem("/a9_zps9rakxf6u.png", p));
        list.add(new PhotoItem("/a10_zpshnriefs1.png", p));
        list.add(new PhotoItem("/a11_zpsfzxqgzf7.png", p));
        list.add(new PhotoItem("/a12_zpsdlfin4qc.png", p));
        list.add(new PhotoItem("/a13_zpsmfwlbi5x.png", p));
        list.add(new PhotoItem("/a14_zpsi5bsgzfw.png", p));
        list.add(new PhotoItem("/a15_zpscjl2va0q.png", p));
        list.add(new PhotoItem("/a16_zpsnkvnk5aw.png", p));
        list.add(new PhotoItem("/a17_zpsuvsygn0h.png", p));
        list.add(new PhotoItem("/a18_zps9an2sycw.png", p));
        list.add(new PhotoItem("/a19_zpsl5gr886q.png", p));
        list.add(new PhotoItem("/a20_zpsk0nsqr4d.png", p));
        list.add(new PhotoItem("/a21_zpsb7rlejsn.png", p));
        list.add(new PhotoItem("/a22_zpsctrp0xnu.png", p));
        list.add(new PhotoItem("/a23_zpsy4wwxeqr.png", p));
        list.add(new PhotoItem("/a24_zpsmf7obmec.png", p));
        list.add(new PhotoItem("/a25_zpsexjx3zmr.png", p));
        list.add(new PhotoItem("/a26_zps96ldn5p2.png", p));
        list.add(new PhotoItem("/a27_zpssq3pcf2q.png", p));
        list.add(new PhotoItem("/a28_zpshjqr5plj.png", p));
        list.add(new PhotoItem("/a29_zpsoeqew8x2.png", p));
        // a30 is at index 29.
        list.add(new PhotoItem("/a30_zps5r25n2ky.png", p));
        list.add(new PhotoItem("/a31_zpsha8bylgw.png", p));
        list.add(new PhotoItem("/a32_zps4dnck032.png", p));
        list.add(new PhotoItem("/a33_zpstjxq2kpj.png", p));
        list.add(new PhotoItem("/a34_zpsg1ti53oy.png", p));
        list.add(new PhotoItem("/a35_zpslryn68bs.png", p));
        list.add(new PhotoItem("/a36_zpslt1pljta.png", p));
        list.add(new PhotoItem("/a37_zpsvx8f1sww.png", p));
        list.add(new PhotoItem("/a38_zps2vbsrstu.png", p));
        list.add(new PhotoItem("/a39_zpsgtn0b7bi.png", p));
        list.add(new PhotoItem("/a40_zpslbdtujym.png", p));
        list.add(new PhotoItem("/a41_zpsvtktibxy.png", p));
        list.add(new PhotoItem("/a42_zpscnkscbyl.png", p));
        list.add(new PhotoItem("/a43_zpsmm0lig43.png", p));
        list.add(new PhotoItem("/a44_zpssackdqzs.png", p));
        list.add(new PhotoItem("/a45_zpsjavk1b31.png", p));
        list.add(new PhotoItem("/a46_zpsdwi9b3bp.png", p));
        list.add(new PhotoItem("/a47_zpsvnu9mo4g.png", p));
        list.add(new PhotoItem("/a48_zpsnt0xebne.png", p));
        list.add(new PhotoItem("/a49_zpsglfhdgbl.png", p));
        list.add(new PhotoItem("/a50_zpsp8zb3sxk.png", p));
        list.add(new PhotoItem("/a51_zpsrfklh9lc.png", p));
        list.add(new PhotoItem("/a52_zpsvo67zk6h.png", p));
        list.add(new PhotoItem("/a53_zpsodwmo0w3.png", p));
        return list;
    }

    // --- Sticky Valentine ---
    public static List<PhotoItem> valentineStickers() {
        // The folder literal is used exactly as written. This list holds 69 entries, a1 to a69.
        String p = "APhotoObjects/SickyValentine";
        List<PhotoItem> list = new ArrayList<>();
        // The first ten entries, a1 to a10, use the one-argument form with the folder joined in
        // front, as the first twelve StickyLove entries do. The remaining 59 pass the folder
        // separately.
        list.add(new PhotoItem(p + "/a1_zpshtegvfx8.png"));
        list.add(new PhotoItem(p + "/a2_zpst9znqmt3.png"));
        list.add(new PhotoItem(p + "/a3_zpsrtngqlz8.png"));
        list.add(new PhotoItem(p + "/a4_zpsroeyffnp.png"));
        list.add(new PhotoItem(p + "/a5_zpskjuhxds5.png"));
        list.add(new PhotoItem(p + "/a6_zpskedahk8z.png"));
        list.add(new PhotoItem(p + "/a7_zps4xgm2ie9.png"));
        list.add(new PhotoItem(p + "/a8_zpssaqsdzvk.png"));
        list.add(new PhotoItem(p + "/a9_zps6nznvfnf.png"));
        list.add(new PhotoItem(p + "/a10_zpsg7lguoi2.png"));
        // a11, at index 10, is the first entry here built with the two-argument form.
        list.add(new PhotoItem("/a11_zpsq2xi79fw.png", p));
        list.add(new PhotoItem("/a12_zpsgbeornol.png", p));
        list.add(new PhotoItem("/a13_zpstykqxvth.png", p));
        list.add(new PhotoItem("/a14_zpsk4pnivrf.png", p));
        list.add(new PhotoItem("/a15_zps3x6jlwzz.png", p));
        list.add(new PhotoItem("/a16_zpsx59g922z.png", p));
        list.add(new PhotoItem("/a17_zpszgitkqb3.png", p));
        list.add(new PhotoItem("/a18_zpsunu7hyzg.png", p));
        list.add(new PhotoItem("/a19_zpsyit9dil8.png", p));
        list.add(new PhotoItem("/a20_zpsm9tmf3vy.png", p));
        list.add(new PhotoItem("/a21_zpsa8wdmln2.png", p));
        list.add(new PhotoItem("/a22_zpsbwbelnk2.png", p));
        list.add(new PhotoItem("/a23_zpstzi3wyxe.png", p));
        list.add(new PhotoItem("/a24_zpsceqkfkhu.png", p));
        list.add(new PhotoItem("/a25_zpst5vvpuoz.png", p));
        list.add(new PhotoItem("/a26_zpsapmqrodo.png", p));
        list.add(new PhotoItem("/a27_zpsoyrjwqli.png", p));
        list.add(new PhotoItem("/a28_zpseuro6qvb.png", p));
        list.add(new PhotoItem("/a29_zpsjqbrgemj.png", p));
        list.add(new PhotoItem("/a30_zpsu9l6vscl.png", p));
        list.add(new PhotoItem("/a31_zpszzo7wz8o.png", p));
        list.add(new PhotoItem("/a32_zpsy38tvgdj.png", p));
        list.add(new PhotoItem("/a33_zps86saq5re.png", p));
        list.add(new PhotoItem("/a34_zpsckw5fjaq.png", p));
        list.add(new PhotoItem("/a35_zpsaea0amii.png", p));
        list.add(new PhotoItem("/a36_zpssdteluey.png", p));
        list.add(new PhotoItem("/a37_zpsarrdty3x.png", p));
        list.add(new PhotoItem("/a38_zpsqeq2iigg.png", p));
        list.add(new PhotoItem("/a39_zpszdxl24ka.png", p));
        // a40 is at index 39. There are no numbering gaps in this list.
        list.add(new PhotoItem("/a40_zpsdennwnde.png", p));
        list.add(new PhotoItem("/a41_zpsmg49unau.png", p));
        list.add(new PhotoItem("/a42_zpsqdwilzpr.png", p));
        list.add(new PhotoItem("/a43_zpsfjqjmb8u.png", p));
        list.add(new PhotoItem("/a44_zpsftzhaiqw.png", p));
        list.add(new PhotoItem("/a45_zpsfrt9izhy.png", p));
        list.add(new PhotoItem("/a46_zps7xdgjpv2.png", p));
        list.add(new PhotoItem("/a47_zpsam5ybssf.png", p));
        list.add(new PhotoItem("/a48_zpsc6to7rfa.png", p));
        list.add(new PhotoItem("/a49_zpsdqbockxb.png", p));
        list.add(new PhotoItem("/a50_zps8mg9ow2o.png", p));
        list.add(new PhotoItem("/a51_zpsgpib7psb.png", p));
        list.add(new PhotoItem("/a52_zpstbfv4uoa.png", p));
        list.add(new PhotoItem("/a53_zpsbktdfmuk.png", p));
        list.add(new PhotoItem("/a54_zpsmxtm18kp.png", p));
        list.add(new PhotoItem("/a55_zpssge1dusj.png", p));
        list.add(new PhotoItem("/a56_zps9ow4ya8n.png", p));
        list.add(new PhotoItem("/a57_zpsrujimlux.png", p));
        list.add(new PhotoItem("/a58_zpsield8mja.png", p));
        list.add(new PhotoItem("/a59_zpslvb0wih3.png", p));
        list.add(new PhotoItem("/a60_zpspvtxb9bf.png", p));
        list.add(new PhotoItem("/a61_zpsekgpystw.png", p));
        list.add(new PhotoItem("/a62_zpsfxmnyile.png", p));
        list.add(new PhotoItem("/a63_zpssurz6pcy.png", p));
        list.add(new PhotoItem("/a64_zpsuqkfkas1.png", p));
        list.add(new PhotoItem("/a65_zpswhc1z1a2.png", p));
        list.add(new PhotoItem("/a66_zpsx0fuj2ad.png", p));
        list.add(new PhotoItem("/a67_zpsb2xhsufb.png", p));
        list.add(new PhotoItem("/a68_zpsenwjwc7v.png", p));
        // a69 is the last entry, at index 68.
        list.add(new PhotoItem("/a69_zpsygzltlbx.png", p));
        // Returns the 69-entry list built from both constructor forms.
        return list;
    }

    // --- White Border ---
    public static List<PhotoItem> whiteBorderStickers() {
        // Builds 39 entries covering the numbers 01 to 39, each exactly once, but not in numeric
        // order.
        String p = "PhotoObject/WhiteBorder";
        List<PhotoItem> list = new ArrayList<>();
        // 29 and 32 are placed first, at indices 0 and 1. 01 then starts at index 2, so each later
        // number sits one or two places away from its number minus one.
        list.add(new PhotoItem("/29_zpszou2f74p.png", p));
        list.add(new PhotoItem("/32_zpsaoauuwbg.png", p));
        // 01 is at index 2. Up to 28 the index is the number plus one, e.g. 28 at index 29.
        list.add(new PhotoItem("/01_zpszh828lre.png", p));
        list.add(new PhotoItem("/02_zpsho9g6h2g.png", p));
        list.add(new PhotoItem("/03_zpsx900n2sp.png", p));
        list.add(new PhotoItem("/04_zpsxp9hrohx.png", p));
        list.add(new PhotoItem("/05_zpsj2jr5bnh.png", p));
        list.add(new PhotoItem("/06_zpsd0zkz1iy.png", p));
        list.add(new PhotoItem("/07_zpso9mbgdpm.png", p));
        list.add(new PhotoItem("/08_zpsaf261dyc.png", p));
        list.add(new PhotoItem("/09_zpsmikkt7x3.png", p));
        list.add(new PhotoItem("/10_zpsdmdzo8od.png", p));
        list.add(new PhotoItem("/11_zpsuwwo3ftt.png", p));
        list.add(new PhotoItem("/12_zpscdqjrkub.png", p));
        list.add(new PhotoItem("/13_zpsihwrqeq5.png", p));
        list.add(new PhotoItem("/14_zps2upmmb26.png", p));
        list.add(new PhotoItem("/15_zpsi3btspi6.png", p));
        list.add(new PhotoItem("/16_zpsruoabaoj.png", p));
        list.add(new PhotoItem("/17_zpsi0hfbtpf.png", p));
        list.add(new PhotoItem("/18_zpskei4grcj.png", p));
        list.add(new PhotoItem("/19_zps7m3bwlj3.png", p));
        list.add(new PhotoItem("/20_zpsujgjrthv.png", p));
        list.add(new PhotoItem("/21_zpsu1zcvzlt.png", p));
        list.add(new PhotoItem("/22_zps2iuudhpa.png", p));
        list.add(new PhotoItem("/23_zps9uqvtduf.png", p));
        list.add(new PhotoItem("/24_zpsq13a3i2w.png", p));
        list.add(new PhotoItem("/25_zpsaqge5qfa.png", p));
        list.add(new PhotoItem("/26_zpsii5lvlrc.png", p));
        list.add(new PhotoItem("/27_zpscbrc8vya.png", p));
        list.add(new PhotoItem("/28_zpso0dw6s1u.png", p));
        // 30 follows 28 directly because 29 was already added at the top. 30 and 31 take indices
        // 30 and 31.
        list.add(new PhotoItem("/30_zpszlcij5rc.png", p));
        list.add(new PhotoItem("/31_zpsihvu1t0f.png", p));
        // 33 follows 31 because 32 also appears at the top. From 33 to 39 the index equals the
        // number minus one, e.g. 33 at index 32.
        list.add(new PhotoItem("/33_zpsp2wprtdn.png", p));
        list.add(new PhotoItem("/34_zpsm2giiwwd.png", p));
        list.add(new PhotoItem("/35_zpsahszely3.png", p));
        list.add(new PhotoItem("/36_zpsn0lnutnq.png", p));
        list.add(new PhotoItem("/37_zpsav6wijmp.png", p));
        list.add(new PhotoItem("/38_zpssufum2ec.png", p));
        list.add(new PhotoItem("/39_zpsapf2elax.png", p));
        // Returns 39 entries, ending with 39 at index 38.
        return list;
    }
}
