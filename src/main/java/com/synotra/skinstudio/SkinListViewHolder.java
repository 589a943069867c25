/*
 * Caches the label and button of one skin-list row so that a recycled row skips findViewById.
 */
package com.synotra.skinstudio;

import android.widget.Button;
import android.widget.TextView;

class SkinListViewHolder
{
    TextView label;
    Button button;
}
