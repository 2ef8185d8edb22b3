package incall;

import android.database.Cursor;
import android.provider.BlockedNumberContract;
import android.telephony.PhoneNumberUtils;

import app.dialer.model.BlockedNumber;

import com.bumptech.glide.c_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row step of the call-screening service's blocked-number query: each row of
 * BlockedNumberContract.BlockedNumbers (_id, original_number, e164_number) becomes a BlockedNumber
 * in the list; a missing e164 form falls back to the normalised original number.
 */
public final class ResultCollector implements Function1<Cursor, Unit> {
    public final int kind;
    public final ArrayList<BlockedNumber> blockedNumbers;

    public ResultCollector(int kind, ArrayList<BlockedNumber> blockedNumbers) {
        this.kind = kind;
        this.blockedNumbers = blockedNumbers;
    }

    @Override
    public Unit invoke(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(BlockedNumberContract.BlockedNumbers.COLUMN_ID));
        String number = cursor.getString(cursor.getColumnIndexOrThrow(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER));
        if (number == null) {
            number = "";
        }
        String normalizedNumber = cursor.getString(cursor.getColumnIndexOrThrow(BlockedNumberContract.BlockedNumbers.COLUMN_E164_NUMBER));
        if (normalizedNumber == null) {
            normalizedNumber = PhoneNumberUtils.normalizeNumber(number);
        }
        this.blockedNumbers.add(new BlockedNumber(id, number, normalizedNumber, c_2.x(normalizedNumber)));
        return Unit.INSTANCE;
    }
}
