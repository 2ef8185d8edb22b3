package callback

/** AppUtils' client-builder listener type: both gms connection listeners in one (R8 merged them). */
interface CallStateCallback : com.google.android.gms.common.api.internal.ConnectionCallbacks,
    com.google.android.gms.common.api.internal.OnConnectionFailedListener
