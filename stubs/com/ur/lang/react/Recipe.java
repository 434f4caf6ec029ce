// Stand-in for the host program's reactive API: a stream of values that hands a new subscriber
// the latest value at once, then each new one.
package com.ur.lang.react;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Provider;

public class Recipe<T> {
    private final List<Consumer<T>> consumers = new CopyOnWriteArrayList<>();
    private volatile T latest;

    public synchronized void subscribe(Consumer<T> consumer) {
        consumers.add(consumer);
        if (latest != null) {
            consumer.accept(latest);
        }
    }

    /**
     * Gives the latest value, or null before the first.
     */
    public Provider<T> lastProvider() {
        return () -> latest;
    }

    protected synchronized void publish(T value) {
        latest = value;
        for (Consumer<T> consumer : consumers) {
            consumer.accept(value);
        }
    }
}
