// Stand-in for the Play-services type cm, which cannot be had here: only what bs and cp need.
package com.google.android.gms.d;

public interface cm
{
}
