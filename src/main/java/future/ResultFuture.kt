package future

/** AppUtils' getUninterruptibly receiver: a java.util.concurrent.Future. */
typealias ResultFuture = java.util.concurrent.Future<*>
