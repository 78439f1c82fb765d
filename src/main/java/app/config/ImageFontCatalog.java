/*
 * Supplies three fixed catalogs of text-image entries, each built by a static method that
 * allocates a new ArrayList, appends PhotoItem objects in a set order and returns it. Every entry
 * pairs a slash-prefixed PNG path with a group tag string, and all entries in one list share the
 * same tag. No state is kept between calls, so each call rebuilds the list from scratch, and a
 * caller may reorder or trim its result without changing what later calls return. The methods take
 * no input and need no particular call order, so there is no empty or null case to handle.
 */
package app.config;

import com.bean.PhotoItem;

import java.util.ArrayList;
import java.util.List;

/** 图片字体的路径列表 */
public class ImageFontCatalog {

    /**
     * Returns 39 entries tagged "FireText": f1 to f23, one x entry, then f24 to f38. Because the x
     * entry sits between f23 and f24, list index and file number are offset differently on each
     * side of it; for example f23 is at index 22, x at index 23 and f24 at index 24. Code that
     * picks an image by position must therefore use the list index, not the number in the file
     * name.
     */
    public static List<PhotoItem> fireTextImages() {
        List<PhotoItem> photoThumbItems = new ArrayList<PhotoItem>();

        // Each entry passes the path first and the tag second to the two-String PhotoItem
        // constructor; the same argument order holds in all three lists.
        photoThumbItems.add(new PhotoItem("/f1_zpsxglsix1e.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f2_zpsvqwhvfxw.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f3_zpssv9jeutp.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f4_zpsfohxxc37.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f5_zpstxzzqtq7.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f6_zpsoy0ixt4m.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f7_zpsnnose7hr.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f8_zps6ztdahr7.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f9_zpskv1kql0w.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f10_zpshmvztdby.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f11_zps6cjnqxvh.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f12_zpsy9xpa6gn.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f13_zpsppljyzip.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f14_zps99ebyopj.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f15_zps1aw2mhkx.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f16_zpsisfh6gpf.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f17_zpszlpn1jov.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f18_zpsuhljwsja.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f19_zpsijhap5wm.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f20_zpsuinaac4h.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f21_zpsgiz8df40.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f22_zpsyqhovvss.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f23_zpsvtvw9iwf.png", "FireText"));
        // The x entry breaks the numeric run, so moving or removing it shifts the index of every
        // entry from f24 on by one.
        photoThumbItems.add(new PhotoItem("/x_zpso2nwesqy.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f24_zpstppykfgb.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f25_zpsugldwarb.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f26_zpsano50lat.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f27_zpsvfj7urcp.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f28_zpsv5uy9nxe.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f29_zpswxjawojo.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f30_zpslasnxnce.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f31_zpseriyx6vf.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f32_zpsb2cay7qe.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f33_zpseqcdkvmg.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f34_zpsf3keexpq.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f35_zpsioeabqso.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f36_zpsqajnkp2h.png", "FireText"));
        photoThumbItems.add(new PhotoItem("/f37_zpsbxmsmzre.png", "FireText"));
        // f38 is the final entry, at index 38, which makes the list size 39.
        photoThumbItems.add(new PhotoItem("/f38_zpsoaeywxwy.png", "FireText"));
        return photoThumbItems;
    }

