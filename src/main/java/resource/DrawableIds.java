package resource;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the resource name. */
public final class DrawableIds {
}
