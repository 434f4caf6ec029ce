// Stand-in for the host program's monitor API: a source of one model; every recipe it provides
// sees what the broadcaster publishes.
package com.ur.monitor;

import com.ur.lang.react.Recipe;

import javax.inject.Provider;

public abstract class ModelSource<T> implements Provider<Recipe<T>> {

    protected final Broadcaster<T> broadcaster = new Broadcaster<>();

    @Override
    public Recipe<T> get() {
        return broadcaster;
    }

    public static class Broadcaster<T> extends Recipe<T> {

        public void next(T value) {
            publish(value);
        }
    }
}
