/*
 * Pairs one list entry's data with an int type; HomeFragment uses a layout id as that type.
 */
package com.ixlefen.shell.data.model;

public class JobItem<T> {
    T data;
    int dataType;

    public JobItem() {}

    public JobItem(T data, int dataType) {
        this.data = data;
        this.dataType = dataType;
    }

    public T getData() {
        return data;
    }

    public int getDataType() {
        return dataType;
    }
}
