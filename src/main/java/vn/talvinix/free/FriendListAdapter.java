package vn.talvinix.free;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.friends.AccountManager;
import app.friends.FetchPictureTask;
import app.friends.FriendCheckListener;
import app.friends.FriendItem;
import app.friends.ProfileOpener;
import app.friends.OpenProfileListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import vn.talvinix.ranking.free.R;

public final class FriendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FriendItem> friends;
    public ProfileOpener profileOpener;
    public Context context;
    public AccountManager session;
    public String token;
    public Handler mainHandler;
    public String pictureUrl = "";

    public SelectionListener listener;

    public int maxSelectable = 200;
    public ArrayList selectedFriends = new ArrayList();


    public FriendListAdapter(List<FriendItem> friends, Context context, SelectionListener listener) {
        this.friends = friends;
        this.context = context;
        profileOpener = new ProfileOpener(context);
        session = new AccountManager(context);
        token = session.getString("token");
        mainHandler = new Handler(context.getMainLooper());
        this.listener = listener;
    }


    public interface SelectionListener {
    }


    @Override
    public final int getItemCount() {
        try {
            return friends.size();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public final void c(int i) {
        FriendItem friendItem = friends.get(i);
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return null;
        } else {
            return new FriendViewHolder(LayoutInflater.from(context).inflate(R.layout.friend_list_item, parent, false));
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        c(position);
        FriendItem friendItem = friends.get(position);

        FriendViewHolder holder = (FriendViewHolder) viewHolder;

        try {
            // setting dp to image view from url
            Glide.with(context).load(friendItem.dp).h().into(holder.avatarView);
            Log.i("adapter", friendItem.dp);

        } catch (Exception e) {
            // run fetch picture task
            FetchPictureTask fetchPictureTask = new FetchPictureTask(this, friendItem, holder);
            new Thread(fetchPictureTask).start();
        }


        holder.nameView.setText(friendItem.name);

        // mutual friends
        holder.mutualView.setText("Mutual Friends : " + friendItem.mutualCount);


        // posts
        holder.messageView.setText(" " + friendItem.messageCount);

        holder.reactView.setText(" " + friendItem.reactCount);

        holder.commentView.setText(" " + friendItem.commentCount);

        holder.sumView.setText(" " + friendItem.getScore());

        holder.checkBox.setChecked(selectedFriends.contains(friendItem));
        holder.checkBox.setOnClickListener(new FriendCheckListener(this, holder, friendItem));
        holder.cardView.setOnClickListener(new OpenProfileListener(this, friendItem));
    }

    public final void selectFirst(int n) {
        selectedFriends.clear();
        int count = 0;
        for (int i = 0; i < friends.size(); i++) {
            count++;
            try {
                selectedFriends.add(friends.get(i));
            } catch (Exception e) {
            }
            if (count == n) {
                Toast.makeText(context, "First " + n + " friends are selected", Toast.LENGTH_SHORT).show();
                break;
            }
        }
        notifyDataSetChanged();
    }


    // view holder class
    public final class FriendViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView mutualView;
        public TextView messageView;
        public TextView reactView;
        public TextView commentView;
        public TextView sumView;
        public CircleImageView avatarView;
        public CheckBox checkBox;
        public CardView cardView;

        public FriendViewHolder(View view) {
            super(view);
            avatarView = (CircleImageView) view.findViewById(R.id.dp);
            nameView = (TextView) view.findViewById(R.id.nameTv);
            mutualView = (TextView) view.findViewById(R.id.mutualTv);
            messageView = (TextView) view.findViewById(R.id.messageTv);
            reactView = (TextView) view.findViewById(R.id.reactTv);
            commentView = (TextView) view.findViewById(R.id.commentTv);
            sumView = (TextView) view.findViewById(R.id.sumTv);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            cardView = (CardView) view.findViewById(R.id.card);
        }
    }
}
