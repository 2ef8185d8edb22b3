/*
 * Orders date strings newest first by parsing both with the given SimpleDateFormat and comparing
 * the second date against the first.
 */
package app.blocking;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

public final class DescendingDateComparator implements Comparator {
    public final SimpleDateFormat dateFormat;

    public DescendingDateComparator(SimpleDateFormat simpleDateFormat) {
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        SimpleDateFormat simpleDateFormat = this.dateFormat;
        String str = (String) obj;
        String str2 = (String) obj2;
        // If either string fails to parse, the error is printed and the pair counts as equal (0),
        // so unparseable entries keep no defined place in the order.
        try {
            return simpleDateFormat.parse(str2).compareTo(simpleDateFormat.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
