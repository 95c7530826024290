package app.friends;

import java.io.Serializable;

/**
 * One friend of the ranking list with the interaction counts. Serializable, since lists of them
 * travel in Intents to Remover and UnfriendService.
 */
public class FriendItem implements Serializable {
    public String name;
    public String id;
    public String dp;
    public int messageCount;
    public int reactCount;
    public int commentCount;
    public int mutualCount;

    public FriendItem(String name, String id, String dp, int messageCount, int reactCount, int commentCount, int mutualCount) {
        this.name = name;
        this.id = id;
        this.dp = dp;
        this.messageCount = messageCount;
        this.reactCount = reactCount;
        this.commentCount = commentCount;
        this.mutualCount = mutualCount;
    }

    /**
     * The sum of the three interaction counts.
     */
    public int getScore() {
        return messageCount + reactCount + commentCount;
    }
}
