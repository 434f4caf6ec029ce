// Stand-in for the host program's monitor API: names the model a recipe or source streams.
package com.ur.monitor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Source {

    Class<?> value();
}
