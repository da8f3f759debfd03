/*
 * Keeps event handlers grouped by event class, each handler paired with the executor it should run
 * on. subscribe is synchronized, so creating a type's map and adding to it happen as one step.
 * Because each per-type map is keyed by handler, subscribing the same handler again replaces its
 * executor instead of adding a duplicate.
 */
package app.inject;

import events.Event;
import events.EventHandler;
import events.Publisher;
import events.Subscriber;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class EventBus implements Subscriber, Publisher {
    /**
     * The outer HashMap is guarded by this object's monitor in subscribe; the inner maps are
     * ConcurrentHashMaps.
     */
    public final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> listenersByType = new HashMap<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>>();
    public final Executor executor;
    public Queue<Event<?>> eventQueue;

    public EventBus(final Executor executor) {
        this.eventQueue = new ArrayDeque<Event<?>>();
        this.executor = executor;
    }

    @Override
    public synchronized <T> void subscribe(final Class<T> clazz, final Executor handlerExecutor, final EventHandler<? super T> handler) {
        if (!this.listenersByType.containsKey(clazz)) {
            this.listenersByType.put(clazz, new ConcurrentHashMap<EventHandler<Object>, Executor>());
        }
        this.listenersByType.get(clazz).put((EventHandler<Object>) handler, handlerExecutor);
    }
}
