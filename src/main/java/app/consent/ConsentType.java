/*
 * Groups consent flags by kind: storage covers two flags and DMA covers one.
 */
package app.consent;

public enum ConsentType {
    STORAGE(ConsentFlag.AD_STORAGE, ConsentFlag.ANALYTICS_STORAGE),
    DMA(ConsentFlag.AD_USER_DATA);

    public final ConsentFlag[] permissions;

    ConsentType(ConsentFlag... permissions_) {
        this.permissions = permissions_;
    }
}
