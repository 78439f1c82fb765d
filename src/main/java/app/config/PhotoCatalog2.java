/*
 * Builds fixed, ordered lists of PhotoItem objects, one list per static getter, from a hard-coded
 * folder string and hard-coded file names. Each of the seven getters allocates a new ArrayList,
 * appends entries in source order and returns it. No fields are shared, so the getters can be
 * called in any order and any number of times. Entries use three PhotoItem constructor shapes: one
 * pre-joined path; a slash-led file name followed by the folder; or a thumbnail path, a second
 * path and the folder. Several getters mix the first two shapes within a single list, and callers
 * see that mixed order by index.
 */
package app.config;

import com.bean.PhotoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields and holds no instance state. Every member is static, so callers reach the
 * lists through the class name and results never depend on an earlier call.
 */
public class PhotoCatalog2 {


    /**
     * Returns 43 entries covering file numbers a1 to a43 once each, but not in numeric order. The
     * 12 pre-joined entries come first, then 31 entries built with a separate folder argument. So
     * index 0 is a1, index 11 is a30 and index 12 is a2. Any caller that picks items by position
     * depends on this line order, and moving a line changes what that position returns.
     */
    public static List<PhotoItem> getEarPhotos() {
        // A new list is made on every call. A caller that sorts, removes or appends changes only
        // its own copy, never the result of a later call.
        List<PhotoItem> photoItems = new ArrayList<>();
        // Folder prefix with no leading or trailing slash. It is either concatenated in front of a
        // slash-led file name or handed to PhotoItem as a separate second argument.
        String api = "APhotoObjects/Ear";


        // Single-argument form with the folder already joined. For example, this line passes
        // APhotoObjects/Ear/a1_zps9gapqulp.png as one string, and PhotoItem gets no separate
        // folder argument.
        photoItems.add(new PhotoItem(api + "/a1_zps9gapqulp.png"));
        photoItems.add(new PhotoItem(api + "/a3_zpssgq1n2rt.png"));
        photoItems.add(new PhotoItem(api + "/a8_zps0xpstd7o.png"));
        photoItems.add(new PhotoItem(api + "/a10_zpsfrjflge9.png"));
        photoItems.add(new PhotoItem(api + "/a13_zpsmtp1ctdb.png"));
        photoItems.add(new PhotoItem(api + "/a17_zpstrxaohj7.png"));
        photoItems.add(new PhotoItem(api + "/a19_zpski8hbywy.png"));
        photoItems.add(new PhotoItem(api + "/a20_zpsetd7azpd.png"));
        photoItems.add(new PhotoItem(api + "/a26_zps4jflvdcb.png"));
        photoItems.add(new PhotoItem(api + "/a27_zpsfkfijn77.png"));
        photoItems.add(new PhotoItem(api + "/a28_zpspogjb2sh.png"));
        photoItems.add(new PhotoItem(api + "/a30_zpsuco6vavn.png"));
        // From here the file name comes first, keeping its leading slash, and the folder comes
        // second, which is the reverse of how the joined string reads. Both parameters are String,
        // so swapping them still compiles but passes the folder where the file name is expected.
        photoItems.add(new PhotoItem("/a2_zpsp4qp56ci.png", api));
        photoItems.add(new PhotoItem("/a4_zpsiq9ko7nl.png", api));
        photoItems.add(new PhotoItem("/a5_zpsqr6q7vvg.png", api));
        photoItems.add(new PhotoItem("/a6_zpsza5rroee.png", api));
        photoItems.add(new PhotoItem("/a7_zpsnr1xhwgy.png", api));
        photoItems.add(new PhotoItem("/a9_zpsjqhhsejr.png", api));
        photoItems.add(new PhotoItem("/a11_zpsgxkw7rcf.png", api));
        photoItems.add(new PhotoItem("/a12_zpssp8t7r7g.png", api));
        photoItems.add(new PhotoItem("/a14_zpsj4pm5gel.png", api));
        photoItems.add(new PhotoItem("/a15_zpsvivbk4zt.png", api));
        photoItems.add(new PhotoItem("/a16_zpsmbcv8jrl.png", api));
        photoItems.add(new PhotoItem("/a18_zpssq9zammq.png", api));
        photoItems.add(new PhotoItem("/a21_zpsjrolghkn.png", api));
        photoItems.add(new PhotoItem("/a22_zps0lamxkli.png", api));
        photoItems.add(new PhotoItem("/a23_zpsamb3sdnk.png", api));
        photoItems.add(new PhotoItem("/a24_zpsgl4xqtsx.png", api));
        photoItems.add(new PhotoItem("/a25_zpsiqmzx3jh.png", api));
        photoItems.add(new PhotoItem("/a29_zpslsxvhyjw.png", api));
        photoItems.add(new PhotoItem("/a31_zps5ch4fxz0.png", api));
        photoItems.add(new PhotoItem("/a32_zpsnrzjdduq.png", api));
        photoItems.add(new PhotoItem("/a33_zpsukup7bx2.png", api));
        photoItems.add(new PhotoItem("/a34_zpskm5uy4gz.png", api));
        photoItems.add(new PhotoItem("/a35_zpsab7eukqk.png", api));
        photoItems.add(new PhotoItem("/a36_zpsrr08zvvq.png", api));
        photoItems.add(new PhotoItem("/a37_zpsgiwajmzn.png", api));
        photoItems.add(new PhotoItem("/a38_zpsaxg4l6o3.png", api));
        photoItems.add(new PhotoItem("/a39_zpsdfox40tb.png", api));
        photoItems.add(new PhotoItem("/a40_zpsylonb2zr.png", api));
        photoItems.add(new PhotoItem("/a41_zpsycz5oicr.png", api));
        photoItems.add(new PhotoItem("/a42_zpscjlg3aih.png", api));
        photoItems.add(new PhotoItem("/a43_zpswrn6hspy.png", api));
        // The returned list is mutable and keeps insertion order: the pre-joined block first, then
        // the two-argument block.
        return photoItems;
    }


