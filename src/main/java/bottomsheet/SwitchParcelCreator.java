/*
 * Rebuilds parcelled objects, with the type given at construction choosing which: 0
 * SimpleListItem, 1 ConnectionResult, 2 Feature, 3 zzo, 4 zzq, 5 zzs, 6 Scope, and any other value
 * Status; newArray uses the same mapping. Apart from SimpleListItem, each reader gets an end
 * position from f5_2.K. It then reads one header int per field until the parcel position reaches
 * that end, switching on the header's field number to fill locals that start at defaults. After
 * the loop it calls f5_2.o with end and passes the locals to the target constructor in that
 * constructor's own argument order.
 */
package bottomsheet;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.zentarel.phonecontact.phonebook.dialer.Utils.call.callfoss.SimpleListItem;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.internal.measurement.f5_2;

import checks.StringUtils;

public final class SwitchParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the branch in both methods; any value outside 0 to 6 means Status.
     */
    public final int type;

    public SwitchParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (type) {
            case 6: {
                String scopeUri = null;
                int version = 0;
                final int end = f5_2.K(parcel);
                // In every reader here, a repeated field number overwrites its local, so the last
                // occurrence wins; an absent field keeps the default set before the loop.
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header as the field number; for
                    // example, a header of 65538 (0x10002) dispatches as field 2.
                    switch ((char) header) {
                        default: {
                            // Field numbers this branch does not know go to f5_2.J with the
                            // header, and the loop goes on.
                            f5_2.J(header, parcel);
                            continue;
                        }
                        case 1: {
                            version = f5_2.E(header, parcel);
                            continue;
                        }
                        case 2: {
                            scopeUri = f5_2.j(header, parcel);
                            continue;
                        }
                    }
                }
                f5_2.o(end, parcel);
                // Scope takes the URI before the version, the reverse of their field numbers.
                return new Scope(scopeUri, version);
            }
            case 5: {
                String name = null;
                IBinder binder = null;
                final int end = f5_2.K(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            f5_2.J(header, parcel);
                            continue;
                        }
                        case 4: {
                            secondFlag = f5_2.A(header, parcel);
                            continue;
                        }
                        case 3: {
                            firstFlag = f5_2.A(header, parcel);
                            continue;
                        }
                        case 2: {
                            binder = f5_2.C(header, parcel);
                            continue;
                        }
                        case 1: {
                            name = f5_2.j(header, parcel);
                            continue;
                        }
                    }
                }
                f5_2.o(end, parcel);
                // Fields 1 to 4 map to the arguments in order: name, binder, then the flags from
                // fields 3 and 4.
                return new zzs(name, binder, firstFlag, secondFlag);
            }
            case 4: {
                String name = null;
                int firstInt = 0;
                int secondInt = 0;
                boolean flag = false;
                final int end = f5_2.K(parcel);
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            f5_2.J(header, parcel);
                            continue;
                        }
                        case 4: {
                            secondInt = f5_2.E(header, parcel);
                            continue;
                        }
                        case 3: {
                            firstInt = f5_2.E(header, parcel);
                            continue;
                        }
                        case 2: {
                            name = f5_2.j(header, parcel);
                            continue;
                        }
                        case 1: {
                            flag = f5_2.A(header, parcel);
                            continue;
                        }
                    }
                }
                f5_2.o(end, parcel);
                // Field 1 is the flag but is the last argument; fields 3 and 4 come first, and the
                // name from field 2 is third.
                return new zzq(firstInt, secondInt, name, flag);
            }
            case 3: {
                String name = null;
                IBinder binder = null;
                final int end = f5_2.K(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            f5_2.J(header, parcel);
                            continue;
                        }
                        case 6: {
                            fourthFlag = f5_2.A(header, parcel);
                            continue;
                        }
                        case 5: {
                            thirdFlag = f5_2.A(header, parcel);
                            continue;
                        }
                        case 4: {
                            binder = f5_2.C(header, parcel);
                            continue;
                        }
                        case 3: {
                            secondFlag = f5_2.A(header, parcel);
                            continue;
                        }
                        case 2: {
                            firstFlag = f5_2.A(header, parcel);
                            continue;
                        }
                        case 1: {
                            name = f5_2.j(header, parcel);
                            continue;
                        }
                    }
                }
                f5_2.o(end, parcel);
                // The binder from field 4 sits between the flags of fields 2 and 3 and those of
                // fields 5 and 6 in the argument list.
                return new zzo(name, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
            }
            case 2: {
                // longVersion starts at -1 rather than 0, so a parcel without field 3 builds a
                // Feature with -1 there.
                long longVersion = -1L;
                String name = null;
                int intVersion = 0;
                final int end = f5_2.K(parcel);
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            f5_2.J(header, parcel);
                            continue;
                        }
                        case 3: {
                            longVersion = f5_2.F(header, parcel);
                            continue;
                        }
                        case 2: {
                            intVersion = f5_2.E(header, parcel);
                            continue;
                        }
                        case 1: {
                            name = f5_2.j(header, parcel);
                            continue;
                        }
                    }
                }
                f5_2.o(end, parcel);
                // Arguments run int version, long version, name, which are fields 2, 3 and 1.
                return new Feature(intVersion, longVersion, name);
            }
            case 1: {
                PendingIntent pendingIntent = null;
                String message = null;
                final int end = f5_2.K(parcel);
                int versionCode = 0;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            f5_2.J(header, parcel);
                            continue;
                        }
                        case 4: {
                            message = f5_2.j(header, parcel);
                            continue;
                        }
                        case 3: {
                            // Field 3 is decoded by passing PendingIntent.CREATOR to f5_2.i, and
                            // the result is cast.
                            pendingIntent = (PendingIntent) f5_2.i(parcel, header, PendingIntent.CREATOR);
                            continue;
                        }
                        case 2: {
                            statusCode = f5_2.E(header, parcel);
                            continue;
                        }
                        case 1: {
                            versionCode = f5_2.E(header, parcel);
                            continue;
                        }
                    }
                }
                f5_2.o(end, parcel);
                // Missing fields leave versionCode and statusCode at 0 and the PendingIntent and
                // message null.
                return new ConnectionResult(versionCode, statusCode, pendingIntent, message);
            }
            case 0: {
                // Only this branch checks parcel for null, and it reads plain ints in a fixed
                // order instead of header-tagged fields.
                StringUtils.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the reads follow a fixed order. It
                // reads two ints, then an int marking whether the Integer is present, then that
                // Integer's value only when the marker is nonzero, then an int for the boolean.
                // For example, the ints 7, 9, 1, 42, 0 give (7, 9, 42, false). The ints 7, 9, 0, 1
                // give (7, 9, null, true), because the fourth read becomes the boolean.
                return new SimpleListItem(parcel.readInt(), parcel.readInt(),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0);
            }
            // An unmatched type breaks out of the switch and falls through to the Status reader
            // below.
            default:
        }
        ConnectionResult connectionResult = null;
        String message = null;
        PendingIntent pendingIntent = null;
        final int end = f5_2.K(parcel);
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            switch ((char) header) {
                default: {
                    f5_2.J(header, parcel);
                    continue;
                }
                case 4: {
                    // Field 4 nests a whole ConnectionResult, decoded by passing
                    // ConnectionResult.CREATOR to f5_2.i; it is the same kind of object that case
                    // 1 builds.
                    connectionResult = (ConnectionResult) f5_2.i(parcel, header, ConnectionResult.CREATOR);
                    continue;
                }
                case 3: {
                    pendingIntent = (PendingIntent) f5_2.i(parcel, header, PendingIntent.CREATOR);
                    continue;
                }
                case 2: {
                    message = f5_2.j(header, parcel);
                    continue;
                }
                case 1: {
                    statusCode = f5_2.E(header, parcel);
                    continue;
                }
            }
        }
        f5_2.o(end, parcel);
        // Status takes the status code, message, PendingIntent and ConnectionResult, which are
        // fields 1 to 4 in order.
        return new Status(statusCode, message, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Uses the same mapping as createFromParcel, so an array holds the element type its
        // creator builds; the default is Status.
        switch (type) {
            case 6: {
                return new Scope[size];
            }
            case 5: {
                return new zzs[size];
            }
            case 4: {
                return new zzq[size];
            }
            case 3: {
                return new zzo[size];
            }
            case 2: {
                return new Feature[size];
            }
            case 1: {
                return new ConnectionResult[size];
            }
            case 0: {
                return new SimpleListItem[size];
            }
            default: {
                return new Status[size];
            }
        }
    }
}
