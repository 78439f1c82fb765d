/*
 * Fixed list of effect names with a case-sensitive lookup; isEffect returns false for null or
 * unlisted names.
 */
package app.filters;

public class EffectNames {
    public static final String[] effects = {"Fire", "Light", "Neon", "MemeFun", "SketchFun", "TattooFun"};

    public static boolean isEffect(String name) {
        boolean found = false;
        for (String effect: effects) if (effect.equals(name)) { found = true; break; }
        return found;
    }
}
