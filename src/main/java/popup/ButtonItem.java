/*
 * A plain value object; only sticky can change after construction.
 */
package popup;

/** One button of a ButtonListPopup: action id, title, icon, and whether a click keeps the popup open. */
public class ButtonItem {
    private final int actionId;
    private final String title;
    private final int iconRes;
    private boolean sticky;

    public ButtonItem(int actionId, String title, int iconRes) {
        this.actionId = actionId;
        this.title = title;
        this.iconRes = iconRes;
    }

    public int getActionId() {
        return actionId;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isSticky() {
        return sticky;
    }

    /**
     * Package-private, so only classes in popup, such as PopupItem, can set it; it is false by
     * default.
     */
    void setSticky(boolean sticky) {
        this.sticky = sticky;
    }
}
