package event

/**
 * A message posted on the event bus: [code] says what happened, [data] carries its value.
 */
class EventMessage(val code: Int, val data: Any? = null)
