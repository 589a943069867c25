package com.google.android.gms.d;

import java.util.List;

interface cn {

  /**
   * Raw List parameters, so element types are not checked at compile time.
   */
  void a(List first, List second);
}
