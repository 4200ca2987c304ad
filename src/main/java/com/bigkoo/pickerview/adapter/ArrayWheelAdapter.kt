/*
 * Adapts a List so a wheel view can read its items by position. Both the count and the lookup go
 * through helper functions on the list. indexOf maps a selected value back to its position with
 * the list's equals-based search and returns -1 when the value is absent.
 */
package com.bigkoo.pickerview.adapter

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bigkoo.pickerview.view.WheelOptions
import runtime.support.core.common.collections.ListSupport

/**
 * 数组滚轮适配器
 * @param T 对象类型
 */
class ArrayWheelAdapter<T> @JvmOverloads constructor(private val items: List<T>, private val length: Int = 4) :
    WheelAdapter<Any?> {
    companion object {
        /**
         * Matches the default of the constructor's length parameter.
         */
        const val DEFAULT_LENGTH = 4 // 默认长度
    }

    // 获取指定位置的项，越界时返回空字符串
    override fun getItem(index: Int): Any? {
        // Bounds-checked, so with 3 items a request for position -1 or 3 returns "" instead of
        // throwing.
        if (index >= 0 && index < ListSupport.Sizes.sizeOf(items)) {
            return WheelOptions.`_۠ۜۛ`(items, index)
        }
        return ""
    }

    // 获取项数
    override fun getItemsCount(): Int = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۙۨۖ`(items)

    // 查找项的索引位置
    override fun indexOf(o: Any?): Int = items!!.indexOf(o)
}
