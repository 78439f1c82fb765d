package res;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the res names. */
public final class StyleableIds {
}
