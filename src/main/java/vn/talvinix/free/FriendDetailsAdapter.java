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
import app.friends.DetailsCheckListener;
import app.friends.DetailsOpenProfileListener;
import app.friends.FriendDetailItem;
import app.friends.ProfileOpener;
import app.tasks.PictureFetchTask;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import vn.talvinix.ranking.free.R;

public final class FriendDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<FriendDetailItem> friends;
    public ProfileOpener profileOpener;
    public Context context;
    public AccountManager session;
    public String token;
    public Handler mainHandler;
    public String pictureUrl = "";

    public DetailsSelectionListener listener;

    public int maxSelectable = 200;
    public ArrayList<FriendDetailItem> selectedFriends = new ArrayList();


    public FriendDetailsAdapter(List<FriendDetailItem> friends, Context context, DetailsSelectionListener listener) {
        this.friends = friends;
        this.context = context;
        profileOpener = new ProfileOpener(context);
        session = new AccountManager(context);
        token = session.getString("token");
        mainHandler = new Handler(context.getMainLooper());
        this.listener = listener;
    }


    public interface DetailsSelectionListener {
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
        friends.get(i);
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return null;
        } else {
            return new DetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.friend_list_item_details, parent, false));
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        c(position);
        FriendDetailItem friendItem = friends.get(position);

        DetailsViewHolder holder = (DetailsViewHolder) viewHolder;

        try {
            // setting dp to image view from url
            Glide.with(context).load(friendItem.urlAvatar).h().into(holder.avatarView);
            Log.i("adapter", friendItem.urlAvatar);

        } catch (Exception e) {
            // run fetch picture task
            PictureFetchTask fetchPictureTask = new PictureFetchTask(this, friendItem, holder, 1);
            new Thread(fetchPictureTask).start();
        }


        holder.nameView.setText(friendItem.name);

        // mutual friends
        holder.mutualView.setText(friendItem.numMutualFriends > 0 ? ("Mutual Friends : " + friendItem.numMutualFriends) : ("Mutual Friends : N/A"));

        holder.checkBox.setChecked(selectedFriends.contains(friendItem));
        holder.checkBox.setOnClickListener(new DetailsCheckListener(this, holder, friendItem));
        holder.cardView.setOnClickListener(new DetailsOpenProfileListener(this, friendItem));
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
    public final class DetailsViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView mutualView;

        public CircleImageView avatarView;
        public CheckBox checkBox;
        public CardView cardView;

        public DetailsViewHolder(View view) {
            super(view);
            avatarView = (CircleImageView) view.findViewById(R.id.dp);
            nameView = (TextView) view.findViewById(R.id.nameTv);
            mutualView = (TextView) view.findViewById(R.id.mutualTv);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            cardView = (CardView) view.findViewById(R.id.card);
        }
    }
}
