/*
 * Marker interface with no members; it bounds a presenter's model type.
 */
package com.lanrotro.basicmodule.base.mvp

interface IBaseModel