    /**
     * Returns 13 entries numbered 1 to 13 in ascending order, all in the pre-joined
     * single-argument form. Because there is one entry per number in order, index n holds number
     * n+1; for example, index 12 is file 13.
     */
    public static List<PhotoItem> getHandPhotos() {
        List<PhotoItem> photoItems = new ArrayList<>();
        // Uses the PhotoObject root rather than the APhotoObjects root used by four of the seven
        // getters. An entry copied between getters therefore needs its folder string changed as
        // well as its name.
        String api = "PhotoObject/Hand";
        // The first entry passes PhotoObject/Hand/1_zps1xnxf3aa.png. Unlike the other getters,
        // these file names have no letter before the number.
        photoItems.add(new PhotoItem(api + "/1_zps1xnxf3aa.png"));
        photoItems.add(new PhotoItem(api + "/2_zpsa8yxx2az.png"));
        photoItems.add(new PhotoItem(api + "/3_zpsecgrqmw9.png"));
        photoItems.add(new PhotoItem(api + "/4_zpsxfqszec2.png"));
        photoItems.add(new PhotoItem(api + "/5_zpsldohwcwz.png"));
        photoItems.add(new PhotoItem(api + "/6_zpspczwr40x.png"));
        photoItems.add(new PhotoItem(api + "/7_zpspzjdpq2e.png"));
        photoItems.add(new PhotoItem(api + "/8_zpspuqa6ddg.png"));
        photoItems.add(new PhotoItem(api + "/9_zpsfsgxoph5.png"));
        photoItems.add(new PhotoItem(api + "/10_zps8i3wg7ib.png"));
        photoItems.add(new PhotoItem(api + "/11_zpsnzoosdtu.png"));
        photoItems.add(new PhotoItem(api + "/12_zpswe8ejfo0.png"));
        photoItems.add(new PhotoItem(api + "/13_zpsbc9kmdps.png"));
        // The only list in this class whose entries are all pre-joined and whose names all lack a
        // letter prefix.
        return photoItems;
    }









    /**
     * Returns 88 entries, a1 through a88 in ascending order, each built with the file name and
     * folder passed separately. With no pre-joined block in front, index n holds a(n+1): index 0
     * is a1 and index 87 is a88.
     */
    public static List<PhotoItem> getGlassStylePhotos() {
        List<PhotoItem> photoItems = new ArrayList<>();
        // Folder under the APhotoObjects root. The Style2 segment also appears in the mu and toc
        // getters, but each getter keeps its own literal, so renaming it here affects only this
        // list.
        String api = "APhotoObjects/Style2Glass";
        // Every line in this getter uses the two-argument form. The slash-led file name comes
        // first, then the folder, matching the second block of the mixed getters.
        photoItems.add(new PhotoItem("/a1_zpsyoovsbdc.png", api));
        photoItems.add(new PhotoItem("/a2_zpsbmppdrgv.png", api));
        photoItems.add(new PhotoItem("/a3_zpszfgsjtnq.png", api));
        photoItems.add(new PhotoItem("/a4_zps90t3xu2o.png", api));
        photoItems.add(new PhotoItem("/a5_zps053jmmxu.png", api));
        photoItems.add(new PhotoItem("/a6_zpspoq0b1uz.png", api));
        photoItems.add(new PhotoItem("/a7_zpsxeyokmz6.png", api));
        photoItems.add(new PhotoItem("/a8_zpszgf1xy5k.png", api));
        photoItems.add(new PhotoItem("/a9_zps1dhrimfx.png", api));
        photoItems.add(new PhotoItem("/a10_zpsqhntdhs4.png", api));
        photoItems.add(new PhotoItem("/a11_zpsgh5ak6df.png", api));
        photoItems.add(new PhotoItem("/a12_zpsq4pwleim.png", api));
        photoItems.add(new PhotoItem("/a13_zpsm6jfda7q.png", api));
        photoItems.add(new PhotoItem("/a14_zpslukejxfe.png", api));
        photoItems.add(new PhotoItem("/a15_zpsdvqjkbxr.png", api));
        photoItems.add(new PhotoItem("/a16_zpspspuqehk.png", api));
        photoItems.add(new PhotoItem("/a17_zpsfwhw7dxx.png", api));
        photoItems.add(new PhotoItem("/a18_zpsbluc6u7b.png", api));
        photoItems.add(new PhotoItem("/a19_zpsvnagli5l.png", api));
        photoItems.add(new PhotoItem("/a20_zps5ku4oqgb.png", api));
        photoItems.add(new PhotoItem("/a21_zpslmekvw5t.png", api));
        photoItems.add(new PhotoItem("/a22_zpsweushtol.png", api));
        photoItems.add(new PhotoItem("/a23_zpsmarz8jiv.png", api));
        photoItems.add(new PhotoItem("/a24_zps3tnz1cjm.png", api));
        photoItems.add(new PhotoItem("/a25_zpseuxxehwb.png", api));
        photoItems.add(new PhotoItem("/a26_zps4usbyk3x.png", api));
        photoItems.add(new PhotoItem("/a27_zpsrobgtet9.png", api));
        photoItems.add(new PhotoItem("/a28_zpsb9v7teow.png", api));
        photoItems.add(new PhotoItem("/a29_zpsoxv2a0hd.png", api));
        photoItems.add(new PhotoItem("/a30_zpspy6jrmr1.png", api));
        photoItems.add(new PhotoItem("/a31_zpsasxi04rv.png", api));
        photoItems.add(new PhotoItem("/a32_zpszd96icmr.png", api));
        photoItems.add(new PhotoItem("/a33_zps8ecterxp.png", api));
        photoItems.add(new PhotoItem("/a34_zps9xiazgmy.png", api));
        photoItems.add(new PhotoItem("/a35_zpsklapscc0.png", api));
        photoItems.add(new PhotoItem("/a36_zpsaqjahjyf.png", api));
        photoItems.add(new PhotoItem("/a37_zpshuwpoxwk.png", api));
        photoItems.add(new PhotoItem("/a38_zpsdfmy0fyy.png", api));
        photoItems.add(new PhotoItem("/a39_zpscfldljg2.png", api));
        photoItems.add(new PhotoItem("/a40_zpsewzlokpr.png", api));
        photoItems.add(new PhotoItem("/a41_zpsqld2einm.png", api));
        photoItems.add(new PhotoItem("/a42_zpszxkx4o7y.png", api));
        photoItems.add(new PhotoItem("/a43_zpsypr8npq3.png", api));
        photoItems.add(new PhotoItem("/a44_zpsfl2oy2hr.png", api));
        photoItems.add(new PhotoItem("/a45_zpsdtkbocrr.png", api));
        photoItems.add(new PhotoItem("/a46_zpsg8kve6qw.png", api));
        photoItems.add(new PhotoItem("/a47_zpsvxomnkii.png", api));
        photoItems.add(new PhotoItem("/a48_zpsnnojk1xk.png", api));
        photoItems.add(new PhotoItem("/a49_zps5t4hrcc9.png", api));
        photoItems.add(new PhotoItem("/a50_zps468q0b5c.png", api));
        photoItems.add(new PhotoItem("/a51_zps8cfjjahq.png", api));
        photoItems.add(new PhotoItem("/a52_zpsmfmccmj4.png", api));
        photoItems.add(new PhotoItem("/a53_zpsiemjh2ep.png", api));
        photoItems.add(new PhotoItem("/a54_zpsbqrtkh57.png", api));
        photoItems.add(new PhotoItem("/a55_zps5avmkeg6.png", api));
        photoItems.add(new PhotoItem("/a56_zpsln8ytzwk.png", api));
        photoItems.add(new PhotoItem("/a57_zpswvjuz6lk.png", api));
        photoItems.add(new PhotoItem("/a58_zpshf8xrfuj.png", api));
        photoItems.add(new PhotoItem("/a59_zpsdgwjirpv.png", api));
        photoItems.add(new PhotoItem("/a60_zpsuhgqbt66.png", api));
        photoItems.add(new PhotoItem("/a61_zpsnbrde7xm.png", api));
        photoItems.add(new PhotoItem("/a62_zpsykozfqaw.png", api));
        photoItems.add(new PhotoItem("/a63_zpsojkdrpui.png", api));
        photoItems.add(new PhotoItem("/a64_zpsl7kdouhp.png", api));
        photoItems.add(new PhotoItem("/a65_zpsb72jbhdf.png", api));
        photoItems.add(new PhotoItem("/a66_zpsveofskms.png", api));
        photoItems.add(new PhotoItem("/a67_zpssoi6croj.png", api));
        photoItems.add(new PhotoItem("/a68_zpsl2ozixfn.png", api));
        photoItems.add(new PhotoItem("/a69_zpsrns8yldd.png", api));
        photoItems.add(new PhotoItem("/a70_zps0y8rzcd7.png", api));
        photoItems.add(new PhotoItem("/a71_zpsyweecups.png", api));
        photoItems.add(new PhotoItem("/a72_zpswyt395gy.png", api));
        photoItems.add(new PhotoItem("/a73_zps5sy5fphj.png", api));
        photoItems.add(new PhotoItem("/a74_zpsaoci0imu.png", api));
        photoItems.add(new PhotoItem("/a75_zpsotuz5qok.png", api));
        photoItems.add(new PhotoItem("/a76_zps4ym3i3v4.png", api));
        photoItems.add(new PhotoItem("/a77_zpsutjbrs8w.png", api));
        photoItems.add(new PhotoItem("/a78_zps2iezakuu.png", api));
        photoItems.add(new PhotoItem("/a79_zpsnccr1nxm.png", api));
        photoItems.add(new PhotoItem("/a80_zpsbfkz1ygc.png", api));
        photoItems.add(new PhotoItem("/a81_zpsk9pzt7fl.png", api));
        photoItems.add(new PhotoItem("/a82_zpsmtzeht6e.png", api));
        photoItems.add(new PhotoItem("/a83_zpsdrqwze68.png", api));
        photoItems.add(new PhotoItem("/a84_zpsdiacolrf.png", api));
        photoItems.add(new PhotoItem("/a85_zpstuguxs9m.png", api));
        photoItems.add(new PhotoItem("/a86_zpsht5g52vt.png", api));
        photoItems.add(new PhotoItem("/a87_zpssjefnpwo.png", api));
        photoItems.add(new PhotoItem("/a88_zps5khlwbtg.png", api));
        // The size, 88, is set only by the number of add lines above. Nothing here filters
        // duplicates or checks that the numbers are in sequence.
        return photoItems;
    }

