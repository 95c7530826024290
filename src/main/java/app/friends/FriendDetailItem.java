package app.friends;

/**
 * One friend of the detailed list, as FriendFetchTask reads it from a friends page.
 */
public class FriendDetailItem {
    public String id;
    public String name;
    public String gender;
    public String urlAvatar;
    public boolean isActivate;
    public int numMutualFriends;
    public String url;

    public FriendDetailItem(String id, String name, String gender, String urlAvatar, boolean isActivate, int numMutualFriends, String url) {
        this.id = id;
        this.name = name;
        this.gender = gender;
        this.urlAvatar = urlAvatar;
        this.isActivate = isActivate;
        this.numMutualFriends = numMutualFriends;
        this.url = url;
    }
}
