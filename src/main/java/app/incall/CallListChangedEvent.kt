package app.incall

/** EventBus event posted by the in-call service after a call was removed from the call list. */
object CallListChangedEvent
