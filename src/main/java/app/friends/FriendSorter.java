package app.friends;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts the given list in place and hands that same list back through the callback.
 */
public final class FriendSorter {


    public List<FriendItem> friends;
    public SortCallback callback;

    /**
     * context must implement SortCallback or this cast throws ClassCastException.
     */
    public FriendSorter(List<FriendItem> friends, Context context) {
        this.friends = friends;
        callback = (SortCallback) context;
    }


    /**
     * Even codes sort descending and odd codes ascending: 0/1 score, 2/3 comments, 4/5 reactions,
     * 6/7 messages. Any other value leaves the order unchanged but still calls onSorted.
     */
    public final void sortBy(int sort) {
        callback.showProgress(90, "Sorting List...");
        switch (sort) {
            case 0:
                Collections.sort(friends, new ScoreComparator());
                break;
            case 1:
                Collections.sort(friends, new ScoreAscComparator());
                break;
            case 2:
                Collections.sort(friends, new CommentsComparator());
                break;
            case 3:
                Collections.sort(friends, new CommentsAscComparator());
                break;
            case 4:
                Collections.sort(friends, new ReactionsComparator());
                break;
            case 5:
                Collections.sort(friends, new ReactionsAscComparator());
                break;
            case 6:
                Collections.sort(friends, new MessageCountComparator());
                break;
            case 7:
                Collections.sort(friends, new MessageCountAscComparator());
                break;
            default:
                break;

        }
        Log.i("sort", "default");
        callback.onSorted(friends);
    }

    /**
     * Higher score first. For scores 7 and 3, 3 - 7 = -4, so 7 sorts ahead.
     */
    public final class ScoreComparator implements Comparator<FriendItem> {

        @Override
        public int compare(FriendItem friend1, FriendItem friend2) {

            return (friend2.getScore() - friend1.getScore());
        }
    }

    /**
     * Negates the descending result, so lower scores come first. The other Asc comparators work
     * the same way.
     */
    public final class ScoreAscComparator implements Comparator<FriendItem> {

        @Override
        public int compare(FriendItem friend1, FriendItem friend2) {

            return -(friend2.getScore() - friend1.getScore());
        }
    }

    public final class CommentsComparator implements Comparator<FriendItem> {

        @Override
        public int compare(FriendItem friend1, FriendItem friend2) {

            return (friend2.commentCount - friend1.commentCount);
        }
    }

    public final class CommentsAscComparator implements Comparator<FriendItem> {

        @Override
        public int compare(FriendItem friend1, FriendItem friend2) {

            return -(friend2.commentCount - friend1.commentCount);
        }
    }

    public final class ReactionsComparator implements Comparator<FriendItem> {

        @Override
        public int compare(FriendItem friend1, FriendItem friend2) {

            return (friend2.reactCount - friend1.reactCount);
        }
    }

    public final class ReactionsAscComparator implements Comparator<FriendItem> {

        @Override
        public int compare(FriendItem friend1, FriendItem friend2) {

            return -(friend2.reactCount - friend1.reactCount);
        }
    }

    public final class MessageCountComparator implements Comparator<FriendItem> {

        @Override
        public int compare(FriendItem friend1, FriendItem friend2) {

            return (friend2.messageCount - friend1.messageCount);
        }
    }

    public final class MessageCountAscComparator implements Comparator<FriendItem> {

        @Override
        public int compare(FriendItem friend1, FriendItem friend2) {

            return -(friend2.messageCount - friend1.messageCount);
        }
    }

}
