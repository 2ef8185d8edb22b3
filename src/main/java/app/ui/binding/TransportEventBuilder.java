/*
 * Serves two roles, chosen by the constructor. The no-argument form builds a TransportEvent from
 * ten Object fields. The two view constructors reuse those same fields to hold the views of two
 * item layouts, with the root always in transportName. variant records which constructor ran: 2
 * for the builder, 0 and 1 for the view forms. build and putAutoMetadata cast the fields to
 * property types, so on a view instance they throw ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.EncodedPayload;
import app.transport.TransportEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.zentarel.phonecontact.phonebook.dialer.AfterCallCode.custom.DateTimePicker;
import com.google.android.gms.internal.play_billing.m2_2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import view.ViewProvider;

public final class TransportEventBuilder implements ViewProvider {
    /**
     * Typed as Object; build, putAutoMetadata and getView each cast the fields to the type they
     * expect.
     */
    public Object autoMetadata;
    public Object eventMillis;
    public Object encodedPayload;
    public Object sourceBytes;
    public Object extraBytes;
    public Object pseudoId;
    public Object productId;
    public Object code;
    public Object transportName;
    public Object uptimeMillis;
    public final int variant;

    public TransportEventBuilder() {
        this.variant = 2;
    }

    /**
     * autoMetadata must already hold a HashMap; if it is unset this throws IllegalStateException,
     * and a repeated key replaces the earlier value.
     */
    public void putAutoMetadata(String key, String value) {
        HashMap metadata = (HashMap) this.autoMetadata;
        if (metadata == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        } else {
            metadata.put(key, value);
        }
    }

    /**
     * transportName, encodedPayload, eventMillis, uptimeMillis and autoMetadata are required.
     * code, productId, pseudoId, extraBytes and sourceBytes may stay null and are passed as they
     * are.
     */
    public TransportEvent build() {
        // Each missing name is appended with a leading space. If only transportName is unset, the
        // string becomes a space followed by transportName, and the error reads Missing required
        // properties: transportName.
        String str = "";
        if ((String) this.transportName == null) {
            str = " transportName";
        }

        String partial = str;
        if ((EncodedPayload) this.encodedPayload == null) {
            partial = str.concat(" encodedPayload");
        }

        String missing = partial;
        if ((Long) this.eventMillis == null) {
            missing = m2_2.i(partial, " eventMillis");
        }

        partial = missing;
        if ((Long) this.uptimeMillis == null) {
            partial = m2_2.i(missing, " uptimeMillis");
        }

        missing = partial;
        if ((HashMap) this.autoMetadata == null) {
            missing = m2_2.i(partial, " autoMetadata");
        }

        // An empty string means every required property is set.
        if (missing.isEmpty()) {
            return new TransportEvent((String) this.transportName,
                    (Integer) this.code,
                    (EncodedPayload) this.encodedPayload,
                    (Long) this.eventMillis,
                    (Long) this.uptimeMillis,
                    (HashMap) this.autoMetadata,
                    (Integer) this.productId,
                    (String) this.pseudoId,
                    (byte[]) this.extraBytes,
                    (byte[]) this.sourceBytes);
        } else {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
    }

    @Override
    public View getView() {
        // Both branches cast transportName to LinearLayout, so either view variant gets its root.
        // On the builder the cast fails unless transportName is null, in which case null is
        // returned.
        switch (this.variant) {
            case 0:
                return ((LinearLayout) this.transportName);
            default:
                return ((LinearLayout) this.transportName);
        }
    }

    /**
     * For variant 0, the root goes to transportName and the other nine views to the remaining
     * fields; label, a TextView, lands in autoMetadata.
     */
    public TransportEventBuilder(LinearLayout root,
            AppCompatImageView icon,
            TextView title,
            TextView subtitle,
            ImageView startIcon,
            ImageView endIcon,
            LinearLayout container,
            CircleImageView avatar,
            RelativeLayout avatarFrame,
            TextView label) {
        this.variant = 0;
        this.transportName = root;
        this.encodedPayload = icon;
        this.eventMillis = title;
        this.uptimeMillis = subtitle;
        this.productId = startIcon;
        this.pseudoId = endIcon;
        this.code = container;
        this.extraBytes = avatar;
        this.sourceBytes = avatarFrame;
        this.autoMetadata = label;
    }

    /**
     * For variant 1, the argument order differs from the other view constructor, so title goes to
     * eventMillis and icon to encodedPayload here.
     */
    public TransportEventBuilder(LinearLayout root,
            TextView title,
            AppCompatImageView icon,
            LottieAnimationView animation,
            RecyclerView optionList,
            RecyclerView resultList,
            EditText input,
            TextView label,
            LinearLayout container,
            DateTimePicker picker) {
        this.variant = 1;
        this.transportName = root;
        this.eventMillis = title;
        this.encodedPayload = icon;
        this.autoMetadata = animation;
        this.productId = optionList;
        this.pseudoId = resultList;
        this.extraBytes = input;
        this.uptimeMillis = label;
        this.code = container;
        this.sourceBytes = picker;
    }
}
