/*
 * Mutable holder for a phone address value with its numeric type and label, compared, hashed and
 * printed by all three fields.
 */
package app.dialer.model;

import kotlin.jvm.internal.Intrinsics;
import text.BuilderHelper;

public final class PhoneAddress {
    public String value;
    public int type;
    public String label;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneAddress)) {
            return false;
        }
        PhoneAddress phoneAddress = (PhoneAddress) obj;
        if (!Intrinsics.areEqual(this.value, phoneAddress.value)) {
            return false;
        }
        if (this.type != phoneAddress.type) {
            return false;
        }
        return Intrinsics.areEqual(this.label, phoneAddress.label);
    }

    @Override
    public final int hashCode() {
        // The hash is (valueHash*31 + type)*31 + labelHash, with null strings counting as 0; for
        // example, a null value and label with type 2 give 62.
        return (this.label == null ? 0 : this.label.hashCode()) + ((Integer.hashCode(this.type) + ((this.value == null ? 0 : this.value.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text form starts with "Address(" rather than the class name.
        StringBuilder sb2 = new StringBuilder("Address(value=");
        sb2.append(this.value);
        sb2.append(", type=");
        sb2.append(this.type);
        sb2.append(", label=");
        return BuilderHelper.finish(sb2, this.label, ")");
    }
}
