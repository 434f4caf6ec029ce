// Stand-in for the host program's utilities.
package com.ur.util;

import java.lang.reflect.Array;

public final class Synchronized {

    private Synchronized() {
    }

    /**
     * Takes the value under the lock; an array is copied.
     */
    public static Object copyOf(Object lock, Object value) {
        synchronized (lock) {
            if (value == null || !value.getClass().isArray()) {
                return value;
            }
            int length = Array.getLength(value);
            Object copy = Array.newInstance(value.getClass().getComponentType(), length);
            System.arraycopy(value, 0, copy, 0, length);
            return copy;
        }
    }
}
