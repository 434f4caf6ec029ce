// Stand-in for the host program's dialogs: writes the warning to the log instead of showing a
// window.
package com.ur.swing.dialog;

import com.ur.util.logging.Log;

public class WarningDialogCreator {

    public void showWarningMessageDialog(WarningMessage message, OkDialogListener listener) {
        Log.warning(message.getTitle() + ": " + message.getMessage());
    }
}
