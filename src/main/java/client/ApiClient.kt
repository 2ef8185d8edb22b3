package client

/** AppUtils' client-builder types: the real gms Api.Client and GoogleApiClient listeners. */
typealias ApiClient = com.google.android.gms.common.api.Api.Client
typealias ConnectionListener = com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
typealias ConnectionFailureListener = com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
