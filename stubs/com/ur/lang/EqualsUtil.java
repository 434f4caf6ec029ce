// Stand-in for the host program's language utilities.
package com.ur.lang;

import java.util.Objects;

public final class EqualsUtil {

    private EqualsUtil() {
    }

    public static boolean equalsOneOf(Object value, Object... candidates) {
        for (Object candidate : candidates) {
            if (Objects.equals(value, candidate)) {
                return true;
            }
        }
        return false;
    }
}