    /**
     * Returns 39 entries tagged "LightText": the 26 letters A to Z at indices 0 to 25, the digits
     * 0 to 9 at indices 26 to 35, then three further entries. With this order, a letter sits at
     * its offset from 'A' ('C' gives 2) and a digit d at 26 + d (7 gives 33). Inserting an entry
     * earlier in the list shifts every later index.
     */
    public static List<PhotoItem> lightTextImages() {
        List<PhotoItem> photoThumbItems = new ArrayList<PhotoItem>();

        // Spaces in these file names are stored percent-encoded as %20, so the strings are already
        // URL-encoded; encoding them a second time would turn each %20 into %2520.
        photoThumbItems.add(new PhotoItem("/Letter%20A_zpskrawjmxw.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20B_zpsfv2ylfel.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20C_zpsf1xqwm8g.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20D_zps4eknd0zv.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20E_zpseosa7btf.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20F_zpsorzv02pk.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20G_zpspoplsnq5.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20H_zpsxryywnwv.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20I_zps0mwjc3di.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20J_zpsntb00nnd.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20K_zpsr2jy1ebv.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20L_zpsroejfdfj.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20M_zpswqlupa7k.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20N_zps3lcva8ry.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20O_zpscvqfj1oa.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20P_zpstjbhnljf.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20Q_zpsk46hcrpi.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20R_zpsf1bqqfrd.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20S_zps5lc9lzwz.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20T_zpsjben73nk.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20U_zpsuqcg172d.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20V_zps3ycqxbfi.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20W_zpsmoxj9tnl.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20X_zpsftbjiqvh.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20Y_zpsvplsfoyg.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Letter%20Z_zps3ntsuydb.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Number%200_zpsdk6anomo.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Number%201_zpscqhfsc2k.png", "LightText"));
        // This path and the digit 9 path carry an extra encoded " 2" before the underscore, so
        // they do not follow the "Number%20<digit>_" pattern of the other digits. A path built
        // from that pattern would not match these two entries.
        photoThumbItems.add(new PhotoItem("/Number%202%202_zpse38ib48i.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Number%203_zpsvzowd4f7.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Number%204_zpskgek6xmk.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Number%205_zpsv2j1c6qb.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Number%206_zpsanzpzozd.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Number%207_zps0rulazga.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Number%208_zps6kuvo1ew.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Number%209%202_zpsguqw1qrf.png", "LightText"));
        // The last three entries come after the digit run and belong to neither the letters nor
        // the digits. Question Mark is at index 36, Qu at 37 and QZHeart at 38.
        photoThumbItems.add(new PhotoItem("/Question%20Mark_zpsym0jgm7h.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/Qu_zpsnwvgbroy.png", "LightText"));
        photoThumbItems.add(new PhotoItem("/QZHeart_zpsjxlzprrt.png", "LightText"));

        return photoThumbItems;
    }

    /**
     * Returns 36 entries, neont1 to neont36, with neontN at index N - 1 (neont10 is at 9). Unlike
     * the other two tags, this one is written all in lower case, so an exact string comparison
     * against it must use "neontext".
     */
    public static List<PhotoItem> neonTextImages() {
        List<PhotoItem> photoThumbItems = new ArrayList<PhotoItem>();

        photoThumbItems.add(new PhotoItem("/neont1_zpsjvflkw2k.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont2_zpsisz4ent2.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont3_zpsj5cqyzfm.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont4_zpsaqazirss.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont5_zpsnvcxoirf.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont6_zpsbpzdeai1.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont7_zpstfkhpbem.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont8_zpsmz0umjbw.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont9_zpsxthq0rsv.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont10_zpsqkzmtpqz.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont11_zpskanqp7na.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont12_zpsxgzolbab.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont13_zpsrlma4ct7.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont14_zpsqneiymt2.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont15_zpsae059fd4.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont16_zpsgpwsj39h.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont17_zps3z4ahgr8.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont18_zpshwkdikle.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont19_zpsz4lnem7a.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont20_zpsevrscfon.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont21_zps5oui4dw5.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont22_zpsnmvbof9z.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont23_zpsc9ts1de6.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont24_zpsulc7mn5n.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont25_zpsu6o2vdy6.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont26_zpsklsbuesh.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont27_zpsxpq6efjw.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont28_zpsqlqnqwq5.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont29_zpsvobz3tin.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont30_zpsutcp0zbb.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont31_zpsv1qtu5kp.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont32_zpsqfae2x7b.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont33_zpsfezy4czo.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont34_zps71x3aujf.png", "neontext"));
        photoThumbItems.add(new PhotoItem("/neont35_zpsttyktdzt.png", "neontext"));
        // neont36 is the final entry, at index 35, which gives a list size of 36.
        photoThumbItems.add(new PhotoItem("/neont36_zpssnajvkgx.png", "neontext"));

        return photoThumbItems;
    }
}
