/*
 * Replacement for the adapter interface of the Android-PickerView library, which no registry here
 * serves: the items a wheel picker shows, with the members the program calls.
 */
package com.bigkoo.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
