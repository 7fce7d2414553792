/*
 * Event carrying a set of package-name strings to remove; it keeps the caller's set by reference,
 * so later changes to that set show through.
 */
package pl.fenvitix.data.models;

import java.util.HashSet;

public class AppsRemoveListEvent {
  HashSet<String> packagesToRemove;

  public AppsRemoveListEvent(HashSet<String> packagesToRemove) {
    this.packagesToRemove = packagesToRemove;
  }

  public HashSet<String> getPackagesToRemove() {
    return packagesToRemove;
  }

  public void setPackagesToRemove(HashSet<String> packagesToRemove) {
    this.packagesToRemove = packagesToRemove;
  }
}
