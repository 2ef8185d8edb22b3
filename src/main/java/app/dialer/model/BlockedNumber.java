/*
 * Immutable value record for one blocked phone number. It keeps the row id, the number as given, a
 * normalized form, a form used for comparison and an optional contact name, and its equality,
 * hashing and text form cover all five fields.
 */
package app.dialer.model;

import kotlin.jvm.internal.Intrinsics;
import text.BuilderHelper;

public final class BlockedNumber {
    public final long id;
    public final String number;
    public final String normalizedNumber;
    public final String numberToCompare;
    public final String contactName;

    /**
     * The constructor always leaves contactName null, so two records built here are equal exactly
     * when the id and the three number strings match.
     */
    public BlockedNumber(long j, String str, String str2, String str3) {
        this.id = j;
        this.number = str;
        this.normalizedNumber = str2;
        this.numberToCompare = str3;
        this.contactName = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedNumber)) {
            return false;
        }
        BlockedNumber blockedNumber = (BlockedNumber) obj;
        if (this.id != blockedNumber.id) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so missing numbers compare without
        // throwing.
        if (!Intrinsics.areEqual(this.number, blockedNumber.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.normalizedNumber, blockedNumber.normalizedNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberToCompare, blockedNumber.numberToCompare)) {
            return false;
        }
        return Intrinsics.areEqual(this.contactName, blockedNumber.contactName);
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31, starting from the
        // id's hash. contactName is added last without scaling and counts as 0 when null.
        int hashCode = Long.hashCode(this.id) * 31;
        int combined = BuilderHelper.mixHash(BuilderHelper.mixHash(BuilderHelper.mixHash(hashCode, 31, this.number), 31, this.normalizedNumber), 31, this.numberToCompare);
        String contactName = this.contactName;
        return combined + (contactName == null ? 0 : contactName.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("BlockedNumber(id=");
        sb2.append(this.id);
        sb2.append(", number=");
        sb2.append(this.number);
        sb2.append(", normalizedNumber=");
        sb2.append(this.normalizedNumber);
        sb2.append(", numberToCompare=");
        sb2.append(this.numberToCompare);
        sb2.append(", contactName=");
        return BuilderHelper.finish(sb2, this.contactName, ")");
    }
}
