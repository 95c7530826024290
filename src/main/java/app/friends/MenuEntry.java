package app.friends;

/**
 * One feature of the menu grid.
 */
public class MenuEntry {
    public final String title;
    public final int id;

    public MenuEntry(String title, int id) {
        this.title = title;
        this.id = id;
    }
}
