package app.friends;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.talvinix.free.FriendDetailsActivity;
import vn.talvinix.free.MainActivity;
import vn.talvinix.free.Menu;
import vn.talvinix.free.PremiumActivity;

/**
 * The menu's grid of features. A click opens the feature by its id; features without a screen in
 * this app say so.
 */
public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ItemHolder> {
    public final List<MenuEntry> items;
    public final Menu menu;

    public MenuAdapter(List<MenuEntry> items, Menu menu) {
        this.items = items;
        this.menu = menu;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        title.setGravity(Gravity.CENTER);
        title.setPadding(16, 48, 16, 48);
        title.setTextSize(16);
        return new ItemHolder(title);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        MenuEntry item = items.get(position);
        holder.title.setText(item.title);
        holder.title.setOnClickListener(view -> open(item.id));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void open(int id) {
        switch (id) {
            case 0:
                menu.startActivity(new Intent(menu, MainActivity.class));
                break;
            case 1:
                menu.startActivity(new Intent(menu, FriendDetailsActivity.class));
                break;
            case 3:
                new OpenAppListener(menu).onClick(null, 0);
                break;
            case 5:
                menu.startActivity(new Intent(menu, PremiumActivity.class));
                break;
            case 6:
                menu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + menu.getPackageName())));
                break;
            case 7:
                menu.startActivity(Intent.createChooser(menu.share, "Share to friends"));
                break;
            default:
                Toast.makeText(menu, "This feature is not available yet", Toast.LENGTH_SHORT).show();
        }
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ItemHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
