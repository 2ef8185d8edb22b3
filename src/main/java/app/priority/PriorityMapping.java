/*
 * Maps datatransport Priority values to the integers 0, 1 and 2 in both directions, with both
 * tables built once in the static initializer.
 */
package app.priority;

import android.util.SparseArray;

import com.google.android.gms.internal.play_billing.m2_2;

import java.util.HashMap;
import java.util.Set;

import com.google.android.datatransport.Priority;

public abstract class PriorityMapping {
    public static final SparseArray priorityByValue = new SparseArray();
    public static final HashMap valueByPriority;

    static {
        HashMap hashMap = new HashMap();
        valueByPriority = hashMap;
        hashMap.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // The reverse table is filled from the forward map, so each pair is declared once.
        // SparseArray.append still stores keys in sorted order when the HashMap yields them out of
        // order.
        for (Priority priority : (Set<Priority>) valueByPriority.keySet()) {
            priorityByValue.append(((Integer) valueByPriority.get(priority)).intValue(), priority);
        }
    }

    public static int getPriorityValue(Priority priority) {
        // Only DEFAULT, VERY_LOW and HIGHEST are mapped. Any other Priority throws
        // IllegalStateException.
        Integer num = (Integer) valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + ((Object) priority));
    }

    public static Priority getPriority(int i) {
        // Only 0, 1 and 2 resolve. Any other value throws IllegalArgumentException with the value
        // in its message.
        Priority priority = (Priority) priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(m2_2.g("Unknown Priority for value ", i));
    }
}
