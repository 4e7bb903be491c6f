// Stand-in for XPopup's OnConfirmListener (com.github.li-xiaojun:XPopup, not served by any registry
// here). Its callers reach the confirm action through the implementing class itself, so the
// stand-in declares no member.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
}
