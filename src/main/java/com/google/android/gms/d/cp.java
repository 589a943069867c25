package com.google.android.gms.d;

interface cp {

  /**
   * Both methods named a can coexist because their parameter lists differ.
   */
  void a(com.google.android.gms.b.r config);

  cm a();

  cm b();

  cn c();

  cn d();

  cn e();

  cn f();
}
