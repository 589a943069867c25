// Stand-in for the Play-services config type r, which cannot be had here: cp and bs take it.
package com.google.android.gms.b;

public class r
{
}
