/*
 * Removes one subscriber from the shared SubscriberRegistry list while holding its lock. It builds
 * a new list and swaps it in instead of editing the old one.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerRemover {
    public final Object subscriber;

    public ListenerRemover(Object subscriber) {
        this.subscriber = subscriber;
    }

    public final void removeSubscriber() {
        Subscriber target = (Subscriber) this.subscriber;
        synchronized (SubscriberRegistry.lock) {
            Iterable current = SubscriberRegistry.subscribers;
            current.getClass();
            ArrayList remaining = new ArrayList(CollectionUtils.sizeOrDefault(current, 10));
            // Only the first matching entry is dropped
            boolean removed = false;
            for (Object entry : current) {
                boolean keep = true;
                if (!removed && ObjectUtils.areEqual(entry, target)) {
                    keep = false;
                    removed = true;
                }
                if (keep) {
                    remaining.add(entry);
                }
            }
            // For example, [a, b, a] minus a gives [b, a]. When nothing matches, the new list
            // holds the same entries as before.
            SubscriberRegistry.subscribers = remaining;
        }
    }
}
