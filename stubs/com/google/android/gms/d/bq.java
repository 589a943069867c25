// Stand-in for the Play-services class bq, which cannot be had here: bs returns it as a cm.
package com.google.android.gms.d;

public class bq implements cm
{
}
