/*
 * One callback type serving four unrelated interfaces, each reading the same two fields, context
 * and payload, as different types. Loading events reads an EventStore and an EventContext. A
 * purchase acknowledgement reads a BillingManager and a PurchaseInfo. The consent check reads an
 * Activity and a consent listener, and recording dropped events reads an EventUploader and a count
 * map. An instance must be built with the pair its caller's interface expects, since a mismatch
 * fails with ClassCastException at the cast.
 */
package app.billing;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import app.consent.ConsentCallback;
import app.event.Event;
import app.event.EventContext;
import app.friends.ConsentResultHandler;
import app.metrics.DroppedEvent;
import app.billing.model.PurchaseInfo;
import app.priority.EventPriority;
import app.store.EventStore;
import app.store.MetadataReader;
import app.store.SimpleStoredEvent;
import app.store.StoredEvent;
import app.sync.SyncGuard;
import app.tasks.BannerDispatchTask;
import app.tasks.CallableRunTask;
import app.upload.EventUploader;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import vn.talvinix.free.ConsentManager;

public final class TaskCallback implements AcknowledgePurchaseResponseListener, ConsentCallback, SyncGuard.GuardedTask, EventStore.DbFunction {
    public final Object context;
    public final Object payload;


    // Loads events for the context, topping up with other priorities up to the batch limit,
    // then attaches their stored metadata.
    @Override
    public Object apply(Object database) {
        EventStore store = (EventStore) context;
        EventContext eventContext = (EventContext) payload;
        SQLiteDatabase db = (SQLiteDatabase) database;
        // The first load asks for the full batch at the context's own priority; the loop below
        // only fills whatever room is left.
        List<StoredEvent> events = store.loadEvents(db, eventContext, store.config.loadBatchSize());
        EventPriority[] agesdp = EventPriority.values();

        for (EventPriority dp : agesdp) {
            if (dp != eventContext.getPriority()) {
                // Each other priority gets only the remaining room, in enum order: with a batch
                // size of 10 and 4 events already loaded, the next priority is asked for 6, and
                // the loop stops once the room reaches zero.
                int count = store.config.loadBatchSize() - events.size();
                if (count <= 0) {
                    break;
                }
                events.addAll(store.loadEvents(db, eventContext.withPriority(dp), count));
            }
        }

        HashMap eventIdToData = new HashMap();

        // Builds a comma-separated id list; for example, ids 3, 7 and 9 give event_id IN (3,7,9).
        StringBuilder br = new StringBuilder("event_id IN (");

        for (int index = 0; index < events.size(); index++) {
            br.append(events.get(index).getId());
            if (index < events.size() - 1) {
                br.append(',');
            }
        }

        br.append(')');

        EventStore.readCursor(db.query("event_metadata", new String[] {"event_id", "name", "value"}, br.toString(), null, null, null, null), new MetadataReader(eventIdToData));

        // Events with no metadata row stay as loaded; the rest are replaced in place through
        // iter.set, keeping id and context and adding each metadata key and value.
        for (ListIterator<StoredEvent> iter = events.listIterator(); iter.hasNext(); ) {
            StoredEvent event = iter.next();

            if (!eventIdToData.containsKey(event.getId())) {
                continue;
            }

            Event.Builder ab = event.getEvent().toBuilder();

            for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) eventIdToData.get(event.getId())) {
                ab.addMetadata(metadata.key, metadata.value);
            }

            iter.set(new SimpleStoredEvent(event.getId(), event.getContext(), ab.build()));
        }

        return events;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        BillingManager manager = (BillingManager) context;
        PurchaseInfo purchase = (PurchaseInfo) payload;
        Objects.requireNonNull(manager);
        // Zero posts a dispatch task holding the purchase; any other code logs message b and posts
        // a task holding the result, both through the manager's handler.
        if (result.a == 0) {
            manager.getHandler().post(new BannerDispatchTask(manager, purchase, 1));
        } else {
            manager.log(androidx.activity.e_2.a("Handling acknowledges: error during acknowledgment attempt: ").append(result.b).toString());
            manager.getHandler().post(new CallableRunTask(manager, result, 2));
        }
    }

    @Override
    public void execute() {
        Activity activity = (Activity) context;
        ConsentManager.ConsentListener listener = (ConsentManager.ConsentListener) payload;

        // Google Consent SDK starts
        ConsentResultHandler resultHandler = new ConsentResultHandler(listener);

        // When this check returns true, the result handler gets null at once; otherwise
        // consentInfo.b is called with two objects wrapping the activity and the result handler.
        if (com.google.android.gms.internal.consent_sdk.zzc.a(activity).b().a())
        {
            resultHandler.onResult(null);
        }
        else
        {
            com.google.android.gms.internal.consent_sdk.zzbq consentInfo = com.google.android.gms.internal.consent_sdk.zzc.a(activity).c();
            com.google.android.gms.internal.consent_sdk.zzct.a();
            consentInfo.b(new com.google.android.gms.internal.consent_sdk.zzbg(activity, resultHandler), new com.google.android.gms.internal.consent_sdk.zzbh(resultHandler));
        }
        // Google Consent SDK ends

    }

    public TaskCallback(Object context, Object payload) {
        this.context = context;
        this.payload = payload;
    }

    @Override
    public Object runLocked() {
        EventUploader uploader = (EventUploader) context;
        Map log = (Map) payload;
        Objects.requireNonNull(uploader);
        // Each map entry must have a String key and an Integer value, recorded as that many
        // dropped events with reason INVALID_PAYLOD; the method always returns null.
        Iterator iterator = log.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry ex = (Map.Entry)iterator.next();
            uploader.metricsStore.recordDropped(((Integer)ex.getValue()).intValue(), DroppedEvent.Reason.INVALID_PAYLOD, (String)ex.getKey());
        }

        return null;
    }
}
