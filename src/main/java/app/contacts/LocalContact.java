/*
 * Carries one contact's name parts, photo, phone numbers, emails, events, addresses, groups, work
 * details, websites, IMs and ringtone as a value object whose fields are all final except id. The
 * constructor throws on a null for any of its ten String parameters, while id, photo, ringtone and
 * every list may be null. Equality and hashCode look only at id, so two instances with the same id
 * compare equal even when every other field differs.
 */
package app.contacts;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class LocalContact {

    /**
     * The only non-final field; because equals and hashCode read it, changing it while the object
     * is a HashMap key or in a HashSet leaves it filed under its old hash.
     */
    public Integer id;
    public final String prefix;
    public final String firstName;
    public final String middleName;
    public final String surname;
    public final String suffix;
    public final String nickname;

    /**
     * Raw image bytes, stored by reference with no null check; toString prints them element by
     * element.
     */
    public final byte[] photo;
    public final String photoUri;

    /**
     * Raw ArrayList with no element type, so callers must know what it holds; this and the other
     * lists may be null.
     */
    public final ArrayList phoneNumbers;
    public final ArrayList emails;
    public final ArrayList events;
    public final int starred;

    public final ArrayList addresses;
    public final String notes;
    public final ArrayList groups;

    public final String company;
    public final String jobPosition;
    public final ArrayList websites;
    public final ArrayList ims;
    public final String ringtone;

    public LocalContact(Integer id, String prefix, String firstName, String middleName, String surname, String suffix, String nickname, byte[] photo, String photoUri, ArrayList phoneNumbers, ArrayList emails, ArrayList events, int starred, ArrayList addresses, String notes, ArrayList groups, String company, String jobPosition, ArrayList websites, ArrayList ims, String ringtone) {
        // Checks run before any assignment, in parameter order, so the first null among these ten
        // is the parameter named in the thrown exception.
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(photoUri, "photoUri");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(jobPosition, "jobPosition");
        this.id = id;
        this.prefix = prefix;
        this.firstName = firstName;
        this.middleName = middleName;
        this.surname = surname;
        this.suffix = suffix;
        this.nickname = nickname;
        this.photo = photo;
        this.photoUri = photoUri;
        this.phoneNumbers = phoneNumbers;
        this.emails = emails;
        this.events = events;
        this.starred = starred;
        this.addresses = addresses;
        this.notes = notes;
        this.groups = groups;
        this.company = company;
        this.jobPosition = jobPosition;
        this.websites = websites;
        this.ims = ims;
        this.ringtone = ringtone;
    }

    /**
     * Compares only the ids via Intrinsics.areEqual, which handles null; an argument that is not a
     * LocalContact is compared as if its id were null.
     */
    @Override
    public final boolean equals(Object other) {
        Integer id = this.id;
        LocalContact that = other instanceof LocalContact ? (LocalContact) other : null;
        return Intrinsics.areEqual(id, that != null ? that.id : null);
    }

    /**
     * Uses the id's int value, so id 42 hashes to 42; a null id hashes to 0, which keeps instances
     * with equal ids on equal hashes as equals requires.
     */
    @Override
    public final int hashCode() {
        Integer id = this.id;
        return id != null ? id.intValue() : 0;
    }

    /**
     * Lists every field in declaration order; photo goes through Arrays.toString so bytes {1, 2}
     * print as [1, 2] and a null array as null, and ims appears under the label IMs.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalContact(id=");
        sb.append(id);
        sb.append(", prefix=");
        sb.append(prefix);
        sb.append(", firstName=");
        sb.append(firstName);
        sb.append(", middleName=");
        sb.append(middleName);
        sb.append(", surname=");
        sb.append(surname);
        sb.append(", suffix=");
        sb.append(suffix);
        sb.append(", nickname=");
        sb.append(nickname);
        sb.append(", photo=");
        sb.append(Arrays.toString(photo));
        sb.append(", photoUri=");
        sb.append(photoUri);
        sb.append(", phoneNumbers=");
        sb.append(phoneNumbers);
        sb.append(", emails=");
        sb.append(emails);
        sb.append(", events=");
        sb.append(events);
        sb.append(", starred=");
        sb.append(starred);
        sb.append(", addresses=");
        sb.append(addresses);
        sb.append(", notes=");
        sb.append(notes);
        sb.append(", groups=");
        sb.append(groups);
        sb.append(", company=");
        sb.append(company);
        sb.append(", jobPosition=");
        sb.append(jobPosition);
        sb.append(", websites=");
        sb.append(websites);
        sb.append(", IMs=");
        sb.append(ims);
        sb.append(", ringtone=");
        return sb.append(ringtone).append(")").toString();
    }
}
