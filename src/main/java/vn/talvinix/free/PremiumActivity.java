/*
 * Premium purchase screen. onCreate inflates the layout, binds the recycler view, and enables the
 * action bar's home-as-up button. It then creates a billing manager with one premium SKU and three
 * subscription SKUs and starts ProductLoadRunnable on a new thread. onDestroy releases that
 * manager, and selecting the home item finishes the activity.
 */
package vn.talvinix.free;

import app.billing.BillingManager;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.friends.PrefsStore;
import app.friends.ProductAdapter;
import app.friends.PremiumView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vn.talvinix.ranking.free.R;

public class PremiumActivity extends AppCompatActivity implements PremiumView {
    public BillingManager billing;

    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;

    public PrefsStore prefs;
    public ProductAdapter presenter;
    public List<String> premiumSkus;
    public final ArrayList purchasedItems;
    public final ArrayList pendingItems;
    public ArrayList<String> subscriptionSkus;

    /**
     * The lists exist from construction, so onCreate can add the subscription SKUs straight away.
     */
    public PremiumActivity() {
        premiumSkus = Arrays.asList("vn.talvinix.ranking.free.premium");
        purchasedItems = new ArrayList();
        pendingItems = new ArrayList();
        subscriptionSkus = new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP, ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
        }
        // Called after setContentView, because the recycler view is looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        this.prefs = new PrefsStore(this);
        subscriptionSkus.add("vn.talvinix.ranking.free.monthly");
        subscriptionSkus.add("vn.talvinix.ranking.free.weekly");
        subscriptionSkus.add("vn.talvinix.ranking.free.yearly");
        // Configured in the same way as the manager in Menu; the loading thread starts only after
        // this.billing is assigned.
        BillingManager billingManager = new BillingManager(this, "YOUR_BASE64_LICENSE_KEY");
        billingManager.e = premiumSkus;
        billingManager.f = subscriptionSkus;
        billingManager.j = true;
        billingManager.k = true;
        billingManager.l = true;
        billingManager.e();
        this.billing = billingManager;
        new Thread(new ProductLoadRunnable(this)).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BillingManager billingManager = this.billing;
        // The null check covers a destroy that happens before onCreate assigned the manager.
        if (billingManager != null) {
            billingManager.k();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This id finishes the activity; every selection still reaches the superclass.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
