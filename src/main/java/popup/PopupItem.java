/*
 * Adds constructors that set sticky directly, and a public setter for it.
 */
package popup;

/** The button item the menus build. */
public class PopupItem extends ButtonItem {

    /**
     * Leaves sticky false, so a click on this button does not keep the popup open.
     */
    public PopupItem(int actionId, String title, int iconRes) {
        super(actionId, title, iconRes);
    }

    public PopupItem(int actionId, String title, int iconRes, boolean sticky) {
        super(actionId, title, iconRes);
        setSticky(sticky);
    }

    /** true keeps the popup open after this button is clicked. */
    public void setClosable(boolean closable) {
        setSticky(closable);
    }
}
