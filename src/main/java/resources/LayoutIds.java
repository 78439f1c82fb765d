package resources;

import com.atsdev.mememakerpro.R;

/** Resource ids used under the resources names. */
public final class LayoutIds {
}
