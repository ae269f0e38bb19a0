/*
 * Stand-in for the Tencent IM SDK's TIMMessage: its elements, and whether the signed-in user sent
 * it.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    boolean self;

    public int addElement(TIMElem elem) {
        elements.add(elem);
        // Always 0, the SDK's success code, even for a null element.
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public long getElementCount() {
        return elements.size();
    }

    public boolean isSelf() {
        return self;
    }
}
