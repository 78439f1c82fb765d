/*
 * Holds fixed int constants: two groups of mode values and seven arrays of attribute ids.
 */
package app.resources;

public final class StyleableAttrs {
    public static final int modeNone = 0;
    public static final int modeSingle = 1;
    public static final int modeDouble = 2;
    /**
     * The second group reuses the values of the first, for example modeAlt == modeNone == 0, so a
     * mode value alone does not tell the groups apart.
     */
    public static final int modeAlt = 0;
    public static final int modeAltSecond = 1;
    /**
     * Every array lists its ids in ascending order. Some ids appear in more than one array:
     * attrSetA and attrSetL both hold 16843173, and attrSetD and attrSetH both hold 16842755 and
     * 16842961.
     */
    public static final int[] attrSetA = new int[]{
            16843173, 16843551, 16844359,
            2130903091, 2130903432
    };
    public static final int[] attrSetB = new int[]{
            2130903359, 2130903360, 2130903361,
            2130903362, 2130903363, 2130903364, 2130903365
    };
    public static final int[] attrSetC = new int[]{
            16844082, 16844083, 16844095,
            16844143, 16844144, 2130903357,
            2130903366, 2130903367, 2130903368, 2130903868
    };
    public static final int[] attrSetD = new int[]{
            16842755, 16842960, 16842961};
    public static final int[] attrSetH = new int[]{16842755, 16842961};
    public static final int[] attrSetK = new int[]{
            16843165, 16843166, 16843169,
            16843170, 16843171, 16843172,
            16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
    };
    public static final int[] attrSetL = new int[]{16843173, 16844052};
}
