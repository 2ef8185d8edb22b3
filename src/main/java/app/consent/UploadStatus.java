/*
 * Upload outcome, with a fixed int code kept on each constant.
 */
package app.consent;

public enum UploadStatus {
 UNKNOWN(0),
 SUCCESS(1),
 FAILURE(2),
 BACKOFF(3);

 public final int value;

    UploadStatus(int value_) {
        this.value= value_;
    }
}
