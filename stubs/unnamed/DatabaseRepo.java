/*
 * Keeps the whole database as one in-memory tree, with no server behind it, unlike the Firebase
 * Realtime Database. A write replaces the node at a path. Each registration whose location is on,
 * above or under that path is then checked, and it gets a value event or child events when its
 * filtered view has changed. Every callback is posted to the main looper, so a Robolectric test
 * sees callbacks only after that looper runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the Realtime Database's internal Repo (not the real Firebase SDK): holds the app's
 * one in-memory tree and the listeners attached to it. Writes apply at once; listener callbacks
 * are posted to the main thread.
 */
public final class DatabaseRepo {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;

    /** A listener attached to one location, with the value it was last told about. */
    private static final class Registration {
        final DatabaseQuery query;
        final ValueListener valueListener;
        final uc1 childListener;
        Object last;
        boolean active = true;

        Registration(DatabaseQuery query, ValueListener valueListener, uc1 childListener) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }
    }

    public void schedule(Runnable runnable) {
        runnable.run();
    }

    synchronized Object read(DatabaseQuery query) {
        return query.view(ValueConverter.nodeAt(root, query.path));
    }

    /** Stores value (in stored form, null removes) at path and tells the listeners it touches. */
    void write(NodePath path, Object value) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            root = ValueConverter.withNodeAt(root, path.keys(), 0, value);
            for (Registration registration : registrations) {
                NodePath at = registration.query.path;
                if (!at.startsWith(path) && !path.startsWith(at)) {
                    continue;
                }
                Object now = registration.query.view(ValueConverter.nodeAt(root, at));
                if (Objects.equals(now, registration.last)) {
                    continue;
                }
                Object before = registration.last;
                registration.last = now;
                events.add(registration.valueListener != null
                        ? valueEvent(registration, now)
                        : childEvents(registration, before, now));
            }
        }
        for (Runnable event : events) {
            mainHandler.post(event);
        }
    }

    void addValueListener(DatabaseQuery query, final ValueListener listener, boolean once) {
        final Registration registration = new Registration(query, listener, null);
        if (once) {
            mainHandler.post(new Runnable() {
                public void run() {
                    Object now = read(registration.query);
                    listener.onDataChange(new DataSnapshot(registration.query.getRef(), now));
                }
            });
            return;
        }
        synchronized (this) {
            registration.last = query.view(ValueConverter.nodeAt(root, query.path));
            registrations.add(registration);
        }
        mainHandler.post(valueEvent(registration, registration.last));
    }

    void addChildListener(DatabaseQuery query, uc1 listener) {
        Registration registration = new Registration(query, null, listener);
        synchronized (this) {
            registration.last = query.view(ValueConverter.nodeAt(root, query.path));
            registrations.add(registration);
        }
        mainHandler.post(childEvents(registration, null, registration.last));
    }

    synchronized void removeListener(Object listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration registration = registrations.get(i);
            if (registration.valueListener == listener || registration.childListener == listener) {
                registration.active = false;
                registrations.remove(i);
            }
        }
    }

    private static Runnable valueEvent(final Registration registration, final Object value) {
        return new Runnable() {
            public void run() {
                if (registration.active) {
                    registration.valueListener.onDataChange(new DataSnapshot(registration.query.getRef(), value));
                }
            }
        };
    }

    /** onChildRemoved, onChildAdded and onChildChanged for the differences between two values. */
    private static Runnable childEvents(final Registration registration, Object before, Object after) {
        final Map<String, Object> old = children(before);
        final Map<String, Object> now = children(after);
        return new Runnable() {
            public void run() {
                DatabaseReference ref = registration.query.getRef();
                uc1 listener = registration.childListener;
                for (Map.Entry<String, Object> entry : old.entrySet()) {
                    if (registration.active && !now.containsKey(entry.getKey())) {
                        listener.d(new DataSnapshot(ref.child(entry.getKey()), entry.getValue()));
                    }
                }
                String previous = null;
                for (Map.Entry<String, Object> entry : now.entrySet()) {
                    DataSnapshot snapshot = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
                    if (!registration.active) {
                        return;
                    } else if (!old.containsKey(entry.getKey())) {
                        listener.c(snapshot, previous);
                    } else if (!Objects.equals(old.get(entry.getKey()), entry.getValue())) {
                        listener.b(snapshot, previous);
                    }
                    previous = entry.getKey();
                }
            }
        };
    }

    private static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : Collections.<String, Object>emptyMap();
    }

    public String toString() {
        return "https://local-database.firebaseio.com";
    }
}
