/*
 * Registers event listeners per event class, each paired with the executor meant to run it;
 * subscribe falls back to the executor given at construction. Registration is synchronized and
 * creates the listener map for a class on first use.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class EventBus implements EventSubscriber, EventPublisher {
    
    // 缓存订阅者对象和对应执行器
    public final Map<Class<?>, ConcurrentHashMap<EventListener<Object>, Executor>> listenersByType = new HashMap<>();
    public Queue<BusEvent<?>> pendingEvents = new ArrayDeque<>();
    // 事件总线执行器
    public final Executor defaultExecutor;

    public EventBus(Executor defaultExecutor) {
        this.defaultExecutor = defaultExecutor;
    }

    @Override
    public <T> void subscribe(Class<T> type, EventListener<? super T> listener) {
        this.subscribeOn(type, this.defaultExecutor, listener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> void subscribeOn(Class<T> type, Executor executor, EventListener<? super T> listener) {
        // Each missing argument raises a NullPointerException through throw null, before anything
        // is stored.
        if (type == null) {
            throw null;
        } else if (listener == null) {
            throw null;
        } else if (executor == null) {
            throw null;
        } else if (!this.listenersByType.containsKey(type)) {
            this.listenersByType.put(type, new ConcurrentHashMap<>());
        }
        // Subscribing the same listener again for a type keeps one entry and replaces its
        // executor.
        this.listenersByType.get(type).put((EventListener<Object>) listener, executor);
    }
}
