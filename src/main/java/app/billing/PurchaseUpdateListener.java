/*
 * Turns each purchases-updated callback into one action chosen by the result code. Code 0 hands
 * the purchases to the manager's processPurchases as COMBINED. Codes 1 to 8 log a described
 * message and post a code-specific task, holding the manager and the result, on the manager's
 * handler. Codes -1 and 12 and any unlisted code are only logged, so one callback causes at most
 * one post.
 */
package app.billing;

import app.billing.model.BillingResponse;
import app.posting.ResultPostTask;
import app.tasks.RewardedDispatchTask;
import app.tasks.ChartboostResultTask;
import app.tasks.RewardedErrorTask;
import app.tasks.InterstitialRewardTask;
import app.tasks.InterstitialDispatchTask;
import app.tasks.InterstitialErrorTask;
import app.tasks.ImageLoadTask;
import app.types.PurchaseType;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;
import java.util.Objects;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener
{
    public final BillingManager manager;

    public PurchaseUpdateListener(BillingManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchasesList)
    {
        final BillingManager billingManager = this.manager;
        Objects.requireNonNull(billingManager);
        // The code is read once and every case matches against it; the log texts append
        // billingResult.a again, which is the same value.
        final int code = billingResult.a;

        String message;

        switch (code)
        {
            // Codes 12 and -1 only choose a log text, which the shared log call after the switch
            // prints.
            case 12:
                message = "Initialization error: service network error. Trying to reconnect...";
                break;

            case -1:
                message = "Initialization error: service disconnected/timeout. Trying to reconnect...";
                break;

            case 0:
                // A success with a null list ends the callback without logging or processing; the
                // false flag here differs from the query listeners, which pass true.
                if (purchasesList != null)
                {
                    billingManager.processPurchases(PurchaseType.COMBINED, purchasesList, false);
                }
                return;

            case 1:
                billingManager.log(androidx.activity.e_2.a("User pressed back or canceled a dialog. Response code: ").append(billingResult.a).toString());
                // Each failure code from 1 to 8 is logged first and then handed to the handler's
                // post, rather than being handled inside this callback.
                billingManager.getHandler().post(new RewardedErrorTask(billingManager, billingResult, 1));

                return;

            case 2:
                billingManager.log(androidx.activity.e_2.a("Network connection is down. Response code: ").append(billingResult.a).toString());
                billingManager.getHandler().post(new RewardedDispatchTask(billingManager, billingResult, 1));
                return;

            case 3:
                billingManager.log(androidx.activity.e_2.a("Billing API version is not supported for the type requested. Response code: ").append(billingResult.a).toString());
                // Codes 3 and 4 pass 2 as the last task argument, where the other failure codes
                // pass 1.
                billingManager.getHandler().post(new InterstitialRewardTask(billingManager, billingResult, 2));

                return;

            case 4:
                billingManager.log(androidx.activity.e_2.a("Requested product is not available for purchase. Response code: ").append(billingResult.a).toString());
                billingManager.getHandler().post(new InterstitialDispatchTask(billingManager, billingResult, 2));
                return;

            case 5:
                billingManager.log(androidx.activity.e_2.a("Invalid arguments provided to the API. Response code: ").append(billingResult.a).toString());
                billingManager.getHandler().post(new InterstitialErrorTask(billingManager, billingResult, 1));
                return;

            case 6:
                billingManager.log(androidx.activity.e_2.a("Fatal error during the API action. Response code: ").append(billingResult.a).toString());
                billingManager.getHandler().post(new ImageLoadTask(billingManager, billingResult, 1));

                return;

            case 7:
                billingManager.log(androidx.activity.e_2.a("Failure to purchase since item is already owned. Response code: ").append(billingResult.a).toString());
                billingManager.getHandler().post(new ResultPostTask(billingManager, billingResult, 1));
                return;

            case 8:
                billingManager.log(androidx.activity.e_2.a("Failure to consume since item is not owned. Response code: ").append(billingResult.a).toString());
                billingManager.getHandler().post(new ChartboostResultTask(billingManager, billingResult, 1));
                return;

            default:
                // Unlisted codes put a BillingResponse built from 9, b and a into the log text
                // only. Nothing is posted.
                message = androidx.activity.e_2.a("Initialization error: ").append(new BillingResponse(9, billingResult.b, billingResult.a)).toString();
        }
        // Reached only by codes 12 and -1 and the default case; every other branch returns before
        // this.
        billingManager.log(message);
    }
}
