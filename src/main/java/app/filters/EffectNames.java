package app.filters;

public class EffectNames {
    public static final String[] effects = {"Fire", "Light", "Neon", "MemeFun", "SketchFun", "TattooFun"};

    /**
     * Exact, case-sensitive match against effects. A null name returns false.
     */
    public static boolean isEffect(String name) {
        boolean y = false;
        for (String p: effects) if (p.equals(name)) { y = true; break; }
        return y;
    }
}
