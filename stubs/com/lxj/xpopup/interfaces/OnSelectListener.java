// Stand-in for XPopup's OnSelectListener (com.github.li-xiaojun:XPopup, not served by any registry
// here): told which row of a list popup was chosen.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
