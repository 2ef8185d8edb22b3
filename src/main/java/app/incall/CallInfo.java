package app.incall;

/** Caller details shown for a call: the contact name (empty when unknown), the number and its label. */
public final class CallInfo {

    public final String name;
    public final String number;
    public final String numberLabel;
    /** The same number under the name the quick-response sender reads. */
    public final String phoneNumber;

    public CallInfo(String name, String number, String numberLabel) {
        this.name = name;
        this.number = number;
        this.numberLabel = numberLabel;
        this.phoneNumber = number;
    }
}
