/*
 * Implements cp without behaviour: config is ignored and every factory call builds a new object,
 * so no instance is reused between calls.
 */
package com.google.android.gms.d;

class bs implements cp {

  @Override
  public void a(com.google.android.gms.b.r config) {
    // Ignored
  }

  @Override
  public cm a() {
    return new bq();
  }

  @Override
  public cm b() {
    return new bq();
  }

  @Override
  public cn c() {
    return new bt(this);
  }

  @Override
  public cn d() {
    return new bt(this);
  }

  @Override
  public cn e() {
    return new bt(this);
  }

  @Override
  public cn f() {
    return new bt(this);
  }
}
