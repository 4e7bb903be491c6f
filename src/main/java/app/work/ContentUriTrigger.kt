/*
 * Value holding a Uri and a forDescendants flag; two instances are equal only when both are this
 * exact class and both fields match, and the hash combines both as 31 * uri hash + flag hash.
 */
package app.work

import android.net.Uri

class ContentUriTrigger(val forDescendants:Boolean,val uri:Uri) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as ContentUriTrigger
    if (uri != other.uri) return false
    return forDescendants == other.forDescendants
  }

  override fun hashCode(): Int {
    var result = uri.hashCode()
    result = 31 * result + forDescendants.hashCode()
    return result
  }
}
