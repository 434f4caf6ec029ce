/*
 * Looks up localized UI strings in a UTF-8 resource bundle, keeping both the bundle for the
 * requested locale and the root-locale bundle. Every typed accessor catches any lookup failure and
 * returns the key wrapped in exclamation marks, so a missing translation shows up in the text
 * instead of throwing.
 */
package com.ur.polyscope.robot.configuration.internal.impl;

import com.ur.lang.resources.LocaleProvider;
import com.ur.lang.resources.UTF8Control;
import com.ur.polyscope.robot.configuration.internal.TextResource;
import com.ur.util.IterableEnumerationWrapper;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.inject.Inject;

public class TextResourceImpl implements TextResource {
    private final String fileName;
    private ResourceBundle resource;
    private ResourceBundle defaultResource;
    {
        // lastIndexOf finds the final "resources/" segment, and the part after it, "i18n/text",
        // becomes the bundle base name used by both getBundle calls.
        String path = "/home/docker/polyscope-robot-configuration-impl/src/main/resources/i18n/text";
        fileName = path.substring(path.lastIndexOf("resources/") + "resources/".length());
    }


    @Inject
    public TextResourceImpl(LocaleProvider provider) {
        this(provider.getLocale());
    }

    public TextResourceImpl(Locale locale) {
        defaultResource = ResourceBundle.getBundle(fileName, Locale.ROOT, new UTF8Control());
        resource = ResourceBundle.getBundle(fileName, locale, new UTF8Control());
    }

    /**
     * Used only by getDefaultLocale: both fields point at the root bundle, so the new instance
     * answers every lookup from it.
     */
    private TextResourceImpl(ResourceBundle defaultBundle) {
        defaultResource = defaultBundle;
        resource = defaultBundle;
    }

    @Override
    public String Configuration() {
        try {
            return resource.getString("Configuration");
        }
        catch(Exception e) {
            return "!Configuration!";
        }
    }
    
    @Override
    public String errorInSettingLinkParameters(int id) {
        try {
            String result = resource.getString("Error_in_setting_Link_parameters");
            // replaceAll takes a regex, so the braces and colon are escaped; every "{id:int}"
            // becomes the number, e.g. id 3 turns "link {id:int}" into "link 3".
            result = result.replaceAll("\\{id\\:int\\}", "" + id);
            return result;
        }
        catch(Exception e) {
            return "!Error_in_setting_Link_parameters!";
        }
    }
    
    @Override
    public String na() {
        try {
            return resource.getString("na");
        }
        catch(Exception e) {
            return "!na!";
        }
    }
    
    @Override
    @Deprecated
    public String get(final String key) {
        try {
            return resource.getString(key);
        }
        catch(Exception e) {
            return "!" + key + "!";
        }
    }
    
    @Override
    public boolean contains(final String key) {
        return resource.containsKey(key);
    }
    
    @Override
    public Iterable<String> getKeys() {
        return new IterableEnumerationWrapper<>(resource.getKeys());
    }

    public TextResource getDefaultLocale() {
        return new TextResourceImpl(defaultResource);
    }
}
