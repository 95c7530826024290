package app.friends;

/**
 * One feature of the menu grid.
 */
public class MenuItem2 {
    public final String title;
    public final int id;

    public MenuItem2(String title, int id) {
        this.title = title;
        this.id = id;
    }
}
