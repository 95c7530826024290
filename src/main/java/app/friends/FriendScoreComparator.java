package app.friends;

import java.util.Comparator;

/**
 * Ascending by score. For scores 3 and 7, 3 - 7 = -4, so 3 sorts first.
 */
public final class FriendScoreComparator implements Comparator<FriendItem> {

    @Override
    public int compare(FriendItem friend1, FriendItem friend2) {

        return (friend1.getScore() - friend2.getScore());
    }
}
