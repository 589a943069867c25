/*
 * Caches the views of one layer row so that a recycled row skips findViewById.
 */
package com.synotra.skinstudio;

import android.widget.Button;
import android.widget.TextView;

class LayerViewHolder
{
    Button colorButton;
    TextView label;
    Button upButton;
    Button downButton;
    Button removeButton;
}
