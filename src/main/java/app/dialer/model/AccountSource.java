/*
 * Immutable value naming a contacts account by name and type, plus the label shown for it. Because
 * equals and hashCode use the same fields, it can serve as a key in hash-based maps and sets.
 */
package app.dialer.model;

import java.util.Objects;

/** A contacts account (name, type) with the name shown for it; equal when all three match. */
public final class AccountSource {

    public final String accountName;
    public final String accountType;
    public final String displayName;

    public AccountSource(String accountName, String accountType, String displayName) {
        this.accountName = accountName;
        this.accountType = accountType;
        this.displayName = displayName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountSource)) {
            return false;
        }
        AccountSource source = (AccountSource) other;
        // Objects.equals counts two null fields as equal, so sources with matching nulls compare
        // equal.
        return Objects.equals(accountName, source.accountName) && Objects.equals(accountType, source.accountType)
                && Objects.equals(displayName, source.displayName);
    }

    @Override
    public int hashCode() {
        // Hashing the same three fields keeps hashCode consistent with equals.
        return Objects.hash(accountName, accountType, displayName);
    }
}
