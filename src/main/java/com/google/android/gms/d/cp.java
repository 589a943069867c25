package com.google.android.gms.d;

interface cp {

  /**
   * Both methods named a can coexist because their parameter lists differ.
   */
  void a(com.google.android.gms.b.r config);

  cm a();

  cm b();

  cn_2 c();

  cn_2 d();

  cn_2 e();

  cn_2 f();
}
