/*
 * A package-private callback interface whose single method takes two untyped lists.
 */
package com.google.android.gms.d;

import java.util.List;

interface cn {

  void a(List first, List second);
}
