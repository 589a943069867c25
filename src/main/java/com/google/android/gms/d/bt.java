/*
 * Implements cn by discarding both lists; it only keeps the bs that created it.
 */
package com.google.android.gms.d;

import java.util.List;

public class bt implements cn {

  final bs a;

  public bt(bs owner) {
    this.a = owner;
  }


  @Override
  public void a(List first, List second) {
    // Ignored
  }
}
