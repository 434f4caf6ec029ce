// Stand-in for the host program's injection API: handed to ServicesBinder.load before binding.
package com.ur.injection;

public class Builder {
}
