/*
 * Predicate that accepts a Purchase only when its a and b strings and the manager's publicKey are
 * all non-empty and the n_2 check over them returns true; any missing value or an IOException
 * gives false.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.n_2;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.function.Predicate;

public final class PurchaseVerifier implements Predicate
{
    public final BillingManager manager;

    public PurchaseVerifier(BillingManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final boolean test(Object purchase)
    {
        final BillingManager billingManager = this.manager;
        final Purchase purchaseData = (Purchase)purchase;
        String publicKey = billingManager.publicKey;
        String originalJson = purchaseData.a;
        String signature = purchaseData.b;
        boolean flag = false;

        // TextUtils.isEmpty treats null and an empty string alike, so a null key, JSON or
        // signature is rejected here and logged as missing data.
        if (!TextUtils.isEmpty(originalJson) && !TextUtils.isEmpty(publicKey) && !TextUtils.isEmpty(signature))
        {
            try
            {
                flag = n_2.t(n_2.j(publicKey), originalJson, signature);
            }
            catch (IOException e)
            {
                // On an IOException the message is logged and flag stays false, so the purchase
                // fails the test.
                Log.e("IABUtil/Security", androidx.activity.e_2.a("Error generating PublicKey from encoded key: ").append(e.getMessage()).toString());
            }

            return flag;
        }
        else
        {
            Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
            return false;
        }
    }
}
