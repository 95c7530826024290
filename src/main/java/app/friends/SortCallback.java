package app.friends;

import java.util.List;

/**
 * Implemented by the Context given to FriendSorter. It receives progress text, the sorted friends
 * and the fetched friend details.
 */
public interface SortCallback {
    void onSorted(List<FriendItem> friends);

    void showProgress(int progress, String status);

    void onFriendsLoaded(List<FriendDetailItem> frdDetailsList);

}