    /**
     * Returns 109 entries covering a1 to a109 once each. First come 12 pre-joined entries: a7 to
     * a13, then a19, a29, a32, a33 and a109. Then come 97 two-argument entries for the remaining
     * numbers in ascending order. Index 11 is therefore a109 and index 12 is a1.
     */
    public static List<PhotoItem> getMuStylePhotos() {
        List<PhotoItem> photoItems = new ArrayList<>();
        // Folder literal used both as the joined prefix in the first block and as the separate
        // second argument in the second block. Both blocks point at the same folder value.
        String api = "APhotoObjects/Style2Mu";

        // Pre-joined block. The path passed is the folder, a slash, then the name; for example,
        // APhotoObjects/Style2Mu/a7_zpsqefqz4cw.png.
        photoItems.add(new PhotoItem(api + "/a7_zpsqefqz4cw.png"));
        photoItems.add(new PhotoItem(api + "/a8_zpsqozvbnfn.png"));
        photoItems.add(new PhotoItem(api + "/a9_zpsskioiecb.png"));
        photoItems.add(new PhotoItem(api + "/a10_zpskvmznexe.png"));
        photoItems.add(new PhotoItem(api + "/a11_zpsoywubo4v.png"));
        photoItems.add(new PhotoItem(api + "/a12_zpsktdu28fk.png"));
        photoItems.add(new PhotoItem(api + "/a13_zpsaqyacml5.png"));
        photoItems.add(new PhotoItem(api + "/a19_zpsh8rpzxqp.png"));
        photoItems.add(new PhotoItem(api + "/a29_zpsorsr4l8k.png"));
        photoItems.add(new PhotoItem(api + "/a32_zpsylfjieei.png"));
        photoItems.add(new PhotoItem(api + "/a33_zpsscxjwg8c.png"));
        photoItems.add(new PhotoItem(api + "/a109_zpstutk6e4a.png"));

        // Second block in ascending numeric order, skipping the twelve numbers added above. A
        // number written in both blocks would appear twice in the result, because nothing in this
        // method checks for duplicates.
        photoItems.add(new PhotoItem("/a1_zpsbg5ofxwm.png", api));
        photoItems.add(new PhotoItem("/a2_zpsqsxysxhi.png", api));
        photoItems.add(new PhotoItem("/a3_zpscqhxnecq.png", api));
        photoItems.add(new PhotoItem("/a4_zpsyk1nbdim.png", api));
        photoItems.add(new PhotoItem("/a5_zpsfjzgjygx.png", api));
        photoItems.add(new PhotoItem("/a6_zpseu5ilu2v.png", api));
        // The ascending run jumps from a6 to a14 here because a7 to a13 are already in the
        // pre-joined block. Index 18 is a14: the 12 earlier entries plus the six entries a1 to a6.
        photoItems.add(new PhotoItem("/a14_zpswskxlgm7.png", api));
        photoItems.add(new PhotoItem("/a15_zpsxke8f2hr.png", api));
        photoItems.add(new PhotoItem("/a16_zpsbjv9h39i.png", api));
        photoItems.add(new PhotoItem("/a17_zpsyj8nopt7.png", api));
        photoItems.add(new PhotoItem("/a18_zpsbujzc1fj.png", api));
        photoItems.add(new PhotoItem("/a20_zpsevv1yzke.png", api));
        photoItems.add(new PhotoItem("/a21_zpsnxihuppn.png", api));
        photoItems.add(new PhotoItem("/a22_zps7ezzxk0d.png", api));
        photoItems.add(new PhotoItem("/a23_zpsvinkkhrf.png", api));
        photoItems.add(new PhotoItem("/a24_zpsidxy4a5y.png", api));
        photoItems.add(new PhotoItem("/a25_zpsv5r7acx4.png", api));
        photoItems.add(new PhotoItem("/a26_zpsxcnipyoa.png", api));
        photoItems.add(new PhotoItem("/a27_zpscpwazyrn.png", api));
        photoItems.add(new PhotoItem("/a28_zpsln7jijav.png", api));
        photoItems.add(new PhotoItem("/a30_zpswgboxfe5.png", api));
        photoItems.add(new PhotoItem("/a31_zpsiqlsyfar.png", api));
        photoItems.add(new PhotoItem("/a34_zpsjj1tt7ni.png", api));
        photoItems.add(new PhotoItem("/a35_zpspqeuefo4.png", api));
        photoItems.add(new PhotoItem("/a36_zpstbqkbfsa.png", api));
        photoItems.add(new PhotoItem("/a37_zps0bnzhn3q.png", api));
        photoItems.add(new PhotoItem("/a38_zpsstl6xr1f.png", api));
        photoItems.add(new PhotoItem("/a39_zpsksrh3swp.png", api));
        photoItems.add(new PhotoItem("/a40_zps58aatoid.png", api));
        photoItems.add(new PhotoItem("/a41_zpsdttdxjxz.png", api));
        photoItems.add(new PhotoItem("/a42_zpsozwvow6a.png", api));
        photoItems.add(new PhotoItem("/a43_zps3trsjlwb.png", api));
        photoItems.add(new PhotoItem("/a44_zps4ayquuag.png", api));
        photoItems.add(new PhotoItem("/a45_zpsfxe28fg7.png", api));
        photoItems.add(new PhotoItem("/a46_zpsbc7k94u8.png", api));
        photoItems.add(new PhotoItem("/a47_zps62slvhef.png", api));
        photoItems.add(new PhotoItem("/a48_zps83wotvwy.png", api));
        photoItems.add(new PhotoItem("/a49_zpsublksta9.png", api));
        photoItems.add(new PhotoItem("/a50_zps1ajqqmt8.png", api));
        photoItems.add(new PhotoItem("/a51_zpsptyx0x7b.png", api));
        photoItems.add(new PhotoItem("/a52_zpsfl3sswhk.png", api));
        photoItems.add(new PhotoItem("/a53_zps52mel3il.png", api));
        photoItems.add(new PhotoItem("/a54_zpsq5a8yalz.png", api));
        photoItems.add(new PhotoItem("/a55_zpst9gkcc3s.png", api));
        photoItems.add(new PhotoItem("/a56_zpsrr7udjdf.png", api));
        photoItems.add(new PhotoItem("/a57_zps2xgb8mqs.png", api));
        photoItems.add(new PhotoItem("/a58_zpsoh4t2mte.png", api));
        photoItems.add(new PhotoItem("/a59_zps04usa7lk.png", api));
        photoItems.add(new PhotoItem("/a60_zpsw7s4chi8.png", api));
        photoItems.add(new PhotoItem("/a61_zpswyervq0d.png", api));
        photoItems.add(new PhotoItem("/a62_zpsuojqybvk.png", api));
        photoItems.add(new PhotoItem("/a63_zpszgi6yur9.png", api));
        photoItems.add(new PhotoItem("/a64_zpsx5qve79d.png", api));
        photoItems.add(new PhotoItem("/a65_zpsitdywdo1.png", api));
        photoItems.add(new PhotoItem("/a66_zpsvt1lus3k.png", api));
        photoItems.add(new PhotoItem("/a67_zpsfd922fze.png", api));
        photoItems.add(new PhotoItem("/a68_zpsoktjvmx4.png", api));
        photoItems.add(new PhotoItem("/a69_zpsvonknwkk.png", api));
        photoItems.add(new PhotoItem("/a70_zpsfqnf82rw.png", api));
        photoItems.add(new PhotoItem("/a71_zpsvumujtru.png", api));
        photoItems.add(new PhotoItem("/a72_zps43eecwaf.png", api));
        photoItems.add(new PhotoItem("/a73_zps9jbl297y.png", api));
        photoItems.add(new PhotoItem("/a74_zpszvmarpsc.png", api));
        photoItems.add(new PhotoItem("/a75_zps9qy06hua.png", api));
        photoItems.add(new PhotoItem("/a76_zps59tr040o.png", api));
        photoItems.add(new PhotoItem("/a77_zpsvsjjun8j.png", api));
        photoItems.add(new PhotoItem("/a78_zpsjogz6gua.png", api));
        photoItems.add(new PhotoItem("/a79_zpsxerkkb9n.png", api));
        photoItems.add(new PhotoItem("/a80_zpsfix62imw.png", api));
        photoItems.add(new PhotoItem("/a81_zpsregx1cyo.png", api));
        photoItems.add(new PhotoItem("/a82_zpswlpepc7d.png", api));
        photoItems.add(new PhotoItem("/a83_zpsioafmgbc.png", api));
        photoItems.add(new PhotoItem("/a84_zps4ogwzoah.png", api));
        photoItems.add(new PhotoItem("/a85_zpsog02t3cb.png", api));
        photoItems.add(new PhotoItem("/a86_zpsnh6cmzwb.png", api));
        photoItems.add(new PhotoItem("/a87_zpsryvnf6dn.png", api));
        photoItems.add(new PhotoItem("/a88_zps5atna7o9.png", api));
        photoItems.add(new PhotoItem("/a89_zpsiqwoqo7c.png", api));
        photoItems.add(new PhotoItem("/a90_zps2ilkzzpa.png", api));
        photoItems.add(new PhotoItem("/a91_zps2a9lo2bj.png", api));
        photoItems.add(new PhotoItem("/a92_zpsgyzs36hl.png", api));
        photoItems.add(new PhotoItem("/a93_zps4ik344d6.png", api));
        photoItems.add(new PhotoItem("/a94_zpsowuyfkbx.png", api));
        photoItems.add(new PhotoItem("/a95_zpssxxvxqwg.png", api));
        photoItems.add(new PhotoItem("/a96_zpsl6c41ikm.png", api));
        photoItems.add(new PhotoItem("/a97_zpswhxyv45c.png", api));
        photoItems.add(new PhotoItem("/a98_zps9ekdubhr.png", api));
        photoItems.add(new PhotoItem("/a99_zpstlws6nrz.png", api));
        photoItems.add(new PhotoItem("/a100_zpsi4mcqbau.png", api));
        photoItems.add(new PhotoItem("/a101_zps6nqhncaj.png", api));
        photoItems.add(new PhotoItem("/a102_zpspydhp4db.png", api));
        photoItems.add(new PhotoItem("/a103_zpsqwulj9fg.png", api));
        photoItems.add(new PhotoItem("/a104_zpsps96ysry.png", api));
        photoItems.add(new PhotoItem("/a105_zpsr5qipp6x.png", api));
        photoItems.add(new PhotoItem("/a106_zpsxeqtbz0c.png", api));
        photoItems.add(new PhotoItem("/a107_zpsjqbyiwpp.png", api));
        photoItems.add(new PhotoItem("/a108_zpszk72v2ko.png", api));
        // The result has 109 items; the 12 from the first block precede the 97 from the second.
        return photoItems;
    }



