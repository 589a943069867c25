/*
 * Declares a config hook plus six no-argument factories returning cm or cn.
 */
package com.google.android.gms.d;

interface cp {

  void a(com.google.android.gms.b.r config);

  cm a();

  cm b();

  cn c();

  cn d();

  cn e();

  cn f();
}
