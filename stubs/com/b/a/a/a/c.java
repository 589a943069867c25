// Stand-in for the library's obfuscated dialog class c, which cannot be had here: a plain Dialog.
package com.b.a.a.a;

import android.app.Dialog;
import android.content.Context;

public class c extends Dialog
{
    public c(Context context)
    {
        super(context);
    }
}
