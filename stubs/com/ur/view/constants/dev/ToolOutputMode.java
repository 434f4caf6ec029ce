// Stand-in for the host program's constants: what the tool connector supplies.
package com.ur.view.constants.dev;

public enum ToolOutputMode {
    POWER,
    OUTPUT
}
