/*
 * Filters recent call log entries by type: test keeps every entry when the stored type is "All
 * Calls", and otherwise keeps only entries whose call log type equals it exactly.
 */
package app.aftercall;

import com.zentarel.phonecontact.phonebook.dialer.AllModels.RecentCallLog;

import java.util.function.Predicate;

public final class CallLogTypeFilter implements Predicate {
    public final String callType;

    public CallLogTypeFilter(String str) {
        this.callType = str;
    }

    @Override
    public final boolean test(Object obj) {
        RecentCallLog recentCallLog = (RecentCallLog) obj;
        String callType = this.callType;
        return "All Calls".equals(callType) || recentCallLog.getCallLogType().equals(callType);
    }
}
