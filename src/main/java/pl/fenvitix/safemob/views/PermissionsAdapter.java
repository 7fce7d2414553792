/*
 * Shows a list of permission names, each marked granted or not, and forwards row taps to a
 * supplied listener with the row position. Names and granted flags sit in two lists that add and
 * remove keep index-aligned, and the adapter mutates the very lists the caller passed in.
 */
package pl.fenvitix.safemob.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.models.RecyclerViewClickListener;

public class PermissionsAdapter extends RecyclerView.Adapter<PermissionsAdapter.ViewHolder> {
    /**
     * Index-aligned with granted. Both lists must always have the same length, because
     * getItemCount uses only this one.
     */
    private final List<String> values;
    private final List<Boolean> granted;
    private final Context ctx;
    RecyclerViewClickListener listener;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtHeader.setText(values.get(position));
        // The "show more" view is hidden on every row.
        holder.openYt.setVisibility(View.GONE);
        // Unboxes the flag, so a null entry here would throw.
        if (granted.get(position)) {
            holder.icon.setImageResource(R.drawable.ic_check);
            holder.mainView.setBackground(ContextCompat.getDrawable(ctx, R.drawable.button_background_white));
        } else {
            holder.icon.setImageResource(R.drawable.ic_arrow_ic);
            holder.mainView.setBackground(ContextCompat.getDrawable(ctx, R.drawable.background_item_not_selected));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.permissions_layout, parent, false);
        ViewHolder vh = new ViewHolder(view, listener);
        // Holders are never reused, so each bind starts from a freshly inflated row.
        vh.setIsRecyclable(false);
        return vh;
    }

    /**
     * The lists are stored as given, so the add and remove calls below change the caller's lists
     * too.
     */
    public PermissionsAdapter(List<String> items, List<Boolean> permissions, Context context, RecyclerViewClickListener listener) {
        values = items;
        granted = permissions;
        this.ctx = context;
        this.listener = listener;
    }

    /**
     * Inserts into both lists at the same index before notifying, which keeps them aligned.
     */
    public void add(int position, String item, boolean isGranted) {
        values.add(position, item);
        granted.add(position, isGranted);
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public void remove(int position) {
        values.remove(position);
        granted.remove(position);
        notifyItemRemoved(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txtHeader;
        public TextView openYt;
        public ImageView icon;
        public View layout;
        public RelativeLayout mainView;
        private final RecyclerViewClickListener mListener;

        public ViewHolder(View v, RecyclerViewClickListener listener) {
            super(v);
            layout = v;
            txtHeader = v.findViewById(R.id.firstLine);
            openYt = v.findViewById(R.id.showMore);
            mListener = listener;
            mainView = v.findViewById(R.id.main);
            layout.setOnClickListener(this);
            icon = v.findViewById(R.id.icon);
        }

        @Override
        public void onClick(View v) {
            // The position can be RecyclerView.NO_POSITION (-1) if the tap lands while the row is
            // being removed.
            mListener.onClick(v, getBindingAdapterPosition());
        }
    }
}
