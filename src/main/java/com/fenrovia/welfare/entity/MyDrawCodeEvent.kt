/*
 * Event type that adds no fields to BaseEvent.
 */
package com.fenrovia.welfare.entity

import com.lanrotro.basicmodule.event.BaseEvent

class MyDrawCodeEvent : BaseEvent()
