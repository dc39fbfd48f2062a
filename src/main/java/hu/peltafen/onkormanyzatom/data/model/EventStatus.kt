package hu.peltafen.onkormanyzatom.data.model

import androidx.annotation.StringDef

/**
 * The user's reply to an event: one of the Event status constants.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(Event.NOTHING, Event.ACCEPT, Event.REJECT, Event.MAYBE)
annotation class EventStatus
