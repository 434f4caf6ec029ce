// Stand-in for the host program's resource API: the language the user chose.
package com.ur.lang.resources;

import java.util.Locale;

public interface LocaleProvider {

    Locale getLocale();
}
