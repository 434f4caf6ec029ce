// Stand-in for the host program's dialogs: told when the user closes a dialog with OK.
package com.ur.swing.dialog;

public class OkDialogListener {
}
