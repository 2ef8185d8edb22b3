/*
 * Immutable, serializable value that holds a contact group's id, title and member count, with
 * equality based on all three fields.
 */
package app.contacts;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ContactGroup implements Serializable {
    public final Long id;
    public final String title;
    public final int contactsCount;

    public ContactGroup(Long id, String title, int contactsCount) {
        // A null title is rejected with an exception, while the id may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.contactsCount = contactsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactGroup)) {
            return false;
        }
        ContactGroup other = (ContactGroup) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return this.contactsCount == other.contactsCount;
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        // Combines the fields as (idHash * 31 + titleHash) * 31 + count, with a null id counting
        // as 0; for example, id null, title "A" (hash 65) and count 2 give 65 * 31 + 2 = 2017.
        return Integer.hashCode(this.contactsCount) + ((((id == null ? 0 : id.hashCode()) * 31) + this.title.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Group(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", contactsCount=");
        return sb.append(this.contactsCount).append(")").toString();
    }
}
