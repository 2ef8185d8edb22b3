/*
 * Builds a selection string and its argument array; the placeholders from buildSelection must line
 * up, in order, with the values from buildArgs.
 */
package call.dialog;

import android.text.TextUtils;

import java.util.ArrayList;

import colors.ColorList;
import kotlin.text.StringsKt;

public abstract class SelectionBuilder {

    public static String buildSelection(int accountListSize, int mode, boolean isDataSet) {

        StringBuilder accountBuffer = new StringBuilder("account_name IN ("); //$NON-NLS-1$
        for (int i = 0; i < accountListSize; i++) {
            accountBuffer.append("?,"); //$NON-NLS-1$
        }

        ArrayList<String> selectionParts = new ArrayList<String>();

        // Bit 1 of mode drops the mimetype clause; size 2, mode 0 and isDataSet true give mimetype
        // = ? AND account_name IN (?,?).
        boolean dataSet = (mode & 1) != 0 ? false : isDataSet;

        if (dataSet) {
            selectionParts.add("mimetype = ?"); //$NON-NLS-1$
        }
        // Strips the trailing comma; zero accounts leave account_name IN () with no placeholders.
        final String accountBuf =
                StringsKt.trimEnd(accountBuffer.toString(), ',');
        selectionParts.add(accountBuf + ")"); //$NON-NLS-1$

        return TextUtils.join(" AND ", selectionParts); //$NON-NLS-1$
    }

    public static String[] buildArgs(int mode, String mimeType, ArrayList<String> accountTypeList) {
        boolean noMime = (mode & 1) != 0;

        ArrayList<String> args = new ArrayList<String>();
        // The mime type goes first to match the clause order; it is added when mimeType is
        // non-null, so callers must keep that in step with isDataSet.
        if (!noMime && mimeType != null) {
            args.add(mimeType);
        }
        args.addAll(accountTypeList);

        return args.toArray(new String[0]);
    }

    public static final ColorList COLOR_LIST = new ColorList();
}
