package app.friends;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.talvinix.ranking.free.R;

/**
 * Lists billing products. A click on a row goes to PremiumClickListener with that row's position.
 */
public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    public List<c8.e_2> products;
    public PremiumView listener;

    public ProductAdapter(List<c8.e_2> products, PremiumView listener) {
        this.products = products;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProductAdapter.ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ProductAdapter.ProductViewHolder holder, int position) {

        c8.e_2 product = products.get(position);

        // A d_3 of "inapp" is shown as a lifetime purchase with price f. Anything else is shown as
        // a recurring plan described by e.
        if (product.d_3.equals("inapp")) {
            holder.type.setText("Lifetime");
            holder.price.setText(product.f);
            holder.duration.setText("Pay once, enjoy forever, no recurring charges, no additional costs");
        } else {
            ArrayList plans = product.g;
            holder.type.setText("" + product.e);
            holder.duration.setText(String.format("Billed %s, auto-renews, cancel any time", product.e));
            // The price comes from the first entry of the first plan in g. An empty list throws
            // IndexOutOfBoundsException during binding.
            holder.price.setText(((c8.g_2.a_2) ((c8.g_2) plans.get(0)).b.get(0)).a);
        }

        // A new listener is set on every bind, so a recycled view gets the position and product of
        // its current row.
        holder.itemView.setOnClickListener(new PremiumClickListener(this, position, product));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {

        public TextView price;
        public TextView type;
        public TextView duration;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.price);
            type = itemView.findViewById(R.id.type);
            duration = itemView.findViewById(R.id.duration);
        }
    }
}
