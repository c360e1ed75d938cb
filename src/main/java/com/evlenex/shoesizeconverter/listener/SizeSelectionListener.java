/*
 * SizeAdapter calls this after marking a tapped cell chosen, passing that cell's entry.
 */
package com.evlenex.shoesizeconverter.listener;

import com.evlenex.shoesizeconverter.model.SizeEntry;

/**
 * Told which size the user tapped in the grid.
 */
public interface SizeSelectionListener {
    void onSizeSelected(SizeEntry entry);
}
