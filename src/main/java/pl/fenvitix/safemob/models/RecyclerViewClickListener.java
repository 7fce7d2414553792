package pl.fenvitix.safemob.models;

import android.view.View;

/**
 * Row click callback of the lists; position is the row's adapter position.
 */
public interface RecyclerViewClickListener {
    void onClick(View v, int position);
}