    /**
     * Returns 55 entries from four name families, m, d, n and beard, in the written order rather
     * than sorted. First come four pre-joined m entries, then two two-argument m entries, 17 d
     * entries, 13 n entries and 19 beard entries. Index 4 is m8, the first entry built with a
     * separate folder argument.
     */
    public static List<PhotoItem> getRauStylePhotos() {
        List<PhotoItem> photoItems = new ArrayList<>();
        // Shares the PhotoObject root with the hand and tattoo getters. Unlike the glass, mu and
        // toc folders, it has no Style2 segment.
        String api = "PhotoObject/StyleRau";
        // Pre-joined block written as m18, m14, m1, m2, so index 0 is m18 rather than m1.
        photoItems.add(new PhotoItem(api + "/m18_zpsef1c6962.png"));
        photoItems.add(new PhotoItem(api + "/m14_zps6b071dc1.png"));
        photoItems.add(new PhotoItem(api + "/m1_zps9e4eeccf.png"));
        photoItems.add(new PhotoItem(api + "/m2_zpsa3f57aee.png"));
        // From index 4 the two-argument form takes over, starting with m8 and m16. The m family is
        // therefore split across both constructor forms.
        photoItems.add(new PhotoItem("/m8_zps882cbbc8.png", api));
        photoItems.add(new PhotoItem("/m16_zps9cd042f6.png", api));
        // d entries ascend in source order, starting at d9 with index 6 and ending at d26 with
        // index 22.
        photoItems.add(new PhotoItem("/d9_zpsa178ce07.png", api));
        photoItems.add(new PhotoItem("/d10_zps4e9f6710.png", api));
        photoItems.add(new PhotoItem("/d11_zps2cade2ed.png", api));
        photoItems.add(new PhotoItem("/d12_zps25682729.png", api));
        photoItems.add(new PhotoItem("/d13_zps35669687.png", api));
        photoItems.add(new PhotoItem("/d14_zpsf26d4456.png", api));
        photoItems.add(new PhotoItem("/d15_zpsdfbf499e.png", api));
        photoItems.add(new PhotoItem("/d16_zps66aba303.png", api));
        photoItems.add(new PhotoItem("/d17_zps21cdd8ac.png", api));
        photoItems.add(new PhotoItem("/d18_zpsb59f22f9.png", api));
        photoItems.add(new PhotoItem("/d19_zps1209500b.png", api));
        photoItems.add(new PhotoItem("/d20_zpsf29cd7ef.png", api));
        photoItems.add(new PhotoItem("/d21_zps29718935.png", api));
        photoItems.add(new PhotoItem("/d22_zpsd154f87e.png", api));
        photoItems.add(new PhotoItem("/d23_zpsff9a4dc7.png", api));
        photoItems.add(new PhotoItem("/d25_zps0a2e4831.png", api));
        photoItems.add(new PhotoItem("/d26_zps7d44e644.png", api));
        // n entries use a fixed non-numeric order, with n12 first and n4 last. A caller indexing
        // into this block gets the written order, not n1 to n13.
        photoItems.add(new PhotoItem("/n12_zps864f1986.png", api));
        photoItems.add(new PhotoItem("/n9_zps3dcc1507.png", api));
        photoItems.add(new PhotoItem("/n11_zps2219005a.png", api));
        photoItems.add(new PhotoItem("/n10_zps68c93228.png", api));
        photoItems.add(new PhotoItem("/n13_zpsffd0e40c.png", api));
        photoItems.add(new PhotoItem("/n7_zps2f300826.png", api));
        photoItems.add(new PhotoItem("/n8_zpsc4431231.png", api));
        photoItems.add(new PhotoItem("/n2_zpsea3d78e7.png", api));
        photoItems.add(new PhotoItem("/n1_zps807b1b42.png", api));
        photoItems.add(new PhotoItem("/n3_zpsbfebbf21.png", api));
        photoItems.add(new PhotoItem("/n5_zps3872291e.png", api));
        photoItems.add(new PhotoItem("/n6_zps6f2da391.png", api));
        photoItems.add(new PhotoItem("/n4_zps515d1aa9.png", api));
        // beard entries carry a two-digit, zero-padded number after an underscore, from beard_01
        // to beard_19. The padding is part of each literal, so a new entry has to reproduce it
        // exactly.
        photoItems.add(new PhotoItem("/beard_01_zpszjxdfn0t.png", api));
        photoItems.add(new PhotoItem("/beard_02_zps7h4bixrh.png", api));
        photoItems.add(new PhotoItem("/beard_03_zpsgkmlvsp7.png", api));
        photoItems.add(new PhotoItem("/beard_04_zpsnusaltuz.png", api));
        photoItems.add(new PhotoItem("/beard_05_zpso1xxidqp.png", api));
        photoItems.add(new PhotoItem("/beard_06_zps6whunzeq.png", api));
        photoItems.add(new PhotoItem("/beard_07_zps6qasu2sn.png", api));
        photoItems.add(new PhotoItem("/beard_08_zpsbcrjnlqg.png", api));
        photoItems.add(new PhotoItem("/beard_09_zpsoymabpfj.png", api));
        photoItems.add(new PhotoItem("/beard_10_zpszesdkd3s.png", api));
        photoItems.add(new PhotoItem("/beard_11_zpspkpdzpek.png", api));
        photoItems.add(new PhotoItem("/beard_12_zpsylek76ge.png", api));
        photoItems.add(new PhotoItem("/beard_13_zps9eea7gh3.png", api));
        photoItems.add(new PhotoItem("/beard_14_zps2zjun3ej.png", api));
        photoItems.add(new PhotoItem("/beard_15_zps2g2w1nve.png", api));
        photoItems.add(new PhotoItem("/beard_16_zpsqmioqtqd.png", api));
        photoItems.add(new PhotoItem("/beard_17_zpsgf1dhsv5.png", api));
        photoItems.add(new PhotoItem("/beard_18_zps0xvq3lai.png", api));
        photoItems.add(new PhotoItem("/beard_19_zpsfkhw3myc.png", api));
        // The result has 55 items: 4 pre-joined followed by 51 two-argument entries.
        return photoItems;
    }

