// Stand-in for the host program's injection API: a bundle's registration of its services.
package com.ur.injection;

public interface ServicesBinder {

    void load(Builder loader);

    void bind(Binder binder);
}
