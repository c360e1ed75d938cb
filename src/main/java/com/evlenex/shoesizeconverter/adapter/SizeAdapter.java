/*
 * Binds a list of SizeEntry rows to item_size TextViews, reading one column chosen by the region
 * string fixed at construction. The adapter keeps a single selected position: binding paints that
 * cell primary with white text and every other cell white with black text. A tap stores the
 * holder's current position, rebinds all cells so the old highlight clears, then passes the entry
 * to the SizeSelectionListener. Because region is final, showing another column takes a new
 * adapter, whose selection starts empty.
 */
package com.evlenex.shoesizeconverter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evlenex.shoesizeconverter.R;
import com.evlenex.shoesizeconverter.listener.SizeSelectionListener;
import com.evlenex.shoesizeconverter.model.SizeEntry;

import java.util.ArrayList;

/**
 * The size grid: one cell per entry, showing the entry's value in the region (US, UK, EU, CM,
 * or IN for inches). A tap marks the cell as chosen and hands its entry to the listener.
 */
public final class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.ViewHolder> {
    private final ArrayList<SizeEntry> list;
    private final String region;
    private final SizeSelectionListener listener;
    /**
     * NO_POSITION is -1, so no cell matches it until the first tap.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public SizeAdapter(ArrayList<SizeEntry> list, String region, SizeSelectionListener listener) {
        this.list = list;
        this.region = region;
        this.listener = listener;
    }

    /** The entry's value in the region; any other region gives the US value. */
    private static String valueFor(SizeEntry entry, String region) {
        // Matching is case-sensitive, so "uk" falls through to US. A null region makes the String
        // switch throw NullPointerException.
        switch (region) {
            case "UK":
                return entry.getUk();
            case "EU":
                return entry.getEu();
            case "CM":
                return entry.getCm();
            case "IN":
                return entry.getInch();
            default:
                return entry.getUs();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. The layout's root must
        // be a TextView, or the cast below fails.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_size, parent, false);
        return new ViewHolder((TextView) view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView cell = holder.cell;
        boolean chosen = position == selectedPosition;
        cell.setText(valueFor(list.get(position), region));
        cell.setBackgroundColor(ContextCompat.getColor(cell.getContext(), chosen ? R.color.colorPrimary : R.color.white));
        cell.setTextColor(ContextCompat.getColor(cell.getContext(), chosen ? R.color.white : R.color.black));
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because the position captured at bind time can
                // go stale once the list shifts.
                selectedPosition = holder.getAdapterPosition();
                // Rebinds every cell, which repaints the previously chosen one white.
                notifyDataSetChanged();
                // The listener runs after the highlight is updated and receives the entry at the
                // newly stored position.
                listener.onSizeSelected(list.get(selectedPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView cell;

        ViewHolder(TextView cell) {
            super(cell);
            this.cell = cell;
        }
    }
}