    /**
     * Returns 48 entries covering a1 to a48 once each. First come six pre-joined entries in the
     * order a3, a4, a5, a43, a46, a40. Then come 42 two-argument entries for the other numbers in
     * ascending order, so index 6 is a1.
     */
    public static List<PhotoItem> getTocStylePhotos() {
        List<PhotoItem> photoItems = new ArrayList<>();
        // Folder under the APhotoObjects root with a Style2 segment, like the glass and mu
        // getters.
        String api = "APhotoObjects/Style2Toc";
        // Pre-joined block that is not in numeric order: a43 and a46 come before a40, so index 5
        // holds a40.
        photoItems.add(new PhotoItem(api + "/a3_zps2mjgq4hw.png"));
        photoItems.add(new PhotoItem(api + "/a4_zpsstigkhpa.png"));
        photoItems.add(new PhotoItem(api + "/a5_zpswbs3uj3j.png"));
        photoItems.add(new PhotoItem(api + "/a43_zpsfhlgspoc.png"));
        photoItems.add(new PhotoItem(api + "/a46_zpsa6ckxuwx.png"));
        photoItems.add(new PhotoItem(api + "/a40_zpsojfkn7yd.png"));
        // Ascending two-argument block that skips a3, a4, a5, a40, a43 and a46, since those were
        // added above. A number listed in both blocks would yield two entries.
        photoItems.add(new PhotoItem("/a1_zpsi5js0bqv.png", api));
        photoItems.add(new PhotoItem("/a2_zpszy9kzgu8.png", api));
        photoItems.add(new PhotoItem("/a6_zpszlainh2q.png", api));
        photoItems.add(new PhotoItem("/a7_zpszjgfem2m.png", api));
        photoItems.add(new PhotoItem("/a8_zpsp8gzmh4x.png", api));
        photoItems.add(new PhotoItem("/a9_zpsthyqfh0m.png", api));
        photoItems.add(new PhotoItem("/a10_zps5rjt6ksr.png", api));
        photoItems.add(new PhotoItem("/a11_zpszmcpharj.png", api));
        photoItems.add(new PhotoItem("/a12_zpswg5clim7.png", api));
        photoItems.add(new PhotoItem("/a13_zpshzdrtvlr.png", api));
        photoItems.add(new PhotoItem("/a14_zpsqf2miclw.png", api));
        photoItems.add(new PhotoItem("/a15_zpsfmfug4lk.png", api));
        photoItems.add(new PhotoItem("/a16_zpsdu021qrz.png", api));
        photoItems.add(new PhotoItem("/a17_zpsiuifowv1.png", api));
        photoItems.add(new PhotoItem("/a18_zpsx42yvxbf.png", api));
        photoItems.add(new PhotoItem("/a19_zpsuz4cqexp.png", api));
        photoItems.add(new PhotoItem("/a20_zpscxqtdntb.png", api));
        photoItems.add(new PhotoItem("/a21_zpsiegiqwvz.png", api));
        photoItems.add(new PhotoItem("/a22_zpshwl9zvgb.png", api));
        photoItems.add(new PhotoItem("/a23_zpsgquzbmhz.png", api));
        photoItems.add(new PhotoItem("/a24_zps3kq9oqkf.png", api));
        photoItems.add(new PhotoItem("/a25_zpszves1z9x.png", api));
        photoItems.add(new PhotoItem("/a26_zpsgyujw7bi.png", api));
        photoItems.add(new PhotoItem("/a27_zpsuqroi6ib.png", api));
        photoItems.add(new PhotoItem("/a28_zpsyitnf9te.png", api));
        photoItems.add(new PhotoItem("/a29_zpsyxxkyrya.png", api));
        photoItems.add(new PhotoItem("/a30_zpsni2k0mzb.png", api));
        photoItems.add(new PhotoItem("/a31_zpsns8vo8af.png", api));
        photoItems.add(new PhotoItem("/a32_zpsda5tulat.png", api));
        photoItems.add(new PhotoItem("/a33_zpsjxxc9wib.png", api));
        photoItems.add(new PhotoItem("/a34_zpslfsowkps.png", api));
        photoItems.add(new PhotoItem("/a35_zpslldi0qvf.png", api));
        photoItems.add(new PhotoItem("/a36_zpseerxd2s6.png", api));
        photoItems.add(new PhotoItem("/a37_zpsk0tofogo.png", api));
        photoItems.add(new PhotoItem("/a38_zpsstzxl0qk.png", api));
        photoItems.add(new PhotoItem("/a39_zpspbi5p3dv.png", api));
        // The run jumps from a39 to a41 because a40 is in the pre-joined block; a43 and a46 are
        // skipped the same way below.
        photoItems.add(new PhotoItem("/a41_zpsav7debgt.png", api));
        photoItems.add(new PhotoItem("/a42_zpsr3qivgls.png", api));
        photoItems.add(new PhotoItem("/a44_zps65a2k41o.png", api));
        photoItems.add(new PhotoItem("/a45_zpska766izt.png", api));
        photoItems.add(new PhotoItem("/a47_zpsm893rchx.png", api));
        photoItems.add(new PhotoItem("/a48_zpskwd23iox.png", api));
        // The result has 48 items: 6 pre-joined entries followed by 42 two-argument entries.
        return photoItems;
    }





