/*
 * Wraps the default EventBus instance so that each subscriber registers at most once, and events,
 * all BaseEvent subclasses, are posted either normally or as sticky events.
 */
package com.lanrotro.basicmodule.event

import org.greenrobot.eventbus.EventBus

/**
* EventBus辅助类
*/
object EventBusHelper {
    fun register(subscriber: Any?) {
        // EventBus throws if the same subscriber registers twice.
        if (!isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unregister(subscriber: Any?) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun post(baseEvent: BaseEvent) {
        EventBus.getDefault().post(baseEvent)
    }

    fun isRegistered(subscriber: Any?): Boolean {
        return EventBus.getDefault().isRegistered(subscriber)
    }

    fun postSticky(baseEvent: BaseEvent) {
        EventBus.getDefault().postSticky(baseEvent)
    }
}
