package result

/** The failed value of a kotlin Result as AppUtils reads it (createFailure / throwFailure). */
class ResultFailure(@JvmField val exception: Throwable) : java.io.Serializable
