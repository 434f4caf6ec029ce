// Stand-in for the host program's reactive API: receives the values of a recipe.
package com.ur.lang.react;

public interface Consumer<T> {

    void accept(T value);
}
