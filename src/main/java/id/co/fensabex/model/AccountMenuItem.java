package id.co.fensabex.model;

/**
 * A row of the account tab's menu: its id, title and icon drawable.
 */
public class AccountMenuItem {

    private int id;
    private String title;
    /**
     * A drawable resource id, not an image.
     */
    private int icon;

    public AccountMenuItem(int id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only the title can change after construction; id and icon stay fixed.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }
}