    /**
     * Returns 70 entries, each built from three strings: a path under /Thumb, a second slash-led
     * path, and the folder. The entries follow neither alphabetical nor numeric order, so each
     * position is defined only by the line order here. The last entry takes its second string from
     * AppConfig instead of a literal.
     */
    public static List<PhotoItem> getTattooPhotos() {

        // Declared before the list, unlike in the other getters. The order of these two statements
        // has no effect because neither statement uses the other.
        String api = "PhotoObject/Tattoo";
        List<PhotoItem> photoItems = new ArrayList<>();

        // In this pair both paths start with the token c176, but the text after the underscore
        // differs. The second path cannot be made by dropping /Thumb from the first, so both
        // literals must be written out.
        photoItems.add(new PhotoItem("/Thumb/c176_zps1lbig4sx.png", "/c176_zpsiyumsq6r.png", api));
        photoItems.add(new PhotoItem("/Thumb/b42_zpsxfshkter.png", "/b42_zpsq5rnngiv.png", api));
        photoItems.add(new PhotoItem("/Thumb/g35_zps09avye8n.png", "/g35_zpskup8tpus.png", api));
        photoItems.add(new PhotoItem("/Thumb/a234_zps8xmjisyb.png", "/a234_zpsp7a5jg5b.png", api));
        photoItems.add(new PhotoItem("/Thumb/b61_zpsu4rtkgtl.png", "/b61_zpsz071s6q5.png", api));
        photoItems.add(new PhotoItem("/Thumb/b62_zpskm7zv9zy.png", "/b62_zpsk2sh6wt7.png", api));
        photoItems.add(new PhotoItem("/Thumb/a18_zpsmejhq084.png", "/a18_zps6lyzgbyz.png", api));
        photoItems.add(new PhotoItem("/Thumb/a8_zpsvousfxwv.png", "/a8_zps9ntky4ew.png", api));
        photoItems.add(new PhotoItem("/Thumb/e75_zpspmuqqr53.png", "/e75_zpst50z9pwu.png", api));
        photoItems.add(new PhotoItem("/Thumb/a10_zpsvxdjfml6.png", "/a10_zpsqzdjn6fx.png", api));
        photoItems.add(new PhotoItem("/Thumb/a13_zpshc9xjqlg.png", "/a13_zpspgfw5a1y.png", api));
        photoItems.add(new PhotoItem("/Thumb/a16_zpsodnavgs4.png", "/a16_zpss2hml5bl.png", api));
        photoItems.add(new PhotoItem("/Thumb/a22_zps744oiwhj.png", "/a22_zpsp4l3jwer.png", api));
        photoItems.add(new PhotoItem("/Thumb/a31_zpsqmxi55bf.png", "/a31_zpsgghatqs7.png", api));
        photoItems.add(new PhotoItem("/Thumb/g96_zpsef9ahwua.png", "/g96_zpsx3bpymmk.png", api));
        photoItems.add(new PhotoItem("/Thumb/a35_zpswsboxziq.png", "/a35_zpsvmr8hhts.png", api));
        photoItems.add(new PhotoItem("/Thumb/a38_zpsjzmjabdc.png", "/a38_zpstrqhqsyf.png", api));
        photoItems.add(new PhotoItem("/Thumb/d16_zpsyg6abkq6.png", "/d16_zps30bujcov.png", api));
        photoItems.add(new PhotoItem("/Thumb/d1_zpsuulqiscx.png", "/d1_zpsp6pjbvsd.png", api));
        photoItems.add(new PhotoItem("/Thumb/d4_zpsneflxhrx.png", "/d4_zpslgtoj6qc.png", api));
        photoItems.add(new PhotoItem("/Thumb/a50_zpsxw31lyfi.png", "/a50_zpsmz48xsoz.png", api));
        photoItems.add(new PhotoItem("/Thumb/a198_zpsj4und9bb.png", "/a198_zpszjeo9rlf.png", api));
        photoItems.add(new PhotoItem("/Thumb/a232_zpslrr8uklp.png", "/a232_zpsyarfv3gi.png", api));
        photoItems.add(new PhotoItem("/Thumb/a233_zpsp4cogfpu.png", "/a233_zpscqyxaepj.png", api));
        photoItems.add(new PhotoItem("/Thumb/b12_zpsnfeibjum.png", "/b12_zpsujnznvpy.png", api));
        photoItems.add(new PhotoItem("/Thumb/b15_zpsaejp8ke1.png", "/b15_zpsm5hlxlpc.png", api));
        photoItems.add(new PhotoItem("/Thumb/b16_zpsbie9abbb.png", "/b16_zpshjlekvhr.png", api));
        photoItems.add(new PhotoItem("/Thumb/c27_zpstdckrdiw.png", "/c27_zpsvphul286.png", api));
        photoItems.add(new PhotoItem("/Thumb/c33_zpsp3bdl38b.png", "/c33_zpspusuw4cg.png", api));
        photoItems.add(new PhotoItem("/Thumb/c36_zpswcgvdhbu.png", "/c36_zpsk8godu0j.png", api));
        photoItems.add(new PhotoItem("/Thumb/c42_zpstlwphijf.png", "/c42_zpstoubixcj.png", api));
        photoItems.add(new PhotoItem("/Thumb/c43_zpsrk08zk5l.png", "/c43_zpsglykacv2.png", api));
        photoItems.add(new PhotoItem("/Thumb/c45_zpstbnhcgnz.png", "/c45_zpsdrf71r5a.png", api));
        photoItems.add(new PhotoItem("/Thumb/c74_zpsnrhbdmcd.png", "/c74_zps2fltue9u.png", api));
        photoItems.add(new PhotoItem("/Thumb/c94_zps7inmqeek.png", "/c94_zpssfhmaiha.png", api));
        photoItems.add(new PhotoItem("/Thumb/c99_zpsbsj5xsht.png", "/c99_zpszb69grou.png", api));
        photoItems.add(new PhotoItem("/Thumb/c101_zpsxx1a6ylw.png", "/c101_zpsyqy5defy.png", api));
        photoItems.add(new PhotoItem("/Thumb/c144_zps700bdj9s.png", "/c144_zps1zm5r7wt.png", api));
        photoItems.add(new PhotoItem("/Thumb/c145_zpszj3lutxp.png", "/c145_zpsmanl0ych.png", api));
        photoItems.add(new PhotoItem("/Thumb/c151_zpsuyh00t9i.png", "/c151_zps4ydgd5zd.png", api));
        photoItems.add(new PhotoItem("/Thumb/c152_zpsajwodinx.png", "/c152_zpsngbl6xtu.png", api));
        photoItems.add(new PhotoItem("/Thumb/c161_zpstyorwl48.png", "/c161_zpsn9ytpgzz.png", api));
        photoItems.add(new PhotoItem("/Thumb/c163_zpsqcyjdqrc.png", "/c163_zpsoehq64ve.png", api));
        photoItems.add(new PhotoItem("/Thumb/c175_zps6o74mb75.png", "/c175_zpsekug1dno.png", api));
        photoItems.add(new PhotoItem("/Thumb/e17_zpsdjoeccp4.png", "/e17_zps8f4b05t2.png", api));
        photoItems.add(new PhotoItem("/Thumb/e61_zps64ibg4lw.png", "/e61_zpswgn0cozl.png", api));
        photoItems.add(new PhotoItem("/Thumb/e62_zps0vz2jj6f.png", "/e62_zpsubtvhse7.png", api));
        photoItems.add(new PhotoItem("/Thumb/e74_zpsegw3exgr.png", "/e74_zpsdxu88vwz.png", api));
        photoItems.add(new PhotoItem("/Thumb/e76_zpsz9tw1rzg.png", "/e76_zpsuibrsydp.png", api));
        photoItems.add(new PhotoItem("/Thumb/e85_zpsk6jhqbkg.png", "/e85_zpsntsxilrn.png", api));
        photoItems.add(new PhotoItem("/Thumb/f16_zps1mzlltmm.png", "/f16_zpslpcnatdv.png", api));
        photoItems.add(new PhotoItem("/Thumb/g15_zpsrqvxds3f.png", "/g15_zpsseccafqk.png", api));
        photoItems.add(new PhotoItem("/Thumb/g64_zpsyjljilj6.png", "/g64_zpswu0u7c3r.png", api));
        photoItems.add(new PhotoItem("/Thumb/g78_zpsmhx3uojs.png", "/g78_zpsn9gfqllh.png", api));
        photoItems.add(new PhotoItem("/Thumb/g95_zpsigngwmgp.png", "/g95_zpsejtih2by.png", api));
        photoItems.add(new PhotoItem("/Thumb/g128_zpsu9euixb3.png", "/g128_zpskizbfiwa.png", api));
        photoItems.add(new PhotoItem("/Thumb/g138_zpspiibqzdm.png", "/g138_zps8hrravvo.png", api));
        photoItems.add(new PhotoItem("/Thumb/g139_zpsnmgmyim1.png", "/g139_zpsguafzfon.png", api));
        photoItems.add(new PhotoItem("/Thumb/g140_zpsffop9bmd.png", "/g140_zpslqonw6ev.png", api));
        photoItems.add(new PhotoItem("/Thumb/g147_zpsgjgbkfoa.png", "/g147_zpsax782brr.png", api));
        photoItems.add(new PhotoItem("/Thumb/g158_zpsox0jny6m.png", "/g158_zpsqgbrgezr.png", api));
        photoItems.add(new PhotoItem("/Thumb/g159_zpsd3uf7srw.png", "/g159_zpsoqb8ckpm.png", api));
        photoItems.add(new PhotoItem("/Thumb/g160_zpsnubazudm.png", "/g160_zpshp5wpqkd.png", api));
        photoItems.add(new PhotoItem("/Thumb/h2_zpsnsazhxtd.png", "/h2_zpsmhy192k3.png", api));
        photoItems.add(new PhotoItem("/Thumb/h10_zpsjmsvrzkb.png", "/h10_zpsjipg4ity.png", api));
        photoItems.add(new PhotoItem("/Thumb/h11_zps1lgv2adb.png", "/h11_zpslfvrmb3h.png", api));
        photoItems.add(new PhotoItem("/Thumb/h13_zpslciprnfu.png", "/h13_zpsqsg2owp2.png", api));
        photoItems.add(new PhotoItem("/Thumb/h18_zpspognpbrm.png", "/h18_zpsh0vjt10i.png", api));
        photoItems.add(new PhotoItem("/Thumb/h34_zpscdvmswwe.png", "/h34_zpsbawprmq8.png", api));
        // Final entry, at index 69. Its second argument is the static member tattooImagePath of
        // AppConfig, which resolves without an import because it shares the app.config package.
        // Whatever that member holds is passed to PhotoItem unchanged. The /Thumb name in this
        // entry has no number after its letter.
        photoItems.add(new PhotoItem("/Thumb/a_zpsxziiwigt.png", AppConfig.tattooImagePath, api));
        // Returns 70 items: 69 entries built only from literals, plus the AppConfig entry above.
        return photoItems;
    }


}
