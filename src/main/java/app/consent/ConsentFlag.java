package app.consent;

/** The consent settings a {@link ConsentType} groups. */
public enum ConsentFlag {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
