/*
 * Declares text lookups: annotated methods return strings by resource key, and get, contains and
 * getKeys handle arbitrary keys.
 */
package com.ur.polyscope.robot.configuration.internal;

import com.ur.lang.resources.Key;

public interface TextResource {

    @Key("na")
    String na();

    @Key("Configuration")
    String Configuration();

    @Key("Error_in_setting_Link_parameters")
    String errorInSettingLinkParameters(int i);

    String get(String key);

    boolean contains(String key);

    Iterable<String> getKeys();
}
