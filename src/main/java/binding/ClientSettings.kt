package binding

/** AppUtils' client-builder settings type: the real gms ClientSettings. */
typealias ContactItemBinding = com.google.android.gms.common.internal.ClientSettings
