// Stand-in for the host program's monitor API: marks a model streamed from the controller.
package com.ur.monitor;

public interface StreamedModel {
}
